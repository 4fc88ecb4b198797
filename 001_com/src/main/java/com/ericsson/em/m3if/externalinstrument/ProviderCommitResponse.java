/*
 * Defines what a provider's commit reply must expose: the provider's own transaction id and the
 * resulting provider transaction status.
 */
package com.ericsson.em.m3if.externalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;

public interface ProviderCommitResponse {
    ExternalTransactionIdValue getInstrumentProviderTransactionId();

    ProviderTransactionStatus getStatus();
}
