package com.github.belrodex.client.data.predicate;

/**
 * Utility class to retrieve predicates
 */
public final class Predicates {

    private Predicates() { }

    /**
     * Get predicate that matches relations of an entry
     *
     * @param relations values to check against
     * @return new predicate with input relations
     */
    public static DataPredicate relations(String... relations) {
        return new RelPredicate(relations);
    }

    /**
     * Get predicate that matches the name of an entry
     *
     * @param name name to match
     *
     * @return new predicate that will match the data name
     */
    public static DataPredicate name(String name) {
        return new NamePredicate(name);
    }

    /**
     * Get predicate that matches against the id of an entry
     *
     * @param id id to match
     * @return new predicate that will match the id
     */
    public static DataPredicate id(String id) {
        return new IdPredicate(id);
    }
}
