/*
 * Wraps an arbitrary object as a TemplateValueProvider that exposes a map.
 */
package com.github.belrodex.client.action.template;

public interface TemplateValueConverter {

    TemplateValueProvider convert(final Object source);
}
