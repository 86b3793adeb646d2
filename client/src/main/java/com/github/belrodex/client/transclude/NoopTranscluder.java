/*
 * Leaves the data untouched and always continues with the new context, so no transclusion happens.
 */
package com.github.belrodex.client.transclude;

import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.model.Data;

public class NoopTranscluder implements Transcluder {

	@Override
	public Context transclude(Data data, Context oldContext, Context newContext) {
		return newContext;
	}


}
