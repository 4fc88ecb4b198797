/*
 * Lists the online settlement modes, each with an explicit integer code: DISABLE 0, ENABLE 1,
 * INCOMING 2. The codes are set in the constructor rather than taken from ordinal(), so reordering
 * the constants keeps them stable.
 */
package com.ericsson.em.m3if.internal.settlement.configuration;

import com.ericsson.em.m3if.internal.NSConstants;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Online settlement operational modes.
 *
 */
@XmlType(namespace = NSConstants.NS_INTERNAL_SETTLEMENT, name = "onlinesettlementmode")
public enum OnlineSettlementMode {
    DISABLE(0), ENABLE(1), INCOMING(2);

    @XmlAttribute(name = "value")
    private int value;

    private OnlineSettlementMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Scans values() in declaration order and returns the first match. An unknown code such as 3
     * throws IllegalArgumentException.
     */
    public static OnlineSettlementMode fromValue(int value) {
        for (OnlineSettlementMode v : values()) {
            if (v.getValue() == value) {
                return v;
            }
        }
        throw new IllegalArgumentException("Wrong OnlineSettlementMode value");
    }
}
