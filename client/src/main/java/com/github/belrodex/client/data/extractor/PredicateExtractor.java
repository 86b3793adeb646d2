package com.github.belrodex.client.data.extractor;

import com.github.belrodex.client.data.predicate.DataPredicate;
import com.github.belrodex.client.data.traverser.BreadthFirstTraverser;
import com.github.belrodex.client.data.traverser.DataTraverser;
import com.github.belrodex.client.model.Data;
import com.github.belrodex.client.model.Uber;

import java.util.List;

/**
 * Extractor for data based on {{@link DataPredicate}}
 *
 * @see {{@link DataExtractor}}
 *
 */
public class PredicateExtractor implements DataExtractor {

    private final DataPredicate dataPredicate;

    /**
     * Creates new PredicateExtractor with predicate
     *
     * @param dataPredicate predicate the extracted data has to match
     */
    public PredicateExtractor(DataPredicate dataPredicate) {
        this.dataPredicate = dataPredicate;
    }

    /**
     * Searches top-level data first, then deeper levels, so the shallowest match is returned.
     */
    @Override
    public Data extract(Uber uber) {

        List<Data> dataList = uber.getData();
        DataTraverser dataTraverser = new BreadthFirstTraverser(dataList);

        // Throws DataNotFoundException when nothing matches rather than returning null.
        return dataTraverser.find(dataPredicate);
    }
}
