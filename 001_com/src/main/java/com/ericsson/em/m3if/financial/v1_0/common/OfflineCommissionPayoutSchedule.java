package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Offline Commission Payout Schedule
 * <p>
 * Java class for OfflineCommissionPayoutSchedule.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="offlinecommissionpayoutschedule">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="DAILY"/>
 *     &lt;enumeration value="WEEKLY"/>
 *     &lt;enumeration value="MONTHLY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "offlinecommissionpayoutschedule", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common")
@IsMappedEnumType(title = "Offline commission payout schedule")
public enum OfflineCommissionPayoutSchedule implements ValueObject, Serializable {

    /**
     * NONE, DAILY, WEEKLY and MONTHLY must stay in line with the schema enumeration. Renaming a
     * constant changes its wire value, because getValueAsString returns name().
     */
    NONE,
    DAILY,
    WEEKLY,
    MONTHLY;

    @Override
    public String getValueAsString() {
        return name();
    }
}
