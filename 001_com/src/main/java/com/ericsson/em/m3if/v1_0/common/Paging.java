/*
 * Read-only view of a page size and offset, with an optional timestamp that is absent by default.
 */
package com.ericsson.em.m3if.v1_0.common;

import java.util.Optional;

public interface Paging {

    MaximumNumberOfEntries getMaximumNumberOfItems();

    IndexOffset getIndexOffset();

    default Optional<Iso8601DateTime> getDateTime() {
        return Optional.empty();
    }
}
