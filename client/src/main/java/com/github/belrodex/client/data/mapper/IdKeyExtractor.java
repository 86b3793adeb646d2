package com.github.belrodex.client.data.mapper;

import com.github.belrodex.client.model.Data;

/**
 * Extracts id of a Data instance
 */
public final class IdKeyExtractor implements DataMapper<String> {

    /**
     * May return null if the data has no id.
     */
    public String map(Data data) {
        return data.getId();
    }
}
