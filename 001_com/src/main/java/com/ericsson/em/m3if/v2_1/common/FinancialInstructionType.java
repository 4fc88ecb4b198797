package com.ericsson.em.m3if.v2_1.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsSingleWordString;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The type of a financial instruction, such as DEPOSIT or TRANSFER. Since v2_1 an open set of names,
 * no longer an enum, so a type this version does not list still unmarshals.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v2_1/common", name = "financialinstructiontype")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v2_1/common", name = "financialinstructiontype")
public class FinancialInstructionType extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /** The instruction type the system could not name. */
    public static final FinancialInstructionType UNKNOWN = new FinancialInstructionType("UNKNOWN");

    @IsSingleWordString
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    protected FinancialInstructionType() {
        this.value = null;
    }

    public FinancialInstructionType(final String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
