package com.github.belrodex.client.action.template;

import com.github.belrodex.client.action.context.ActionContext;
import com.github.belrodex.client.data.mapper.DataMapper;
import com.github.belrodex.client.data.mapper.NameKeyExtractor;
import com.github.belrodex.client.data.mapper.ValueExtractor;
import com.github.belrodex.client.model.Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Default implementation for default value extraction
 *
 * Iterates through all children of the current scope and extracts a key and a value from each. Children with both a
 * key and a value are put into the resulting map.
 */
public class ChildDefaultValueExtractor implements DefaultValueExtractor {

    private static final Logger LOGGER = LogManager.getLogger();

    private final DataMapper<String> keyExtractor;

    private final DataMapper<Object> valueExtractor;

    public ChildDefaultValueExtractor() {
        this(new NameKeyExtractor(), new ValueExtractor());
    }

    public ChildDefaultValueExtractor(DataMapper<String> keyExtractor, DataMapper<Object> valueExtractor) {
        this.keyExtractor = keyExtractor;
        this.valueExtractor = valueExtractor;
    }

    /**
     * Throws if the current scope is null.
     */
    @Override
    public Map<String, Object> extract(ActionContext actionContext) {

        List<Data> children = actionContext.getCurrentScope().getData();
        Map<String, Object> defaultValuesMap = new HashMap<String, Object>();

        // Children are visited in list order, so a later child with a duplicate key overwrites an
        // earlier one in the map.
        for (Data child : children) {

            String key = keyExtractor.map(child);
            Object value = valueExtractor.map(child);

            // Only the first value level of children is read; grandchildren are not inspected.
            boolean isNameProvided = key != null;
            boolean isValueProvided = value != null;

            // Children with a null value are skipped silently, even if they have a key. Only a
            // value without a key is logged.
            if (isValueProvided) {

                // Set value if name is present
                if (isNameProvided) {
                    defaultValuesMap.put(key, value);
                } else {

                    // Log values without a key
                    LOGGER.error("No key provided for value [{}]", value);
                }
            }
        }

        return defaultValuesMap;
    }
}
