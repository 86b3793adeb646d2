/*
 * Maps a value to another of the same type, so processors can chain.
 */
package com.github.belrodex.client.action.processor;

public interface Processor<Type> {

    Type process(final Type source);
}
