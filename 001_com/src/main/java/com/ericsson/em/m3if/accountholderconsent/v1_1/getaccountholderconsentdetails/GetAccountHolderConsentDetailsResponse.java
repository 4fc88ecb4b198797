/*
 * Models the XML reply describing one consent: the requesting party and resource owner identities,
 * its status, the granted scopes, and optionally a refresh token with its lifetime and a consent
 * id. Validation requires the requesting party, the status and a non-empty scope list, and lets
 * the rest be null. Unlike the request classes, every getter returns the raw field rather than an
 * Optional, so callers must null-check the optional ones.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_1.getaccountholderconsentdetails;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Scope;
import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Status;
import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.UUIDValue;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1", name = "getaccountholderconsentdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1", name = "", propOrder = { "requestingParty",
        "resourceOwner", "status", "scopes", "refreshToken", "refreshTokenExpiresIn", "consentId" })
public class GetAccountHolderConsentDetailsResponse implements Serializable {

    // The element's required flag and @NotNull both apply here. resourceOwner below has neither,
    // so it may be omitted.
    @Valid
    @XmlElement(name = "requestingparty", type = IdentityValue.class, required = true)
    @NotNull
    private IdentityValue requestingParty;

    @Valid
    @XmlElement(name = "resourceowner", type = IdentityValue.class)
    private IdentityValue resourceOwner;

    // Status travels as a plain String, so JAXB accepts any text for it. @IsEnum ties the value to
    // the Status type at validation time, and @MappedEnumType attaches the "Consent Status" type
    // name.
    @XmlElement(name = "status", required = true)
    @IsEnum(type = Status.class)
    @NotNull
    @MappedEnumType(typeName = "Consent Status")
    private String status;

    // Uses the same wrapper and constraints as the create request: a scopes element holding at
    // least one scope, each validated through @Valid.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "scopes", required = true)
    @XmlElements(@XmlElement(name = "scope", type = Scope.class))
    @Size(min = 1)
    private List<Scope> scopes;

    // The refresh token and its expiry are independent optional elements. No constraint in this
    // class requires them to appear together.
    @Valid
    @XmlElement(name = "refreshtoken")
    private UUIDValue refreshToken;

    @Valid
    @XmlElement(name = "refreshtokenexpiresin")
    private Duration refreshTokenExpiresIn;

    // Typed as EntityId here, whereas the revoke request takes the consent id as a plain Long, so
    // callers passing it along must convert between the two.
    @Valid
    @XmlElement(name = "consentid")
    private EntityId consentId;

    public IdentityValue getRequestingParty() {
        return requestingParty;
    }

    public void setRequestingParty(IdentityValue requestingParty) {
        this.requestingParty = requestingParty;
    }

    public IdentityValue getResourceOwner() {
        return resourceOwner;
    }

    public void setResourceOwner(IdentityValue resourceOwner) {
        this.resourceOwner = resourceOwner;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // Returns the live list, not a copy. It may be null on an instance that has not been
    // validated.
    public List<Scope> getScopes() {
        return scopes;
    }

    public void setScopes(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public UUIDValue getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(UUIDValue refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Duration getRefreshTokenExpiresIn() {
        return refreshTokenExpiresIn;
    }

    public void setRefreshTokenExpiresIn(Duration refreshTokenExpiresIn) {
        this.refreshTokenExpiresIn = refreshTokenExpiresIn;
    }

    public EntityId getConsentId() {
        return consentId;
    }

    public void setConsentId(EntityId consentId) {
        this.consentId = consentId;
    }
}
