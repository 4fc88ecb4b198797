// Stand-in for the application container's database API (the container is a host program, not in
// the tree): runs a batch job: collects its entities, splits them into batches and runs the batches on
// as many threads as the job asks for.
package com.ericsson.lwac.database.batch;

import com.ericsson.lwac.jobs.JobRejectedException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BatchCreator {

    public Future<Void> submit(final BatchConfiguration configuration) throws JobRejectedException {
        final List<Object> entities = new ArrayList<>();
        configuration.getDataIterator().iterate(entities::add);
        final ExecutorService executor = Executors.newFixedThreadPool(Math.max(1, configuration.getParallelDegree()));
        final List<CompletableFuture<Void>> batches = new ArrayList<>();
        final int size = Math.max(1, configuration.getBatchSize());
        for (int from = 0; from < entities.size(); from += size) {
            final List<Object> batch = entities.subList(from, Math.min(entities.size(), from + size));
            batches.add(CompletableFuture.runAsync(() -> batch.forEach(configuration.getDataConsumer()::consume), executor));
        }
        final CompletableFuture<Void> all = CompletableFuture.allOf(batches.toArray(CompletableFuture[]::new));
        all.whenComplete((result, error) -> executor.shutdown());
        return all;
    }
}
