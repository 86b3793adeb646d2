/*
 * Runs actions against an Uber API over HTTP and keeps the resulting context between calls. In
 * execute, the action's extractor first picks a scope element from the current document, and the
 * content, URL and method factories build a request from that scope. The request processors then
 * shape the request, it is sent, and the response processors run over the response. The body is
 * parsed into a new context, which the context processors adjust, and the transcluder decides
 * which context becomes current. The currentContext field is read at the start of each execute and
 * replaced at its end, so actions take effect in call order and each one selects from the result
 * of the one before.
 */
package com.github.belrodex.client;

import com.github.belrodex.client.action.Action;
import com.github.belrodex.client.action.context.ActionContext;
import com.github.belrodex.client.action.context.DefaultActionContext;
import com.github.belrodex.client.action.method.UberAction;
import com.github.belrodex.client.action.processor.ChainingProcessor;
import com.github.belrodex.client.action.processor.Processor;
import com.github.belrodex.client.action.processor.ProcessorFactory;
import com.github.belrodex.client.action.processor.ProcessorFactoryInvoker;
import com.github.belrodex.client.action.response.ResponseHandler;
import com.github.belrodex.client.action.response.UberResponseHandler;
import com.github.belrodex.client.context.Context;
import com.github.belrodex.client.context.factory.ContextFactory;
import com.github.belrodex.client.context.factory.FastFailingContextFactoryWrapper;
import com.github.belrodex.client.context.factory.UberContextFactory;
import com.github.belrodex.client.data.extractor.DataExtractor;
import com.github.belrodex.client.data.mapper.DataMapper;
import com.github.belrodex.client.model.Data;
import com.github.belrodex.client.model.Uber;
import com.github.belrodex.client.transclude.Transcluder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

/**
 * Default implementation of a {{@link Client}}
 *
 * Sends each action over HTTP, reads the response as an Uber document and keeps the context that
 * the transcluder gives.
 *
 * @param <ActionType> type of the actions run
 */
public class DefaultClient<ActionType extends Action> implements Client<ActionType> {

    /**
     * One HTTP client is created per DefaultClient and shared by every request it sends.
     */
    private final HttpClient httpClient = HttpClient.newHttpClient();

    /**
     * Turns a response body into an Uber document, throwing UncheckedIOException when the body
     * cannot be read as Uber JSON.
     */
    private final ResponseHandler<HttpResponse<String>, Uber> responseHandler = new UberResponseHandler();

    /**
     * The fast-failing wrapper checks canCreate before delegating and throws
     * ContextCreationException instead of calling the delegate when it is false, as ContextsTest
     * shows.
     */
    private final ContextFactory<Uber> contextFactory =
            new FastFailingContextFactoryWrapper<Uber>(new UberContextFactory());

    private final Transcluder transcluder;

    /**
     * The only field that execute changes; it holds whatever the transcluder returned last.
     */
    private Context currentContext;

    /**
     * The starting context must already contain the element that the first action's extractor
     * selects.
     */
    public DefaultClient(final Context currentContext, final Transcluder transcluder) {
        this.currentContext = currentContext;
        this.transcluder = transcluder;
    }

    /**
     * The processor lists of an action are typed by wildcards; they are read here as processors
     * of the request builder, the response and the context.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <ClientType extends Client<ActionType>> ClientType execute(final ActionType action) {

        // The lookup runs on the document held now; if select finds no match it throws
        // DataNotFoundException (see ExtractorsTest), so no request is sent.
        final Data scope = action.getDataExtractor().extract(currentContext.getUber());
        final ActionContext actionContext =
                new DefaultActionContext().setCurrentContext(currentContext).setCurrentScope(scope);

        // Content is created before the URL and method; null gives a request without a body,
        // anything else is sent as its toString().
        final Object content = action.getContentFactory().create(actionContext);
        // The URL factory's result is converted to a string and parsed again, so any type whose
        // toString is a valid URI works; the method is cast to UberAction and mapped to an HTTP
        // verb by httpMethod.
        final HttpRequest.Builder builder = HttpRequest
                .newBuilder(URI.create(action.getUrlFactory().create(actionContext).toString()))
                .method(httpMethod((UberAction) action.getMethodFactory().create(actionContext)), content == null
                        ? HttpRequest.BodyPublishers.noBody()
                        : HttpRequest.BodyPublishers.ofString(content.toString()));

        // Each request processor is built from the action context and applied to the builder in
        // list order, as ProcessorsTest shows, before the request is built.
        final HttpRequest request = new ProcessorFactoryInvoker<ActionContext, HttpRequest.Builder>(
                (List<? extends ProcessorFactory<ActionContext, HttpRequest.Builder>>)
                        action.getRequestProcessorFactories()).invoke(actionContext, builder).build();

        // The response processors run in list order; their final output, not the raw response, is
        // what the context step reads. No status code is rejected at this point.
        final HttpResponse<String> response = ChainingProcessor
                .fromList((List<Processor<HttpResponse<String>>>) action.getResponseProcessors())
                .process(send(request));

        // The body is parsed to Uber and turned into a context by the fast-failing factory, and
        // then each context processor, built from the response, transforms that context in turn.
        final Context newContext = new ProcessorFactoryInvoker<HttpResponse<String>, Context>(
                (List<? extends ProcessorFactory<HttpResponse<String>, Context>>)
                        action.getContextProcessorFactories())
                .invoke(response, contextFactory.create(responseHandler.create(response)));

        // With DefaultTranscluder and a scope whose transclude is "true" in any case, the new data
        // are spliced into the scope and the old context stays current; in every other case the
        // new context becomes current.
        currentContext = transcluder.transclude(scope, currentContext, newContext);
        // Unchecked cast to the caller's chosen client type so that calls can be chained.
        return (ClientType) this;
    }

    @Override
    public <Target> Target mapContext(final DataExtractor dataExtractor, final DataMapper<Target> dataMapper) {
        // Reads only the context already held; nothing is sent.
        return dataMapper.map(dataExtractor.extract(currentContext.getUber()));
    }

    @Override
    public Context getCurrentContext() {
        return currentContext;
    }

    private HttpResponse<String> send(final HttpRequest request) {
        try {
            // Blocks until the whole body has been read as a string.
            return httpClient.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the exception is wrapped, so code further up
            // can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * HTTP method that the Uber format names for each action
     */
    private static String httpMethod(final UberAction uberAction) {
        // For example, APPEND gives POST; READ and any value not listed fall through to GET.
        switch (uberAction) {
            case APPEND:
                return "POST";
            case PARTIAL:
                return "PATCH";
            case REMOVE:
                return "DELETE";
            case REPLACE:
                return "PUT";
            default:
                return "GET";
        }
    }
}
