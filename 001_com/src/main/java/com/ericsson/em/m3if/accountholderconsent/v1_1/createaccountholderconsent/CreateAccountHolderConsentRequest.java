/*
 * Models the XML body of a create-consent request, bound by JAXB through field access and checked
 * by Bean Validation. Identity and a non-empty scope list are mandatory. The five other elements
 * are optional, and their getters wrap them in Optional so callers branch on presence instead of
 * testing for null. propOrder fixes the element sequence when marshalling. addScope lets the scope
 * list be built one entry at a time, as an alternative to setScopes.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_1.createaccountholderconsent;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.AccessType;
import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Scope;
import com.ericsson.em.m3if.v1_0.common.Base64Value;
import com.ericsson.em.m3if.v1_0.common.ClientNotificationToken;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1", name = "createaccountholderconsentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1", name = "", propOrder = {
        "identity", "scopes", "callbackUrl", "accessType", "validIn", "scopeInstruction",
        "clientNotificationToken" })
public class CreateAccountHolderConsentRequest implements Serializable {
    private static final long serialVersionUID = -3467479776436989413L;

    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    // Marshals as one scopes wrapper holding a scope element per entry. Validation rejects a null
    // list, and @Size(min = 1) rejects an empty one. @NoNullElements runs the project's own check
    // over the entries, and @Valid cascades into each Scope.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "scopes", required = true)
    @XmlElements(@XmlElement(name = "scope", type = Scope.class))
    @Size(min = 1)
    private List<Scope> scopes;

    // This and the following optional fields carry @Valid, which cascades only into a value that
    // is present. Bean Validation skips a null reference, so omitting the element passes.
    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    @Valid
    @XmlElement(name = "accesstype", type = AccessType.class)
    private AccessType accessType;

    @Valid
    @XmlElement(name = "validin", type = Duration.class)
    private Duration validIn;

    @Valid
    @XmlElement(name = "scopeinstruction", type = Base64Value.class)
    private Base64Value scopeInstruction;

    @Valid
    @XmlElement(name = "clientnotificationtoken", type = ClientNotificationToken.class)
    private ClientNotificationToken clientNotificationToken;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    // Returns the live list, not a copy, so changes made by the caller alter this request. It is
    // null until setScopes or addScope has run.
    public List<Scope> getScopes() {
        return scopes;
    }

    public void setScopes(List<Scope> scopes) {
        this.scopes = scopes;
    }

    // Creates the list lazily on the first call, so a request built field by field needs no
    // setScopes call. A list given to setScopes is used as is and must therefore accept add. A
    // null scope is appended like any other and is left for validation to catch.
    public void addScope(final Scope scope) {
        if (scopes == null) {
            scopes = new ArrayList<>();
        }
        scopes.add(scope);
    }

    // Returns empty when the callbackurl element was absent or the field was set to null. The same
    // pattern applies to the other optional getters below.
    public Optional<UrlValue> getCallbackUrl() {
        return Optional.ofNullable(callbackUrl);
    }

    public void setCallbackUrl(UrlValue callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public Optional<AccessType> getAccessType() {
        return Optional.ofNullable(accessType);
    }

    public void setAccessType(AccessType accessType) {
        this.accessType = accessType;
    }

    public Optional<Duration> getValidIn() {
        return Optional.ofNullable(validIn);
    }

    public void setValidIn(Duration validIn) {
        this.validIn = validIn;
    }

    public Optional<Base64Value> getScopeInstruction() {
        return Optional.ofNullable(scopeInstruction);
    }

    public void setScopeInstruction(Base64Value scopeInstruction) {
        this.scopeInstruction = scopeInstruction;
    }

    public Optional<ClientNotificationToken> getClientNotificationToken() {
        return Optional.ofNullable(clientNotificationToken);
    }

    public void setClientNotificationToken(ClientNotificationToken clientNotificationToken) {
        this.clientNotificationToken = clientNotificationToken;
    }

}
