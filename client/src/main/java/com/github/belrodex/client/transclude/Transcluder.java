/*
 * Combines a Data element with a parent Context and a Context, producing a resulting Context.
 */
package com.github.belrodex.client.transclude;

import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.model.Data;

public interface Transcluder {

    Context transclude(final Data data, final Context parentContext, final Context context);
}
