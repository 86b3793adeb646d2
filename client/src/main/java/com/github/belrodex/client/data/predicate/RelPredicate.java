/*
 * Matches a data entry when every wanted relation appears among the entry's relations, compared
 * without regard to case; extra relations on the entry still match.
 */
package com.github.belrodex.client.data.predicate;

import com.github.belrodex.client.Collections;
import com.github.belrodex.client.model.Data;

import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Predicate that matches against relations
 */
public class RelPredicate implements DataPredicate {

    private static final Logger LOGGER = LogManager.getLogger();

    private final List<String> relations;

    public RelPredicate(String... relations) {
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.relations = Arrays.asList(relations);
    }

    @Override
    public boolean test(Data data) {

        List<String> otherRelations = data.getRel();
        LOGGER.debug("Matching relations {} case-insensitive against {} ", otherRelations, relations);

        if (relations.size() == 0 && otherRelations.size() == 0) {
            return true;
        }

        // For example, wanted [self] against the entry's [SELF, next] matches, while wanted [self,
        // edit] against [self] fails at edit.
        for (String relation : relations) {
            boolean contained = Collections.contains(otherRelations, relation, String.CASE_INSENSITIVE_ORDER);
            if (!contained) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return String.format("RelPredicate{relations=%s}", relations);
    }
}
