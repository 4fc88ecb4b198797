/*
 * Request to delete one contact from a contact list in the v1_1 namespace. The contact is
 * identified by a required FRI, with an optional identity alongside it. Elements are written as
 * identity then fri, and JAXB binds the private fields directly.
 */
package com.ericsson.em.m3if.contactlist.v1_1.deletecontact;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request message to delete contact from the contact list using the FRI.
 *
 */
@XmlRootElement(name = "deletecontactrequest", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "", propOrder = { "identity", "fri" })
public class DeleteContactRequest implements Serializable {

    /** Serial version id. */
    private static final long serialVersionUID = -2950829652855419790L;

    /** Optional identity. */
    @Valid
    @XmlElement(name = "identity", type = com.ericsson.em.m3if.v1_0.common.IdentityValue.class, required = false)
    private IdentityValue identity;

    /** Mandatory FRI. */
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = com.ericsson.em.m3if.v1_0.common.FRIValue.class, required = true)
    private FRIValue fri;

    public IdentityValue getIdentity() {
        return identity;
    }

    // Null is accepted because identity is optional both in the JAXB mapping and in validation.
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public FRIValue getFri() {
        return fri;
    }

    // Null is stored without a check here; the NotNull constraint flags it only when the object is
    // validated, and the JAXB required flag only marks the element as mandatory in the schema.
    public void setFri(FRIValue fri) {
        this.fri = fri;
    }
}
