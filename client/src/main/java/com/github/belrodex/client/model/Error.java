package com.github.belrodex.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Error element of an Uber document, holding data that describe what went wrong.
 */
public class Error {

    private List<Data> data = new ArrayList<Data>();

    public Error() { }

    /**
     * Deep-copies the data, so the copy shares no list with the original.
     *
     * @param other the error to copy
     */
    public Error(final Error other) {
        this.data = Utils.deepCopyDataList(other.data);
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(final List<Data> data) {
        // Stores the given list itself, not a copy, so changes through either reference are
        // shared.
        this.data = data;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Error)) {
            return false;
        }

        return Objects.equals(data, ((Error) o).data);
    }

    @Override
    public int hashCode() {
        // The hash follows the mutable data list. Change it only while the error is outside
        // hash-based collections.
        return Objects.hashCode(data);
    }
}
