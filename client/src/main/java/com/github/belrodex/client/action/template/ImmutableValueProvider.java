/*
 * Supplies a read-only view of a value map given at construction.
 */
package com.github.belrodex.client.action.template;

import java.util.Collections;
import java.util.Map;

public class ImmutableValueProvider implements TemplateValueProvider {

    private final Map<String, Object> values;

    public ImmutableValueProvider(final Map<String, Object> values) {
        // This is a view, not a copy, so later edits to the caller's map still appear.
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public Map<String, Object> get() {
        return values;
    }
}
