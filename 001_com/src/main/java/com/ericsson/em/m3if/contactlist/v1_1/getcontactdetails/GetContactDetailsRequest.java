/*
 * Holds the getcontactdetailsrequest XML body, which JAXB binds straight to the private fields
 * because of field access, writing fri before identity as propOrder fixes. The getters and setters
 * serve only application code. Bean validation checks fri and cascades into identity.
 */
package com.ericsson.em.m3if.contactlist.v1_1.getcontactdetails;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * 
* The GetContactDetailsRequest class maps the xml request used for the
* getcontactdetails object of the getcontactdetails service v1_1.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "getcontactdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "", propOrder = { "fri", "identity"})
public class GetContactDetailsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // fri is mandatory: required=true marks the element as required in the JAXB schema, and
    // @NotNull makes bean validation reject a null value.
    @XmlElement(name = "fri", required=true)
    @IsFinancialResourceIdentifier
    @NotNull
    private String fri;

    // identity is optional. When it is present, @Valid cascades validation into the IdentityValue
    // constraints, and a null identity is skipped.
    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

}
