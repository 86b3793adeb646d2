/*
 * Picks the context to continue with: a node flagged for transclusion takes the new context's data
 * and keeps the old context.
 */
package com.github.belrodex.client.transclude;

import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.model.Data;

import java.util.List;

public class DefaultTranscluder implements Transcluder {

	@Override
	public Context transclude(Data data, Context oldContext, Context newContext) {
		String transcludeValue = data.getTransclude();
		// Only a case-insensitive "true" enables it; null or any other text yields false.
		boolean shouldTransclude = Boolean.parseBoolean(transcludeValue);
		if(shouldTransclude) {
			List<Data> newData = newContext.getUber().getData();
			data.setData(newData);
			return oldContext;
		}
		return newContext;
	}


}
