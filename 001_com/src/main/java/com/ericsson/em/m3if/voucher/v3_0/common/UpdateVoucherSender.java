/*
 * Holds an optional MSISDN and email as a named JAXB type without a root element, so it only
 * appears nested inside another element. Both fields may be null, and Bean Validation checks each
 * one only when it is set.
 */
package com.ericsson.em.m3if.voucher.v3_0.common;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML order comes from propOrder, msisdn then email, not from the order of the accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common",
    name = "updatevouchersender",
    propOrder = {
       "msisdn", "email" })
public class UpdateVoucherSender implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "msisdn",
            type = MsisdnValue.class,
            required = false)
    private MsisdnValue msisdn;

    @Valid
    @XmlElement(name = "email",
            type = EmailAddress.class,
            required = false)
    private EmailAddress email;

    public EmailAddress getEmail() {
        return email;
    }

    public void setEmail(EmailAddress email) {
        this.email = email;
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

}
