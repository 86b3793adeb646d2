/*
 * Checks that ChildDefaultValueExtractor maps the names of the current scope's children to their
 * values, leaving out a child whose value is null and a child whose name is null.
 */
package com.github.belrodex.client.action.template;

import com.github.belrodex.client.action.context.DefaultActionContext;
import com.github.belrodex.client.model.Data;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ChildDefaultValueExtractorTest {

    @Test
    void mapsNamedChildValuesAndSkipsTheRest() {
        final Data scope = new Data();
        scope.getData().add(child("title", "Hello"));
        scope.getData().add(child("empty", null));
        scope.getData().add(child(null, "keyless"));

        // Only the child that has both a name and a value appears in the map, so the result is
        // title mapped to Hello.
        assertEquals(Collections.singletonMap("title", "Hello"),
                new ChildDefaultValueExtractor().extract(new DefaultActionContext().setCurrentScope(scope)));
    }

    /**
     * Builds a child element with just a name and a value; either one may be null.
     */
    private static Data child(final String name, final String value) {
        final Data child = new Data();
        child.setName(name);
        child.setValue(value);
        return child;
    }
}
