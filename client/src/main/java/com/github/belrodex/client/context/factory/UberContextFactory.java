package com.github.belrodex.client.context.factory;

import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.context.DefaultContext;
import com.github.belrodex.client.model.Uber;

/**
 * Context factory that is capable creating new context objects from Uber input
 *
 * @see {{@link Uber}}
 */
public class UberContextFactory implements ContextFactory<Uber> {

    /**
     * A null Uber is passed through and stored as is.
     */
    @Override
    public Context create(Uber uber) {
        return new DefaultContext(uber);
    }

    /**
     * Always true, so wrapping this factory in the fast-failing wrapper never throws.
     */
    @Override
    public boolean canCreate(Uber uber) {

        // Every Uber input is accepted
        return true;
    }
}
