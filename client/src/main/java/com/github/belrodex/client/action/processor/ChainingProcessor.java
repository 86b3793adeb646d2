package com.github.belrodex.client.action.processor;

import java.util.ArrayList;
import java.util.List;

/**
 * Chaining implementation for action processors
 *
 * @param <Type>
 */
public class ChainingProcessor<Type> implements Processor<Type> {

    private final Processor<Type> current;

    private final Processor<Type> next;

    public ChainingProcessor(Processor<Type> current, Processor<Type> next) {
        this.current = current;
        this.next = next;
    }

    /**
     * Runs current first and feeds its result to next, so order in the chain is order of
     * application.
     */
    @Override
    public Type process(Type object) {
        return next.process(current.process(object));
    }

    /**
     * Build chain of processors via recursion
     *
     * @param processorList list of input processors
     * @param <T>           generic type
     * @return new ChainingProcessor instance
     */
    public static <T> Processor<T> fromList(List<Processor<T>> processorList) {

        // Clone list as we will mess with its internal state
        ArrayList<Processor<T>> copy = new ArrayList<Processor<T>>(processorList);

        // Recursion depth equals list size, so a very long list can overflow the stack. An empty
        // list yields a noop, so fromList never returns null for an empty list.
        if (processorList.isEmpty()) {
            // End is reached; return noop
            return new NoopProcessor<T>();
        } else {
            // Recursively remove items from the list until it is empty
            Processor<T> nextProcessor = copy.remove(0);
            // The copy has already lost its head here, which is what makes each call shorter and
            // terminates the recursion.
            Processor<T> chain = fromList(copy);
            // For [a, b] this builds Chain(a, Chain(b, Noop)).
            return new ChainingProcessor<T>(nextProcessor, chain);
        }
    }
}
