/*
 * Converts a Data element into an object of type Target.
 */
package com.github.belrodex.client.data.mapper;

import com.github.belrodex.client.model.Data;

public interface DataMapper<Target> {

    Target map(final Data data);
}
