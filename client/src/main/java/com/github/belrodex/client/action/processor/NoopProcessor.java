package com.github.belrodex.client.action.processor;

/**
 * Noop processor
 *
 * Does nothing, returns the unmodified input object
 *
 * @param <Type>
 */
public class NoopProcessor<Type> implements Processor<Type> {

    /**
     * Returns the same reference it was given, so null in means null out.
     */
    @Override
    public Type process(Type object) {
        return object;
    }
}
