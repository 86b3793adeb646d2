/*
 * Searches Data elements and returns one that the given DataPredicate accepts.
 */
package com.github.belrodex.client.data.traverser;

import com.github.belrodex.client.data.predicate.DataPredicate;
import com.github.belrodex.client.model.Data;

public interface DataTraverser {

    Data find(final DataPredicate dataPredicate);
}
