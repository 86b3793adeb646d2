/*
 * Mutable bean for one element of an Uber document: seven string fields, a rel list and child
 * elements that form a tree. Equality and hashing are structural over all eight fields, recursing
 * through the whole child tree, so two separately built trees with the same content compare equal.
 * The copy constructor builds an independent tree that can be changed without affecting the
 * source.
 */
package com.github.belrodex.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Element of an Uber document; its nested data form the tree that extractors search.
 */
public class Data {

    private String id;

    private String name;

    /**
     * Lists start empty, never null, so predicates and traversers can read them directly.
     */
    private List<String> rel = new ArrayList<String>();

    private String url;

    private String action;

    private String transclude;

    private String value;

    private List<Data> data = new ArrayList<Data>();

    public Data() { }

    /**
     * Copies rel and deep-copies the nested data, so the copy shares no list with the original.
     *
     * @param other the data to copy
     */
    public Data(final Data other) {
        this.id = other.id;
        this.name = other.name;
        // A fresh list, so adding a rel to the copy leaves the original's rel unchanged, as
        // UberTest checks.
        this.rel = new ArrayList<String>(other.rel);
        this.url = other.url;
        this.action = other.action;
        this.transclude = other.transclude;
        this.value = other.value;
        // Children are copied recursively rather than shared, so edits deep in the copy's tree do
        // not reach the original.
        this.data = Utils.deepCopyDataList(other.data);
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public List<String> getRel() {
        return rel;
    }

    public void setRel(final List<String> rel) {
        // Stores the given list itself, so later changes by the caller show up here; passing null
        // replaces the empty default.
        this.rel = rel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(final String action) {
        this.action = action;
    }

    public String getTransclude() {
        return transclude;
    }

    public void setTransclude(final String transclude) {
        this.transclude = transclude;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(final List<Data> data) {
        // Stores the given list as is, like setRel; the transcluder can replace an element's
        // children through lists such as this one.
        this.data = data;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Data)) {
            return false;
        }

        final Data that = (Data) o;
        // Compares every field, and the child lists in order and element by element, so the cost
        // grows with the size of the tree.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(rel, that.rel)
                && Objects.equals(url, that.url) && Objects.equals(action, that.action)
                && Objects.equals(transclude, that.transclude) && Objects.equals(value, that.value)
                && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        // Hashes the whole tree, so changing any field or descendant after the element was put
        // into a hash set or used as a map key changes its hash.
        return Objects.hash(id, name, rel, url, action, transclude, value, data);
    }
}
