/*
 * Builds an action's content value of type T from an ActionContext.
 */
package com.github.belrodex.client.action.content;

import com.github.belrodex.client.action.context.ActionContext;

public interface ContentFactory<T> {

    T create(final ActionContext actionContext);
}
