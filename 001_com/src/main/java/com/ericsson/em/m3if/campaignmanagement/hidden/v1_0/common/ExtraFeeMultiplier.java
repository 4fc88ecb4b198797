/*
 * Names the two multipliers, STREAK_DAYS and RESTORATION_COUNTER, as an XML enum whose string form
 * is the constant name.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "extrafeemultiplier")
@IsMappedEnumType(title = "extra fee multiplier")
@XmlEnum
@Private
public enum ExtraFeeMultiplier implements ValueObject, Serializable {

    STREAK_DAYS,
    RESTORATION_COUNTER;

    /**
     * Returns name(), so ExtraFeeMultiplierValue text must match a constant exactly, including
     * case.
     */
    @Override
    public String getValueAsString() {
        return this.name();
    }
}
