/*
 * Decides whether a given Data element matches some condition.
 */
package com.github.belrodex.client.data.predicate;

import com.github.belrodex.client.model.Data;

public interface DataPredicate {

    boolean test(final Data data);
}
