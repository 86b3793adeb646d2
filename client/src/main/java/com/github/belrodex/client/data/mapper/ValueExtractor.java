package com.github.belrodex.client.data.mapper;

import com.github.belrodex.client.model.Data;

/**
 * Extracts value of a data instance
 */
public final class ValueExtractor implements DataMapper<Object> {

    /**
     * A null value here makes ChildDefaultValueExtractor skip the child.
     */
    public String map(Data data) {
        return data.getValue();
    }
}
