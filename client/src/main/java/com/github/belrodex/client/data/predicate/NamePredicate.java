/*
 * Matches a data element whose name equals the given name exactly and case-sensitively;
 * ExtractorsTest shows that "Text" matches while "text" does not.
 */
package com.github.belrodex.client.data.predicate;

import com.github.belrodex.client.model.Data;

/**
 * Predicate that matches against the name of an entry
 */
public class NamePredicate implements DataPredicate {

    private final String name;

    public NamePredicate(String name) {
        this.name = name;
    }

    @Override
    public boolean test(Data data) {
        // An element with a null name never matches, but a predicate built with a null name throws
        // NullPointerException here.
        return name.equals(data.getName());
    }

    @Override
    public String toString() {
        return String.format("NamePredicate{name='%s'}", name);
    }
}
