/*
 * Serves as the root element getaccountsrequest and carries a single identity value instead of an
 * FRI.
 */
package com.ericsson.em.m3if.provisioning.v1_6.getaccounts;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_6", name = "getaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_6", name = "", propOrder = {"identity"})
public class GetAccountsRequest implements Serializable {
	
    private static final long serialVersionUID = 1L;

    // It has no @NotNull, so a request without an identity passes validation, and @Valid checks
    // the IdentityValue only when it is set.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    // JAXB uses this no-argument constructor when unmarshalling, and identity stays null until it
    // is set.
    public GetAccountsRequest() {
    }

    public GetAccountsRequest( IdentityValue identity ) {

        this.identity = identity;
    }

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public void setIdentity( IdentityValue identity )
    {
        this.identity = identity;
    }
}
