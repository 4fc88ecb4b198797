/*
 * Request payload for the alias lookup, mapped by JAXB to a root element in the provisioning v1_0
 * namespace with field access. It holds one identity string and a constant version attribute of
 * 1.0. The identity can be supplied through the constructor or set afterwards through the setter.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderaliases;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderaliasesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderAliasesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static and final, so the version is fixed at 1.0 for all instances and is not stored per
    // request.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    public GetAccountHolderAliasesRequest() {
    }

    public GetAccountHolderAliasesRequest(final String identity) {
        super();
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }
}
