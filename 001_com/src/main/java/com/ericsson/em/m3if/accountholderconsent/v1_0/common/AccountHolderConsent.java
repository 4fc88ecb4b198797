/*
 * Holds one account holder consent as an XML element in the accountholderconsent common namespace:
 * numeric consent and requesting party ids, creation, approval and expiry times, and the granted
 * scopes. Values come in through the setters or through direct field unmarshalling, and the
 * getters return them unchanged.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing a AccountHolder consent.
 */
@XmlRootElement(name = "accountholderconsent", namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
 "consentId", "requestingParty", "creationTime", "approvedAt", "validUntil",
        "scopes" }, namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common")
public class AccountHolderConsent implements Serializable {
    private static final long serialVersionUID = -5030689437126568835L;

    // The consent id is read back through getId, not getConsentId, while the field and setter keep
    // the consentId name; the XML element is consentid.
    @Valid
    @NotNull
    @XmlElement(name = "consentid",
                required = true)
    private Long consentId;

    @Valid
    @NotNull
    @XmlElement(name = "requestingparty",
                required = true)
    private Long requestingParty;

    @Valid
    @NotNull
    @XmlElement(name = "creationtime",
                required = true)
    private Iso8601DateTime creationTime;

    // approvedAt and validUntil have no NotNull and are not required, so either may be absent.
    @Valid
    @XmlElement(name = "approvedat")
    private Iso8601DateTime approvedAt;

    @Valid
    @XmlElement(name = "validuntil")
    private Iso8601DateTime validUntil;

    // The list starts as an empty ArrayList, so a new object returns a non-null list but fails
    // Size(min = 1) until a scope is added; setScopes(null) swaps it for null, which NotNull
    // rejects. In XML each entry is a scope element inside a scopes wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElements(@XmlElement(name = "scope",
                             type = Scope.class))
    @XmlElementWrapper(name = "scopes",
                       required = true)
    @Size(min = 1)
    private List<Scope> scopes = new ArrayList<>();

    public Long getId() {
        return consentId;
    }

    public Long getRequestingParty() {
        return requestingParty;
    }

    public Iso8601DateTime getCreationTime() {
        return creationTime;
    }

    public Iso8601DateTime getApprovedAt() {
        return approvedAt;
    }

    public Iso8601DateTime getValidUntil() {
        return validUntil;
    }

    // The list is returned by reference, so callers can add scopes through this getter.
    public List<Scope> getScopes() {
        return scopes;
    }

    public void setConsentId(Long consentId) {
        this.consentId = consentId;
    }

    public void setRequestingParty(Long requestingParty) {
        this.requestingParty = requestingParty;
    }

    public void setCreationTime(Iso8601DateTime creationTime) {
        this.creationTime = creationTime;
    }

    public void setApprovedAt(Iso8601DateTime approvedAt) {
        this.approvedAt = approvedAt;
    }

    public void setValidUntil(Iso8601DateTime validUntil) {
        this.validUntil = validUntil;
    }

    public void setScopes(List<Scope> scopes) {
        this.scopes = scopes;
    }
}
