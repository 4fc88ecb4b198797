/*
 * Carries the identity sent in a getaccountholderidentityhistoryrequest message. JAXB binds the
 * field and Bean Validation checks it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderidentityhistory;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderidentityhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderIdentityHistoryRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // A constant, so every message of this type carries version 1.0 whatever the input.
    @XmlAttribute
    public static final String version = "1.0";

    // @NotNull makes a null identity fail validation whatever @IsIdentity allows. The required
    // flag only shapes the generated schema; unmarshalling does not reject a missing element by
    // itself.
    @XmlElement(name = "identity", required = true)
    @IsIdentity
    @NotNull
    private String identity;

    // Leaves identity null for JAXB to fill. A request built by hand must have its identity set
    // before it is validated.
    public GetAccountHolderIdentityHistoryRequest() {
    }

    public GetAccountHolderIdentityHistoryRequest(final String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }
}
