/*
 * Tests the two transcluders with a fixed old context, a new context whose document holds one
 * empty element, and a scope element. DefaultTranscluder splices only when transclude reads "true"
 * in any case, and then returns the old context. In every other case it returns the new context
 * without touching the scope. NoopTranscluder always returns the new context and leaves the scope
 * unchanged.
 */
package com.github.belrodex.client.transclude;

import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.context.DefaultContext;
import com.github.belrodex.client.model.Data;
import com.github.belrodex.client.model.Uber;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TranscludersTest {

    private final Context oldContext = new DefaultContext(new Uber());

    private final Context newContext = new DefaultContext(new Uber());

    private final Data element = new Data();

    TranscludersTest() {
        newContext.getUber().getData().add(new Data());
    }

    @Test
    void defaultTranscluderSplicesOnlyWhenTranscludeIsTrue() {
        // "yes" is not accepted, so the new context is returned and the scope gains no children.
        element.setTransclude("yes");
        assertSame(newContext, new DefaultTranscluder().transclude(element, oldContext, newContext));
        assertTrue(element.getData().isEmpty());

        // Upper-case "TRUE" is accepted: the old context stays current and the scope's children
        // now equal the new document's data.
        element.setTransclude("TRUE");
        assertSame(oldContext, new DefaultTranscluder().transclude(element, oldContext, newContext));
        assertEquals(newContext.getUber().getData(), element.getData());
    }

    @Test
    void noopTranscluderAlwaysMovesOn() {
        element.setTransclude("true");
        assertSame(newContext, new NoopTranscluder().transclude(element, oldContext, newContext));
        // The scope is left untouched even though its transclude is "true".
        assertEquals(Collections.emptyList(), element.getData());
    }
}
