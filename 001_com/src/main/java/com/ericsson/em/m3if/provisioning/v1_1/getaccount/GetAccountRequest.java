/*
 * Carries a single optional fri for a get-account call and binds it to the getaccountrequest
 * element in the provisioning v1_1 namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DO NOT USE
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "fri" })
public class GetAccountRequest implements Serializable {

    /**
     * Generated serial version id
     */
    private static final long serialVersionUID = 1L;

    // A public static final constant, so every instance shares the value "1.1" and no code can
    // change it.
    @XmlAttribute
    public static final String version = "1.1";

    // Has no NotNull, so validation accepts a request without an fri. Only the format rule applies
    // to a value that is set.
    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    // Used by JAXB to create the object before it fills in the fri.
    public GetAccountRequest() {
    }

    // Stores the given fri without checking it.
    public GetAccountRequest(String fri) {
        this.fri = fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public String getFri() {
        return fri;
    }
}
