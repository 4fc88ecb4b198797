/*
 * Carries a financial resource identifier and a contact name, mapped by field to the "fri" and
 * "contactname" elements in that order under both the javax and jakarta bindings. Values pass
 * through the constructors and setters unchecked, and @IsFinancialResourceIdentifier and
 * @IsPersonalName apply only when validation runs.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPersonalName;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base Class for Contact Details
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "contactdetailstype", propOrder = { "fri", "contactName" })
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "contactdetailstype", propOrder = { "fri", "contactName" })
public class ContactDetailsMinimal implements Serializable {
    private static final long serialVersionUID = 1L;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    @jakarta.xml.bind.annotation.XmlElement(name = "fri")
    private String fri;

    @IsPersonalName
    @XmlElement(name = "contactname")
    @jakarta.xml.bind.annotation.XmlElement(name = "contactname")
    private String contactName;

    // JAXB needs this constructor, and it leaves both fields null until matching elements are
    // read.
    public ContactDetailsMinimal() {
    }

    // Takes the identifier first and the name second, the same order as propOrder.
    public ContactDetailsMinimal(final String FRI, final String contactName) {
        this.fri = FRI;
        this.contactName = contactName;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String FRI) {
        this.fri = FRI;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
