package com.github.belrodex.client.data.mapper;

import com.github.belrodex.client.model.Data;

/**
 * Extracts name of a Data instance
 */
public final class NameKeyExtractor implements DataMapper<String> {

    /**
     * May return null; ChildDefaultValueExtractor then treats the child as keyless.
     */
    public String map(Data data) {
        return data.getName();
    }
}
