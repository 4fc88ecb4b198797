/*
 * Carries the identity sent in a getaccountholderimsirequest message. JAXB binds the private field
 * and Bean Validation checks it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderimsi;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderimsirequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderImsiRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // A constant attribute value of 1.0, shared by every instance.
    @XmlAttribute
    public static final String version = "1.0";

    // The element is required in the XML binding and @NotNull applies at validation, so a request
    // without an identity fails validation. @IsIdentity also checks any value that is present.
    @XmlElement(name = "identity", required = true)
    @IsIdentity
    @NotNull
    private String identity;

    // Leaves identity null for JAXB to fill. Set it before validating a request built by hand.
    public GetAccountHolderImsiRequest() {

    }

    public GetAccountHolderImsiRequest(final String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }
}
