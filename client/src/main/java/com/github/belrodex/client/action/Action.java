/*
 * Describes an action to run. Its method, URL and content factories each build their value from an
 * ActionContext, and its data extractor pulls Data out of an Uber model. Response processors are
 * ready Processor instances, while context and request processors come from factories that build a
 * Processor from some input.
 */
package com.github.belrodex.client.action;

import com.github.belrodex.client.action.content.ContentFactory;
import com.github.belrodex.client.action.method.MethodFactory;
import com.github.belrodex.client.action.processor.Processor;
import com.github.belrodex.client.action.processor.ProcessorFactory;
import com.github.belrodex.client.action.url.UrlFactory;
import com.github.belrodex.client.data.extractor.DataExtractor;

import java.util.List;

public interface Action {

    DataExtractor getDataExtractor();

    MethodFactory<?> getMethodFactory();

    UrlFactory<?> getUrlFactory();

    ContentFactory<?> getContentFactory();

    List<? extends Processor<?>> getResponseProcessors();

    List<? extends ProcessorFactory<?, ?>> getContextProcessorFactories();

    List<? extends ProcessorFactory<?, ?>> getRequestProcessorFactories();
}
