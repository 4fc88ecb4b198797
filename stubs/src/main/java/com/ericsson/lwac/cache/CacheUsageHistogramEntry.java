// Stand-in for the application container's cache API (the container is a host program, not in the
// tree): one bar of a cache's usage histogram, how many entries were used a given number of times.
package com.ericsson.lwac.cache;

public record CacheUsageHistogramEntry(long usageCount, long numberOfEntries) {
}
