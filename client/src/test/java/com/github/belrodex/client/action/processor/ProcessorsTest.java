/*
 * Checks the order in which ChainingProcessor and ProcessorFactoryInvoker apply processors. The
 * chain passes each processor's output to the next, and the invoker builds every processor from
 * the same input before chaining them.
 */
package com.github.belrodex.client.action.processor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class ProcessorsTest {

    @Test
    void chainAppliesProcessorsInListOrder() {
        final List<Processor<String>> processors = Arrays.asList(s -> s + "a", s -> s + "b");

        // ">" becomes ">a" and then ">ab".
        assertEquals(">ab", ChainingProcessor.fromList(processors).process(">"));

        final String input = "unchanged";
        // An empty chain returns the very input object.
        assertSame(input, ChainingProcessor.fromList(Collections.<Processor<String>>emptyList()).process(input));
    }

    @Test
    void invokerBuildsEachProcessorFromTheInputInListOrder() {
        final List<ProcessorFactory<String, String>> factories = Arrays.asList(
                input -> s -> s + input + "1",
                input -> s -> s + input + "2");

        // With input "x" the two processors append "x1" and "x2", so ">" becomes ">x1x2".
        assertEquals(">x1x2", new ProcessorFactoryInvoker<String, String>(factories).invoke("x", ">"));
    }
}
