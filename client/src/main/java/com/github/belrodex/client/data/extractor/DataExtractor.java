/*
 * Selects a Data element out of an Uber model.
 */
package com.github.belrodex.client.data.extractor;

import com.github.belrodex.client.model.Data;
import com.github.belrodex.client.model.Uber;

public interface DataExtractor {

    Data extract(final Uber uber);
}
