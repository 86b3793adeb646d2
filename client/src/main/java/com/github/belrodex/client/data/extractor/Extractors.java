package com.github.belrodex.client.data.extractor;

import com.github.belrodex.client.data.predicate.DataPredicate;

/**
 * Helper class for getting a data extractor
 */
public final class Extractors {

    private Extractors() { }

    /**
     * Creates new data extractor that selects data by a predicate
     *
     * @param predicate predicate against which data is tested
     *
     * @see {{@link DataPredicate}}
     * @return new data extractor
     */
    public static DataExtractor select(DataPredicate predicate) {
        // Each call returns a new extractor; the predicate is stored, not evaluated, here.
        return new PredicateExtractor(predicate);
    }
}
