/*
 * Supplies template values as a map keyed by string names.
 */
package com.github.belrodex.client.action.template;

import java.util.Map;

public interface TemplateValueProvider {

    Map<String, Object> get();
}
