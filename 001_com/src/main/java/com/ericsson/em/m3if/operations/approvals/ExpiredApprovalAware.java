package com.ericsson.em.m3if.operations.approvals;

import java.util.Optional;

/**
 * Provides the sending FRI, receiving FRI and supplementary data of an approval.
 */
public interface ExpiredApprovalAware {

    /**
     * An empty Optional means no value, which is distinct from an empty string.
     */
    Optional<String> getSendingFri();

    Optional<String> getReceivingFri();

    Optional<String> getSupplementaryData();
}
