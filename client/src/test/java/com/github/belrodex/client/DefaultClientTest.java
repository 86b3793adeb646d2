/*
 * End-to-end tests of DefaultClient against a local stub Uber server that is started on a free
 * port for each test. Each test seeds a starting document holding one element with id "link", sets
 * its url and transclude, and runs actions built by action(). The request processor of these
 * actions records the id of each scope, the response processor records each status code, and the
 * context processor tags each new context with a profile made of the request method and path. The
 * assertions check the context the client ends with as well as the order in which the processors
 * saw each step.
 */
package com.github.belrodex.client;

import com.github.belrodex.client.action.Action;
import com.github.belrodex.client.action.content.ContentFactory;
import com.github.belrodex.client.action.context.ActionContext;
import com.github.belrodex.client.action.method.MethodFactory;
import com.github.belrodex.client.action.method.UberAction;
import com.github.belrodex.client.action.processor.Processor;
import com.github.belrodex.client.action.processor.ProcessorFactory;
import com.github.belrodex.client.action.url.UrlFactory;
import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.context.DefaultContext;
import com.github.belrodex.client.data.extractor.DataExtractor;
import com.github.belrodex.client.data.extractor.Extractors;
import com.github.belrodex.client.data.mapper.ValueExtractor;
import com.github.belrodex.client.data.predicate.DataPredicate;
import com.github.belrodex.client.data.predicate.Predicates;
import com.github.belrodex.client.model.Data;
import com.github.belrodex.client.model.Uber;
import com.github.belrodex.client.profile.Profile;
import com.github.belrodex.client.transclude.DefaultTranscluder;
import com.github.belrodex.client.transclude.NoopTranscluder;
import com.github.belrodex.stubs.UberServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class DefaultClientTest {

    private HttpServer server;

    private URI base;

    private final Data link = new Data();

    private final List<String> scopes = new ArrayList<>();

    private final List<Integer> statuses = new ArrayList<>();

    @BeforeEach
    void start() throws IOException {
        // Port 0 lets the system pick a free port; base is then built from the port actually
        // bound.
        server = UberServer.start(0);
        base = URI.create("http://localhost:" + server.getAddress().getPort() + "/");
        // JUnit creates a new instance for each test method by default, so link and the recording
        // lists start fresh each time.
        link.setId("link");
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    @Test
    void readWithDefaultTranscluderPutsTheNotesIntoTheLink() {
        link.setUrl("/notes");
        link.setTransclude("true");
        final Context start = startContext();
        final Client<Action> client = new DefaultClient<Action>(start, new DefaultTranscluder());

        // Because link has transclude "true", DefaultTranscluder splices the /notes response into
        // link and keeps the start context current.
        client.execute(action(Predicates.id("link"), UberAction.READ, null));

        // The same context object stays current, and only its link element has gained the
        // response's data.
        assertSame(start, client.getCurrentContext());
        assertEquals("add", link.getData().get(0).getId());
    }

    @Test
    void followsAppendsRemovesAndReadsNotesThroughTheProcessors() {
        link.setUrl("/");
        final Client<Action> client = new DefaultClient<Action>(startContext(), new NoopTranscluder());

        // NoopTranscluder always moves on, so each of the five steps selects its scope in the
        // document returned by the step before.
        client.execute(action(Predicates.id("link"), UberAction.READ, null));
        client.execute(action(Predicates.relations("collection"), UberAction.READ, null));
        client.execute(action(Predicates.relations("add"), UberAction.APPEND, "first"));
        client.execute(action(Predicates.relations("add"), UberAction.APPEND, "second"));
        client.execute(action(Predicates.relations("item"), UberAction.REMOVE, null));

        // The expected item value is the second note, which remains after the REMOVE step.
        assertEquals("second", client.mapContext(Extractors.select(Predicates.relations("item")), new ValueExtractor()));
        // Recorded by the request processor before each send; these are the ids of the scopes the
        // steps selected, in order.
        assertEquals(List.of("link", "notes", "add", "add", "note-1"), scopes);
        assertEquals(List.of(200, 200, 200, 200, 200), statuses);
        final Profile profile = client.getCurrentContext().getActiveProfiles().iterator().next();
        // The last context carries the profile added for the REMOVE step, which was sent as
        // DELETE.
        assertEquals("DELETE /notes/1", profile.getIdentifier());
    }

    private Context startContext() {
        final Uber uber = new Uber();
        uber.getData().add(link);
        // The context wraps this very link object, so the transcluder's changes can be checked on
        // the field directly.
        return new DefaultContext(uber);
    }

    private Action action(final DataPredicate predicate, final UberAction method, final String content) {
        return new Action() {

            @Override
            public DataExtractor getDataExtractor() {
                return Extractors.select(predicate);
            }

            @Override
            public MethodFactory<UberAction> getMethodFactory() {
                return actionContext -> method;
            }

            @Override
            public UrlFactory<URI> getUrlFactory() {
                return actionContext -> base.resolve(actionContext.getCurrentScope().getUrl());
            }

            @Override
            public ContentFactory<String> getContentFactory() {
                // A null content makes DefaultClient send no body.
                return actionContext -> content;
            }

            @Override
            public List<Processor<HttpResponse<String>>> getResponseProcessors() {
                return List.of(response -> {
                    statuses.add(response.statusCode());
                    return response;
                });
            }

            @Override
            public List<ProcessorFactory<HttpResponse<String>, Context>> getContextProcessorFactories() {
                // addActiveProfile returns a copy holding the profile (see ContextsTest), and that
                // copy is the context passed on.
                return List.of(response -> context -> ((DefaultContext) context).addActiveProfile(
                        () -> response.request().method() + " " + response.uri().getPath()));
            }

            @Override
            public List<ProcessorFactory<ActionContext, HttpRequest.Builder>> getRequestProcessorFactories() {
                return List.of(actionContext -> builder -> {
                    scopes.add(actionContext.getCurrentScope().getId());
                    return builder;
                });
            }
        };
    }
}
