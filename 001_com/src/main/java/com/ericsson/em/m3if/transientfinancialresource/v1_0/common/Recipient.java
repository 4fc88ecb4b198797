/*
 * Describes a recipient as an XML type with an identity and, optionally, a city and company name,
 * marshalled in that order. Unlike the request class, its getters return the stored references
 * directly, so callers must handle null for city and company name.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.ContactNameValue;
import com.ericsson.em.m3if.v1_0.common.GeographicalNameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "recipient", propOrder = { "identity", "city", "companyName" })
public class Recipient implements Serializable {

    private static final long serialVersionUID = 1L;

    // The identity is the one mandatory element: @NotNull makes a validator reject a recipient
    // without it, and @Valid also checks the IdentityValue's own constraints.
    @XmlElement(type = IdentityValue.class, name = "identity", required = true)
    @NotNull
    @Valid
    private IdentityValue identity;

    // City and company name have no @NotNull, so they may be absent, but when present @Valid still
    // applies their own constraints.
    @XmlElement(type = GeographicalNameValue.class, name = "city")
    @Valid
    private GeographicalNameValue city;

    @XmlElement(type = ContactNameValue.class, name = "companyname")
    @Valid
    private ContactNameValue companyName;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public GeographicalNameValue getCity() {
        return city;
    }

    public void setCity(GeographicalNameValue city) {
        this.city = city;
    }

    public ContactNameValue getCompanyName() {
        return companyName;
    }

    public void setCompanyName(ContactNameValue companyName) {
        this.companyName = companyName;
    }
}
