/*
 * Checks that Uber's copy constructor produces a fully independent tree. Changing a nested value,
 * a rel list and an error's data on the copy leaves the original equal to a freshly built
 * document.
 */
package com.github.belrodex.client.model;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class UberTest {

    @Test
    void changingACopyLeavesTheOriginalAsItWas() {
        final Uber original = uber();
        final Uber copy = new Uber(original);

        copy.getData().get(0).getData().get(0).setValue("changed");
        copy.getData().get(0).getRel().add("next");
        copy.getError().get(0).getData().add(new Data());

        // A freshly built document serves as the reference, since equality compares the structure.
        assertEquals(uber(), original);
        // Confirms that the edits really took effect on the copy.
        assertNotEquals(original, copy);
    }

    private static Uber uber() {
        final Data child = new Data();
        child.setValue("value");
        final Data parent = new Data();
        parent.getRel().add("self");
        parent.getData().add(child);
        final Uber uber = new Uber();
        uber.getData().add(parent);
        uber.getError().add(new Error());
        return uber;
    }
}
