/*
 * Runs a chain of processors, one built per factory from the same input, each receiving the
 * previous processor's output.
 */
package com.github.belrodex.client.action.processor;

import java.util.List;

public class ProcessorFactoryInvoker<Input, Output> {

    private final List<? extends ProcessorFactory<Input, Output>> factories;

    public ProcessorFactoryInvoker(final List<? extends ProcessorFactory<Input, Output>> factories) {
        this.factories = factories;
    }

    public Output invoke(final Input input, final Output output) {
        Output tempOutput = output;
        for (final ProcessorFactory<Input, Output> factory : factories) {
            // List order matters; with no factories the original output comes back unchanged.
            tempOutput = factory.create(input).process(tempOutput);
        }
        return tempOutput;
    }
}
