/*
 * Holds the input of a create-consent operation as JAXB-mapped XML: an identity, a list of scopes
 * inside a scopes wrapper element, and an optional callback URL, in that order. Setters and
 * addScope fill it in. The validation annotations require the identity and at least one scope with
 * no null entries, and they cascade into each nested value. The callback URL is returned as an
 * Optional because it may be absent.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.createaccountholderconsent;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Scope;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.UrlValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A createaccountholderconsentrequest, as represented inside an XML input
 * message.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0", name = "createaccountholderconsentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0", name = "",
        propOrder = { "identity", "scopes", "callbackUrl" })
public class CreateAccountHolderConsentRequest implements Serializable {

    private static final long serialVersionUID = -3467479776436989413L;

    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "scopes", required = true)
    @XmlElements(@XmlElement(name = "scope", type = Scope.class))
    @Size(min = 1)
    private List<Scope> scopes;

    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public void setScopes(List<Scope> scopes) {
        this.scopes = scopes;
    }

    // The list is created on first use because neither JAXB nor the setters guarantee that one
    // exists. After setScopes, this method appends to the list that was passed in, so an
    // unmodifiable list makes it throw. A null scope is accepted here and only rejected at
    // validation.
    public void addScope(Scope scope) {
        if (scopes == null) {
            scopes = new ArrayList<Scope>();
        }
        scopes.add(scope);
    }

    public Optional<UrlValue> getCallbackUrl() {
        return Optional.ofNullable(callbackUrl);
    }

    public void setCallbackUrl(UrlValue callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
