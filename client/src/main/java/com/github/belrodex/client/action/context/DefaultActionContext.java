/*
 * Holds the context and data scope an action runs against; each setter returns this same instance
 * so calls can be chained.
 */
package com.github.belrodex.client.action.context;

import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.model.Data;

/**
 * Default implements of an action context
 *
 * @see {{@link ActionContext}}
 */
public class DefaultActionContext implements ActionContext {

    private Context currentContext;

    /**
     * Stays null until setCurrentScope is called, so getCurrentScope returns null before that.
     */
    private Data currentScope;

    @Override
    public Context getCurrentContext() {
        return currentContext;
    }

    @Override
    public Data getCurrentScope() {
        return currentScope;
    }

    public DefaultActionContext setCurrentScope(Data currentScope) {
        this.currentScope = currentScope;
        return this;
    }

    public DefaultActionContext setCurrentContext(Context currentContext) {
        this.currentContext = currentContext;
        return this;
    }
}
