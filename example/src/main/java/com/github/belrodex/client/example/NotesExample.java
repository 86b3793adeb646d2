/*
 * Command-line example that drives DefaultClient through a notes API. It starts from a hand-made
 * document whose only element points at the base URL. It follows that element, then the collection
 * link, then sends the note text through the add link. Finally it prints what ValueExtractor maps
 * each top-level item element of the last document to. Each step takes its HTTP method from the
 * selected element's action attribute and resolves that element's url against the base. Since
 * DefaultTranscluder is used, a step whose scope has transclude "true" fills that element in place
 * instead of moving on.
 */
package com.github.belrodex.client.example;

import com.github.belrodex.client.Client;
import com.github.belrodex.client.DefaultClient;
import com.github.belrodex.client.action.Action;
import com.github.belrodex.client.action.content.ContentFactory;
import com.github.belrodex.client.action.context.ActionContext;
import com.github.belrodex.client.action.method.MethodFactory;
import com.github.belrodex.client.action.method.UberAction;
import com.github.belrodex.client.action.processor.Processor;
import com.github.belrodex.client.action.processor.ProcessorFactory;
import com.github.belrodex.client.action.url.UrlFactory;
import com.github.belrodex.client.context.DefaultContext;
import com.github.belrodex.client.data.extractor.DataExtractor;
import com.github.belrodex.client.data.extractor.Extractors;
import com.github.belrodex.client.data.mapper.ValueExtractor;
import com.github.belrodex.client.data.predicate.DataPredicate;
import com.github.belrodex.client.data.predicate.Predicates;
import com.github.belrodex.client.model.Data;
import com.github.belrodex.client.model.Uber;
import com.github.belrodex.client.transclude.DefaultTranscluder;

import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Adds a note through an Uber notes API and prints all notes
 *
 * Arguments: the server's base URL (default http://localhost:8080/) and the note's text.
 */
public final class NotesExample {

    private NotesExample() { }

    public static void main(final String[] args) {
        // Both arguments are optional and fall back to a local server and a fixed text.
        final URI base = URI.create(args.length > 0 ? args[0] : "http://localhost:8080/");
        final String text = args.length > 1 ? args[1] : "Note from the example";

        // A seed element gives the first action something to select; its url is absolute, and
        // resolving an absolute URI against base returns it unchanged.
        final Data start = new Data();
        start.setId("start");
        start.setUrl(base.toString());
        final Uber uber = new Uber();
        uber.getData().add(start);

        final Client<Action> client = new DefaultClient<Action>(new DefaultContext(uber), new DefaultTranscluder());
        // The order matters, because each step selects its element in the document produced by the
        // step before.
        client.execute(follow(base, Predicates.id("start"), null));
        client.execute(follow(base, Predicates.relations("collection"), null));
        client.execute(follow(base, Predicates.relations("add"), text));

        final DataPredicate item = Predicates.relations("item");
        // Only top-level elements are checked, so item elements nested deeper are not printed.
        for (final Data data : client.getCurrentContext().getUber().getData()) {
            if (item.test(data)) {
                System.out.println(new ValueExtractor().map(data));
            }
        }
    }

    /**
     * Action that sends the content, if any, to the url of the element the predicate selects,
     * with the method that the element's action names
     */
    private static Action follow(final URI base, final DataPredicate predicate, final String content) {
        return new Action() {

            @Override
            public DataExtractor getDataExtractor() {
                return Extractors.select(predicate);
            }

            @Override
            public MethodFactory<UberAction> getMethodFactory() {
                return new MethodFactory<UberAction>() {
                    @Override
                    public UberAction create(final ActionContext actionContext) {
                        // An element without an action means READ, which is sent as GET.
                        final String action = actionContext.getCurrentScope().getAction();
                        // Otherwise the name is upper-cased to an enum name, so "append" becomes
                        // APPEND, which is sent as POST; a name that is not a constant makes
                        // valueOf throw IllegalArgumentException.
                        return action == null ? UberAction.READ : UberAction.valueOf(action.toUpperCase());
                    }
                };
            }

            @Override
            public UrlFactory<URI> getUrlFactory() {
                return new UrlFactory<URI>() {
                    @Override
                    public URI create(final ActionContext actionContext) {
                        return base.resolve(actionContext.getCurrentScope().getUrl());
                    }
                };
            }

            @Override
            public ContentFactory<String> getContentFactory() {
                return new ContentFactory<String>() {
                    @Override
                    public String create(final ActionContext actionContext) {
                        // Null for the first two steps, so they are sent without a body.
                        return content;
                    }
                };
            }

            @Override
            public List<Processor<?>> getResponseProcessors() {
                // Empty lists leave the request, the response and the context as they are;
                // ProcessorsTest shows that an empty chain returns its input.
                return Collections.emptyList();
            }

            @Override
            public List<ProcessorFactory<?, ?>> getContextProcessorFactories() {
                return Collections.emptyList();
            }

            @Override
            public List<ProcessorFactory<?, ?>> getRequestProcessorFactories() {
                return Collections.emptyList();
            }
        };
    }
}
