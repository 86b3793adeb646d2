package com.github.belrodex.client.action.response;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.github.belrodex.client.model.Uber;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.http.HttpResponse;

/**
 * Reads the body of an HTTP response as an Uber JSON document
 *
 * Unknown properties are ignored, a single error object is read as a list of one, and numbers or
 * booleans in string fields such as value are read as text.
 */
public class UberResponseHandler implements ResponseHandler<HttpResponse<String>, Uber> {

    /**
     * ObjectReader is immutable, so this one shared instance serves every call and thread.
     */
    private static final ObjectReader READER = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            .readerFor(Uber.class)
            .with(DeserializationFeature.UNWRAP_ROOT_VALUE)
            .withRootName("uber");

    @Override
    public Uber create(final HttpResponse<String> response) {
        try {
            // The body must be a JSON object whose single root property is "uber". A parse failure
            // surfaces as UncheckedIOException.
            return READER.readValue(response.body());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
