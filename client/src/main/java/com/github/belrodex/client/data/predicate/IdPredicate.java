/*
 * Matches a data entry whose id equals the stored id exactly and case-sensitively.
 */
package com.github.belrodex.client.data.predicate;

import com.github.belrodex.client.model.Data;

/**
 * Predicate that matches against the id of an entry
 */
public class IdPredicate implements DataPredicate {

    private final String id;

    public IdPredicate(String id) {
        this.id = id;
    }

    @Override
    public boolean test(Data data) {
        // An entry whose id is null gives false here.
        return id.equals(data.getId());
    }

    @Override
    public String toString() {
        return String.format("IdPredicate{id='%s'}", id);
    }
}
