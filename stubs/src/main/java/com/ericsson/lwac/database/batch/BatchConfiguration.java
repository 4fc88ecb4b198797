// Stand-in for the application container's database API (the container is a host program, not in
// the tree): a batch job: its entities, what to do with each, and in how many parallel batches.
package com.ericsson.lwac.database.batch;

public final class BatchConfiguration {

    private final String name;
    private final boolean quiet;
    private final DataConsumer dataConsumer;
    private final DataIterator dataIterator;
    private final int batchSize;
    private final int parallelDegree;

    private BatchConfiguration(final BatchBuilderBuilder builder) {
        this.name = builder.name;
        this.quiet = builder.quiet;
        this.dataConsumer = builder.dataConsumer;
        this.dataIterator = builder.dataIterator;
        this.batchSize = builder.batchSize;
        this.parallelDegree = builder.parallelDegree;
    }

    public String getName() {
        return name;
    }

    public boolean isQuiet() {
        return quiet;
    }

    public DataConsumer getDataConsumer() {
        return dataConsumer;
    }

    public DataIterator getDataIterator() {
        return dataIterator;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public int getParallelDegree() {
        return parallelDegree;
    }

    public static final class BatchBuilderBuilder {

        private String name;
        private boolean quiet;
        private DataConsumer dataConsumer;
        private DataIterator dataIterator;
        private int batchSize = 1;
        private int parallelDegree = 1;

        public BatchBuilderBuilder name(final String name) {
            this.name = name;
            return this;
        }

        public BatchBuilderBuilder quiet(final boolean quiet) {
            this.quiet = quiet;
            return this;
        }

        public BatchBuilderBuilder dataConsumer(final DataConsumer dataConsumer) {
            this.dataConsumer = dataConsumer;
            return this;
        }

        public BatchBuilderBuilder dataIterator(final DataIterator dataIterator) {
            this.dataIterator = dataIterator;
            return this;
        }

        public BatchBuilderBuilder batchSize(final int batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        public BatchBuilderBuilder parallelDegree(final int parallelDegree) {
            this.parallelDegree = parallelDegree;
            return this;
        }

        public BatchConfiguration build() {
            return new BatchConfiguration(this);
        }
    }
}
