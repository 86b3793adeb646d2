/*
 * Wraps another context factory so that create first asks the delegate's canCreate and throws
 * ContextCreationException on a refusal, rather than handing rejected input to the delegate;
 * canCreate itself just forwards.
 */
package com.github.belrodex.client.context.factory;

import com.github.belrodex.client.context.Context;

/**
 * Wrapper for context factories
 *
 * Checks if the context can really be created
 *
 * @param <Source>
 */
public class FastFailingContextFactoryWrapper<Source> implements ContextFactory<Source> {

    private final ContextFactory<Source> delegate;

    public FastFailingContextFactoryWrapper(ContextFactory<Source> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Context create(Source source) {

        boolean cannotCreateContext = !canCreate(source);
        if (cannotCreateContext) {
            throw new ContextCreationException("Unable to create context from given input");
        }

        // Reached only when the delegate has accepted this source.
        return delegate.create(source);
    }

    @Override
    public boolean canCreate(Source source) {
        return delegate.canCreate(source);
    }
}
