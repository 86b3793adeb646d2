/*
 * Declares a client that executes actions and returns a client of the caller's chosen subtype, and
 * maps context data using an extractor and a mapper.
 */
package com.github.belrodex.client;

import com.github.belrodex.client.action.Action;
import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.data.extractor.DataExtractor;
import com.github.belrodex.client.data.mapper.DataMapper;

public interface Client<ActionType extends Action> {

    <ClientType extends Client<ActionType>> ClientType execute(ActionType action);

    <Target> Target mapContext(final DataExtractor dataExtractor, final DataMapper<Target> dataMapper);

    Context getCurrentContext();

}
