/*
 * Pairs the current Context with a current Data scope, which is the input each action factory
 * receives.
 */
package com.github.belrodex.client.action.context;

import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.model.Data;

public interface ActionContext {

    Context getCurrentContext();

    Data getCurrentScope();
}
