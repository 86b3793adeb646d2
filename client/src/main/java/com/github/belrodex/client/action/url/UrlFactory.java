/*
 * Builds an action's URL value of type T from an ActionContext.
 */
package com.github.belrodex.client.action.url;

import com.github.belrodex.client.action.context.ActionContext;

public interface UrlFactory<T> {

    T create(final ActionContext actionContext);
}
