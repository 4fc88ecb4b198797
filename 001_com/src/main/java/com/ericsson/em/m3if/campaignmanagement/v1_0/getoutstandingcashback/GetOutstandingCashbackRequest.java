/*
 * Carries the input of an outstanding-cashback query: an identity checked by the IsIdentity
 * constraint and a flag that asks for detail rows. JAXB binds the fields directly and writes
 * identity before includedetails. Equality and hashing cover both fields.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getoutstandingcashback;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getoutstandingcashbackrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "identity", "includeDetails" })
public class GetOutstandingCashbackRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // A primitive boolean, so it can never be null and a missing includedetails element leaves it
    // false.
    @Valid
    @XmlElement(name = "includedetails", required = false)
    private boolean includeDetails;

    public GetOutstandingCashbackRequest() {
        // Default constructor
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public boolean isIncludeDetails() {
        return includeDetails;
    }

    public void setIncludeDetails(boolean includeDetails) {
        this.includeDetails = includeDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetOutstandingCashbackRequest that = (GetOutstandingCashbackRequest) o;
        // The primitive flag is compared with == first, and Objects.equals then lets two null
        // identities match.
        return includeDetails == that.includeDetails && Objects.equals(identity, that.identity);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the flag, whose hash is 1231 for true and 1237 for false, so the two
        // settings give different hashes for the same identity.
        return Objects.hash(identity, includeDetails);
    }
}
