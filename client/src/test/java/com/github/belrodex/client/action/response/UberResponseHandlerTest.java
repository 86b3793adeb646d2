/*
 * Checks how UberResponseHandler maps JSON. The "uber" root is unwrapped, unknown properties such
 * as version and templated are skipped, numbers and booleans in string fields become text, and
 * error is accepted both as a single object and as an array.
 */
package com.github.belrodex.client.action.response;

import com.github.belrodex.client.model.Uber;

import java.lang.reflect.Proxy;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UberResponseHandlerTest {

    @Test
    void readsScalarValuesAsTextAndErrorAsObjectOrList() {
        // Here error is a single object rather than an array, and value and transclude are a
        // number and a boolean.
        final Uber uber = read("{\"uber\":{\"version\":\"1.0\",\"data\":[{\"id\":\"n\",\"value\":42,\"transclude\":true,"
                + "\"templated\":false}],\"error\":{\"data\":[{\"name\":\"message\",\"value\":\"failed\"}]}}}");

        assertEquals("42", uber.getData().get(0).getValue());
        assertEquals("true", uber.getData().get(0).getTransclude());
        assertEquals("failed", uber.getError().get(0).getData().get(0).getValue());
        // An array of two errors gives two elements.
        assertEquals(2, read("{\"uber\":{\"error\":[{\"data\":[]},{\"data\":[]}]}}").getError().size());
    }

    @SuppressWarnings("unchecked")
    private static Uber read(final String body) {
        // Only body() is called on the response.
        return new UberResponseHandler().create((HttpResponse<String>) Proxy.newProxyInstance(
                HttpResponse.class.getClassLoader(), new Class<?>[] {HttpResponse.class}, (proxy, method, args) -> body));
    }
}
