/*
 * Package-private helpers that copy Data and Error lists into new ArrayLists, building each
 * element with its type's constructor that takes the original.
 */
package com.github.belrodex.client.model;

import java.util.ArrayList;
import java.util.List;

final class Utils {

    /**
     * An empty list gives an empty new list, and a null list throws NullPointerException in the
     * loop.
     */
    static List<Data> deepCopyDataList(final List<Data> other) {
        final List<Data> newDataList = new ArrayList<>();

        for (final Data data : other) {
            newDataList.add(new Data(data));
        }

        return newDataList;
    }

    static List<Error> deepCopyErrorList(final List<Error> other) {
        final List<Error> newErrorList = new ArrayList<>();

        for (final Error error : other) {
            newErrorList.add(new Error(error));
        }

        return newErrorList;
    }
}
