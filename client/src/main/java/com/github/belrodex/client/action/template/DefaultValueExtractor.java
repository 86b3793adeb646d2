/*
 * Derives named default values, keyed by string, from an ActionContext.
 */
package com.github.belrodex.client.action.template;

import com.github.belrodex.client.action.context.ActionContext;

import java.util.Map;

public interface DefaultValueExtractor {

    Map<String, Object> extract(final ActionContext actionContext);
}
