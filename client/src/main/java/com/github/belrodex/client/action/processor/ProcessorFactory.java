/*
 * Builds a Processor over Output values from some Input value.
 */
package com.github.belrodex.client.action.processor;

public interface ProcessorFactory<Input, Output> {

    Processor<Output> create(final Input input);
}
