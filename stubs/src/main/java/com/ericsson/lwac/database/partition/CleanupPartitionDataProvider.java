// Stand-in for the application container's database API (the container is a host program, not in
// the tree): names a table whose old rows the cleanup removes, and which rows to keep.
package com.ericsson.lwac.database.partition;

public interface CleanupPartitionDataProvider {

    String getTableNameForCleanup();

    /** An SQL condition on the table's rows: rows meeting it are kept. */
    String getKeepDataCondition();
}
