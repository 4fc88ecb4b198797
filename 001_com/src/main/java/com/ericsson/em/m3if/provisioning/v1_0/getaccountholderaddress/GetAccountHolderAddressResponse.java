/*
 * Response payload for the address lookup, holding a list of ISO 20022 PostalAddress3 values. JAXB
 * writes the list as an addresses wrapper element with one address element per entry. The getter
 * returns the field as it is, so it may be null, and callers should check containsAddresses before
 * reading it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderaddress;

import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.PostalAddress3;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderaddressresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "addresses" })
public class GetAccountHolderAddressResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid makes Bean Validation descend into each PostalAddress3 entry as well as checking the
    // list itself.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "addresses")
    @XmlElements(value = { @XmlElement(name = "address", type = PostalAddress3.class) })
    private List<PostalAddress3> addresses;

    public GetAccountHolderAddressResponse() {
    }

    // Keeps the caller's list reference, so later changes the caller makes to that list also show
    // in this response.
    public GetAccountHolderAddressResponse(final List<PostalAddress3> addresses) {
        this.addresses = addresses;
    }

    public List<PostalAddress3> getAddresses() {
        return addresses;
    }

    public void setAddresses(final List<PostalAddress3> addresses) {
        this.addresses = addresses;
    }

    // Null-safe emptiness test, for example a null list gives false, an empty list gives false,
    // and a list with one address gives true.
    public boolean containsAddresses() {
        return (null != addresses && !addresses.isEmpty());
    }
}
