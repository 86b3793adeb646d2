package com.github.belrodex.client.action.method;

/**
 * List of uber action types
 *
 * @see #APPEND
 * @see #PARTIAL
 * @see #READ
 * @see #REMOVE
 * @see #REPLACE
 */
public enum UberAction {

    /**
     * APPEND action
     *
     * @see UberAppendAction
     */
    APPEND,

    /**
     * PARTIAL action
     *
     * @see UberPartialAction
     */
    PARTIAL,

    /**
     * READ action
     *
     * @see UberReadAction
     */
    READ,

    /**
     * REMOVE action
     */
    REMOVE,

    /**
     * REPLACE action
     *
     * @see UberReplaceAction
     */
    REPLACE
}
