package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.Length;

/**
 * Value object for provider transaction id, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "providertransactionid")
public class ProviderTransactionIdValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Two separate rules apply: the external transaction id format and a maximum length of 256.
     * fromString checks neither.
     */
    @IsExternalTransactionIdString
    @Length(max = 256)
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ProviderTransactionIdValue() {
        this.value = null;
    }

    private ProviderTransactionIdValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static ProviderTransactionIdValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        // Any length is accepted here. An id longer than 256 builds fine and fails only when
        // validation runs.
        return new ProviderTransactionIdValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
