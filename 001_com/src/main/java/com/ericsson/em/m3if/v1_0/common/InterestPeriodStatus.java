/*
 * Lists the states of an interest period, from ONGOING through the payout states of creation,
 * preparation, processing, discard and completion.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of interest period status
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "interestperiodstatus")
@IsMappedEnumType(title = "Interest period status")
public enum InterestPeriodStatus implements ValueObject, Serializable {
    ONGOING,
    PAYOUT_CREATED,
    PAYOUT_PREPARATION_ONGOING,
    PAYOUT_PREPARED,
    PAYOUT_ONGOING,
    PAYOUT_DISCARDED,
    PAYOUT_COMPLETED;

    /**
     * Returns the constant name, which InterestPeriodStatusValue.fromEnum stores and enumValue
     * resolves back.
     */
    @Override
    public String getValueAsString() {
        return this.name();
    }
}
