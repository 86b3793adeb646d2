/*
 * Tests Extractors.select over a document with two levels, where parent holds nested and top sits
 * beside parent at the top level. Relation matching ignores case and requires every relation
 * given. When matches occur at several depths, the shallower one wins, and no match throws
 * DataNotFoundException. Name matching is exact, and id matching finds a top-level element.
 */
package com.github.belrodex.client.data.extractor;

import com.github.belrodex.client.data.predicate.Predicates;
import com.github.belrodex.client.data.traverser.DataNotFoundException;
import com.github.belrodex.client.model.Data;
import com.github.belrodex.client.model.Uber;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ExtractorsTest {

    private final Data nested = data("nested", "Text", "self");

    private final Data parent = data("parent", null);

    private final Data top = data("top", null, "SELF", "next");

    private final Uber uber = new Uber();

    ExtractorsTest() {
        parent.getData().add(nested);
        // The nested match comes first in depth-first order, the top-level one in breadth-first.
        uber.getData().addAll(Arrays.asList(parent, top));
    }

    @Test
    void selectsByRelationsCaseInsensitiveAllRequiredShallowestFirst() {
        // Both nested ("self") and top ("SELF") match; top is returned because it is shallower and
        // case is ignored.
        assertSame(top, Extractors.select(Predicates.relations("self")).extract(uber));
        // The order of the relations given does not matter, since top carries both.
        assertSame(top, Extractors.select(Predicates.relations("next", "self")).extract(uber));
        // No element has "prev", so the search fails even though top has "self".
        assertThrows(DataNotFoundException.class,
                () -> Extractors.select(Predicates.relations("self", "prev")).extract(uber));
    }

    @Test
    void selectsByExactNameAndById() {
        // Only nested has the name "Text", so it is found one level down.
        assertSame(nested, Extractors.select(Predicates.name("Text")).extract(uber));
        // Case differs, so nothing matches.
        assertThrows(DataNotFoundException.class, () -> Extractors.select(Predicates.name("text")).extract(uber));
        assertSame(parent, Extractors.select(Predicates.id("parent")).extract(uber));
    }

    /**
     * Builds an element with an id, a name and any number of relations, appended to the empty
     * default rel list.
     */
    static Data data(final String id, final String name, final String... rel) {
        final Data data = new Data();
        data.setId(id);
        data.setName(name);
        data.getRel().addAll(Arrays.asList(rel));
        return data;
    }
}
