package com.ericsson.em.m3if.rds.v1_0.financial;

import com.ericsson.em.emm.util.AbstractValueObject;

/**
 * Value object for financial receipt details, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/rds/v1_0/financial", name = "financialreceiptdetails")
public class FinancialReceiptDetails extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected FinancialReceiptDetails() {
        this.value = null;
    }

    private FinancialReceiptDetails(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static FinancialReceiptDetails fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new FinancialReceiptDetails(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
