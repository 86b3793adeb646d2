package com.github.belrodex.client.data.traverser;

/**
 * Thrown when a traverser finds no data matching its predicate.
 */
public class DataNotFoundException extends RuntimeException {

    /**
     * Unchecked, so it passes up through callers that do not declare it.
     */
    public DataNotFoundException(final String message) {
        super(message);
    }
}
