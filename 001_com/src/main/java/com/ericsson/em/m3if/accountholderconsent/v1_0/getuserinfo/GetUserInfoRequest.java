/*
 * Asks for an account holder's user information, naming the identity and the scopes of data
 * wanted. The scopes list starts empty, so callers must add at least one scope through addScope or
 * setScopes before the object passes validation, which demands a non-null identity and a non-null
 * list of at least one non-null Scope.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.getuserinfo;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Scope;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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

@Deprecated
@XmlRootElement(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "getuserinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "", propOrder = { "identity", "scopes" })
public class GetUserInfoRequest implements Serializable {

    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "scopes", required = true)
    @XmlElements({ @XmlElement(name = "scope", type = Scope.class) })
    @Size(min = 1)
    private List<Scope> scopes = new ArrayList<Scope>();

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    // Stores the given list itself rather than a copy; later addScope calls append to that same
    // list.
    public void setScopes(List<Scope> scopes) {
        this.scopes = scopes;
    }

    // Recreates the list if setScopes was given null, then appends; a null scope is added without
    // complaint but fails the NoNullElements check at validation.
    public void addScope(Scope scope) {
        if (scopes == null) {
            scopes = new ArrayList<>();
        }
        scopes.add(scope);
    }

}
