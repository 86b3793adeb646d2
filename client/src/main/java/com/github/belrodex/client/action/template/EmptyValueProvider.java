/*
 * Supplies a fixed empty map of template values that callers cannot modify.
 */
package com.github.belrodex.client.action.template;

import java.util.Collections;
import java.util.Map;

public class EmptyValueProvider implements TemplateValueProvider {

    @Override
    public Map<String, Object> get() {
        return Collections.emptyMap();
    }
}
