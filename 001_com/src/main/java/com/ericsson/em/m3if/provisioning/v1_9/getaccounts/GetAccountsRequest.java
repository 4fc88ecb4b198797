/*
 * Request payload for fetching the accounts tied to an identity, mapped by JAXB from its fields to
 * the root element getaccountsrequest in the v1_9 provisioning namespace, with identity written
 * before includeexternalaccounts as fixed by propOrder. Bean validation cascades into both values
 * through @Valid.
 */
package com.ericsson.em.m3if.provisioning.v1_9.getaccounts;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.IncludeExternalAccountsValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_9", name = "getaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_9", name = "", propOrder = { "identity", "includeExternalAccounts" })
public class GetAccountsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    @Valid
    @XmlElement(name = "includeexternalaccounts", type = IncludeExternalAccountsValue.class)
    private IncludeExternalAccountsValue includeExternalAccounts = IncludeExternalAccountsValue.fromBoolean(Boolean.TRUE);

    public GetAccountsRequest() {
    }

    // Sets only the identity, so the include-external-accounts flag keeps its default from the
    // field initializer.
    public GetAccountsRequest(IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public IncludeExternalAccountsValue getIncludeExternalAccounts() {
        return includeExternalAccounts;
    }

    // Passing null clears the default, and JAXB then writes no includeexternalaccounts element,
    // since the element is not marked nillable.
    public void setIncludeExternalAccounts(IncludeExternalAccountsValue includeExternalAccounts) {
        this.includeExternalAccounts = includeExternalAccounts;
    }

}
