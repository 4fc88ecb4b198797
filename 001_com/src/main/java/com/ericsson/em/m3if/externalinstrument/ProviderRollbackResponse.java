/*
 * Defines what a provider's rollback reply must expose: the provider's transaction id and the
 * resulting provider transaction status.
 */
package com.ericsson.em.m3if.externalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;

public interface ProviderRollbackResponse {
    ExternalTransactionIdValue getInstrumentProviderTransactionId();

    ProviderTransactionStatus getStatus();
}
