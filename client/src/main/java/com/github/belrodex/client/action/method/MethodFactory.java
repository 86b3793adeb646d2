/*
 * Builds an action's method value of type T from an ActionContext.
 */
package com.github.belrodex.client.action.method;

import com.github.belrodex.client.action.context.ActionContext;

public interface MethodFactory<T> {

    T create(final ActionContext actionContext);
}
