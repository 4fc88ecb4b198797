/*
 * Pairs a partner id with an optional identity for XML exchange, written in propOrder sequence.
 * The partner id is required by the schema and NotNull, while the identity may be left out. Both
 * are cascaded with Valid, so an identity that is present still has its own constraints checked.
 * Fields are bound directly, and the class has only the implicit no-argument constructor.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "partneridreservation", propOrder = {
        "partnerId", "identity" })
public class PartnerIdReservation implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "partnerid", type = PartnerIdValue.class, required = true)
    private PartnerIdValue partnerId;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = false)
    private IdentityValue identity;

    public PartnerIdValue getPartnerId() {
        return this.partnerId;
    }

    public void setPartnerId(final PartnerIdValue partnerId) {
        this.partnerId = partnerId;
    }

    public IdentityValue getIdentity() {
        return this.identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }
}
