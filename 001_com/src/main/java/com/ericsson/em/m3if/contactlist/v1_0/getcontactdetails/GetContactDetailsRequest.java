/*
 * Request body asking for one contact's details by fri, bound to XML by JAXB with a fixed version
 * attribute of 1.0.
 */
package com.ericsson.em.m3if.contactlist.v1_0.getcontactdetails;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Requests the details of the contact identified by the FRI specified.
 */
@XmlRootElement(name = "getcontactdetailsrequest", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0", propOrder = { "fri" })
public class GetContactDetailsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    static final public String version = "1.0";

    // Only the custom identifier check is declared, with no @NotNull. required=true marks the
    // element as mandatory in the XML mapping, but JAXB unmarshalling does not enforce it without
    // schema validation, so a missing fri leaves null.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    public String getFri() {
        return fri;
    }

    public void setFri(final String fri) {
        this.fri = fri;
    }
}
