/*
 * Searches a tree of data entries level by level and returns the first entry the predicate
 * accepts, throwing DataNotFoundException when none does.
 */
package com.github.belrodex.client.data.traverser;

import com.github.belrodex.client.data.predicate.DataPredicate;
import com.github.belrodex.client.model.Data;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implementation of {{@link DataTraverser}} that implements breadth-first search
 */
public class BreadthFirstTraverser implements DataTraverser {

    private static final Logger LOGGER = LogManager.getLogger();

    private final List<Data> dataList;

    public BreadthFirstTraverser(List<Data> dataList) {
        this.dataList = dataList;
    }

    @Override
    public Data find(DataPredicate dataPredicate) {

        // Seeding the queue with a copy of the top-level list means polling never changes the list
        // this traverser holds.
        Queue<Data> queue = new ArrayDeque<Data>(dataList);

        while (!queue.isEmpty()) {
            Data current = queue.poll();
            LOGGER.debug("Testing {} against {}", current, dataPredicate);

            if (dataPredicate.test(current)) {
                return current;
            }

            // Children are queued behind their siblings, so a shallower match is found before any
            // deeper one.
            queue.addAll(current.getData());
        }

        throw new DataNotFoundException("No matches found for: " + dataPredicate);
    }
}
