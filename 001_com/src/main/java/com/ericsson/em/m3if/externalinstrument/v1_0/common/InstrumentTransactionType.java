package com.ericsson.em.m3if.externalinstrument.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
* Describes the external instrument transaction's type.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common",
        name = "instrumenttransactiontype")
@XmlEnum
public enum InstrumentTransactionType {

    /**
     * Reserve the amount in a external instrument.
     */
    RESERVE,

    /**
     * Commit: confirm reserve action in an external instrument.
     */
    COMMIT,

    /**
     * Confirm that reserve and commit are aborted and resources can be garbage collected.
     */
    ROLLBACK;

    /**
     * Returns the constant name unchanged, so RESERVE maps to "RESERVE".
     */
    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for any text that is not an exact constant name, and
     * NullPointerException for null.
     */
    public static InstrumentTransactionType fromValue(String v) {
        return valueOf(v);
    }

}
