/*
 * Describes a provider's reply to a reserve step. The transaction id, status and retry interval
 * must be implemented. The authorization URL, message and information are optional extras.
 */
package com.ericsson.em.m3if.externalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.AuthorizationInformation;
import com.ericsson.em.m3if.v1_0.common.AuthorizationMessageValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.RetryInterval;
import com.ericsson.em.m3if.v1_0.common.UrlWithQueryValue;

import java.util.List;

public interface ProviderReserveResponse {
    ExternalTransactionIdValue getInstrumentProviderTransactionId();

    ProviderTransactionStatus getStatus();

    RetryInterval getRetryInterval();

    /**
     * These three defaults return null, so an implementation that does not override them reports
     * no authorization data. Callers get null here, not an empty list.
     */
    default UrlWithQueryValue getAuthorizationUrl(){
        return null;
    }

    default AuthorizationMessageValue getAuthorizationMessage(){
        return null;
    }

    default List<AuthorizationInformation> getAuthorizationInformation() {
        return null;
    }
}
