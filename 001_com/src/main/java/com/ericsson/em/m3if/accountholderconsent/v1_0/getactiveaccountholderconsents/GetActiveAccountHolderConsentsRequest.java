/*
 * Asks for the consents that are still active, optionally narrowed to one identity, as the XML
 * root element getactiveaccountholderconsentsrequest. The identity may be left null; getIdentity
 * wraps it in an Optional so callers must handle its absence.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.getactiveaccountholderconsents;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "getactiveaccountholderconsentsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "", propOrder = { "identity" })
public class GetActiveAccountHolderConsentsRequest implements Serializable {
    private static final long serialVersionUID = -7021579709501640282L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    public GetActiveAccountHolderConsentsRequest(IdentityValue identity) {
        this.identity = identity;
    }

    // JAXB needs this no-argument constructor to create the object before it fills the fields
    // during unmarshalling.
    public GetActiveAccountHolderConsentsRequest() {
    }

    // Since access is by field, JAXB does not go through this Optional-returning getter; it
    // affects only Java callers.
    public Optional<IdentityValue> getIdentity() {
        return Optional.ofNullable(identity);
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

}
