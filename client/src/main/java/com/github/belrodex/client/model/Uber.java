package com.github.belrodex.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Root of an Uber document: its data and its errors.
 */
public class Uber {

    /**
     * Both lists start empty, so a document read without data or error gets empty lists rather
     * than null.
     */
    private List<Data> data = new ArrayList<Data>();

    private List<Error> error = new ArrayList<Error>();

    public Uber() { }

    /**
     * Deep-copies data and errors, so the copy shares no list with the original.
     *
     * @param other the document to copy
     */
    public Uber(final Uber other) {
        this.data = Utils.deepCopyDataList(other.data);
        this.error = Utils.deepCopyErrorList(other.error);
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(final List<Data> data) {
        // Stores the given list itself, not a copy, so changes through either reference are
        // shared.
        this.data = data;
    }

    public List<Error> getError() {
        return error;
    }

    public void setError(final List<Error> error) {
        // Stores the given list itself, not a copy, so changes through either reference are
        // shared.
        this.error = error;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Uber)) {
            return false;
        }

        final Uber that = (Uber) o;
        return Objects.equals(data, that.data) && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // The hash follows both mutable lists, so do not change a document while it sits in a
        // hash-based collection.
        return Objects.hash(data, error);
    }
}
