/*
 * Creates a Context from a source, and canCreate tells whether this source is supported.
 */
package com.github.belrodex.client.context.factory;

import com.github.belrodex.client.context.Context;

public interface ContextFactory<Source> {

    Context create(final Source source);

    boolean canCreate(final Source source);
}
