package com.github.belrodex.client.context.factory;

/**
 * Thrown when a context factory cannot create a context from its source.
 */
public class ContextCreationException extends RuntimeException {

    /**
     * Unchecked, so it passes up through callers that do not declare it.
     */
    public ContextCreationException(final String message) {
        super(message);
    }
}
