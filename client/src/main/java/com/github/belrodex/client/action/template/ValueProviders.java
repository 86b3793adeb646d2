package com.github.belrodex.client.action.template;

import java.util.Collections;
import java.util.Map;

/**
 * Utility class to retrieve value providers
 */
public final class ValueProviders {

    private ValueProviders() { }

    /**
     * Empty value provider
     *
     * Always returns an empty map
     */
    public static TemplateValueProvider EMPTY = new TemplateValueProvider() {
        // The shared EMPTY instance is a public non-final field, so it can be reassigned by any
        // caller.
        @Override
        public Map<String, Object> get() {
            return Collections.emptyMap();
        }
    };

    /**
     * Creates new value provider from map
     *
     * @param input map with values
     * @return provider returning an unmodifiable view of the input map
     */
    public static TemplateValueProvider fromMap(final Map<String, Object> input) {
        // The view wraps the caller's map rather than copying it, so later changes to input show
        // through each get call.
        return new TemplateValueProvider() {
            @Override
            public Map<String, Object> get() {
                return Collections.unmodifiableMap(input);
            }
        };
    }
}
