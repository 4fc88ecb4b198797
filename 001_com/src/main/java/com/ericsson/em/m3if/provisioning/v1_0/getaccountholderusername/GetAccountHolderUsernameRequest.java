/*
 * Carries the identity string for a username lookup; JAXB maps it to XML through its field, and
 * the version attribute is fixed at class level.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderusername;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to pass parameters of getAccountHolderUsername to internal logic.
 */

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderusernamerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })

/**
 * @category MESSAGE_ATTRIBUTES
 */

public class GetAccountHolderUsernameRequest implements Serializable {

    /**
     * Default serial id for serializable interface.
     */
    private static final long serialVersionUID = 1L;

    // This value is static and final, so every instance shares the same version and no request can
    // change it.
    @XmlAttribute
    public static final String version = "1.0";

    // There is no @NotNull here and the element is not required, so whether a null or absent
    // identity is accepted depends only on @IsIdentity when validation runs.
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    public GetAccountHolderUsernameRequest() {
        // Empty constructor
    }

    public GetAccountHolderUsernameRequest(final String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }
}
