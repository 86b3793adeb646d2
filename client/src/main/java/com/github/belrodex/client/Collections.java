package com.github.belrodex.client;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.util.Collection;
import java.util.Comparator;

/**
 * Collection helper
 */
public final class Collections {

    private Collections() {}

    /**
     * Check if collection contains the item with the given comparator
     *
     * @param collection collection target
     * @param item item to be checked
     * @param comparator comparator for comparing
     * @param <T> generic type of collection and item
     * @return true if the comparator finds an equal element in the collection
     */
    public static <T> boolean contains(final Collection<T> collection,
                                       final T item,
                                       final Comparator<T> comparator) {

        // Returns false for an empty collection. The item is always passed as the first argument
        // to the comparator, so asymmetric comparators see it on the left.
        return FluentIterable.from(collection).anyMatch(new Predicate<T>() {

            @Override
            public boolean apply(T t) {
                // Only a zero result counts as a match; equals() on the elements is never
                // consulted.
                return comparator.compare(item, t) == 0;
            }
        });
    }
}
