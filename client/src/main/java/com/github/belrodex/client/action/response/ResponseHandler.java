/*
 * Turns a response of one type into an output of another type.
 */
package com.github.belrodex.client.action.response;

public interface ResponseHandler<Response, Output> {

    Output create(final Response response);
}
