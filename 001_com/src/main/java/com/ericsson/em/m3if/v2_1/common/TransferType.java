package com.ericsson.em.m3if.v2_1.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsSingleWordString;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The type of a transfer, such as TRANSFER or PAYMENT_FEE. Since v2_1 an open set of names, no longer
 * an enum, so a type this version does not list still unmarshals.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v2_1/common", name = "transfertype")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v2_1/common", name = "transfertype")
public class TransferType extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsSingleWordString
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    protected TransferType() {
        this.value = null;
    }

    public TransferType(final String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
