/*
 * Holds the answer to a consent details lookup: who asked, whose resources are covered, the
 * consent status and its scopes. JAXB reads and writes the fields directly in the propOrder
 * sequence, so the getters and setters play no part in marshalling. Bean validation enforces the
 * required parts; the setters store whatever they are given, including null, so the checks happen
 * only when the object is validated.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.getaccountholderconsentdetails;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Scope;
import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Status;
import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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

@Deprecated
@XmlRootElement(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "getaccountholderconsentdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "", propOrder = { "requestingParty", "resourceOwner", "status", "scopes" })
public class GetAccountHolderConsentDetailsResponse implements Serializable {

    @Valid
    @XmlElement(name = "requestingparty", type = IdentityValue.class, required = true)
    @NotNull
    private IdentityValue requestingParty;
    // The only optional element here: it carries no NotNull constraint and is not marked required,
    // so it may be absent from the XML.
    @Valid
    @XmlElement(name = "resourceowner", type = IdentityValue.class)
    private IdentityValue resourceOwner;
    // Kept as a plain String rather than the Status type, and annotated so validation checks it
    // against Status; MappedEnumType labels it as Consent Status.
    @XmlElement(name = "status", required = true)
    @IsEnum(type = Status.class)
    @NotNull
    @MappedEnumType(typeName = "Consent Status")
    private String status;
    // Marshalled as a scopes wrapper holding one scope element per entry. Validation requires the
    // list to exist, to hold at least one entry and no null entries, and cascades into each Scope;
    // an empty list fails the Size check.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "scopes", required = true)
    @XmlElements({ @XmlElement(name = "scope", type = Scope.class) })
    @Size(min = 1)
    private List<Scope> scopes;

    /**
     * Identification of the requesting party.
     *
     * @return id
     */
    public IdentityValue getRequestingParty() {
        return requestingParty;
    }

    /**
     * Identification of the requesting party.
     *
     * @param requestingParty
     */
    public void setRequestingParty(IdentityValue requestingParty) {
        this.requestingParty = requestingParty;
    }

    /**
     * Identification of the resource owner.
     *
     * @return id
     */
    public IdentityValue getResourceOwner() {
        return resourceOwner;
    }

    /**
     * Identification of the resource owner.
     *
     * @param resourceOwner
     */
    public void setResourceOwner(IdentityValue resourceOwner) {
        this.resourceOwner = resourceOwner;
    }

    /**
     * Status of the consent.
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Status of the consent.
     *
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Scopes of the consent.
     *
     * @return scopes
     */
    public List<Scope> getScopes() {
        return scopes;
    }

    /**
     * Scopes of the consent.
     *
     * @param scopes
     */
    public void setScopes(List<Scope> scopes) {
        this.scopes = scopes;
    }

}
