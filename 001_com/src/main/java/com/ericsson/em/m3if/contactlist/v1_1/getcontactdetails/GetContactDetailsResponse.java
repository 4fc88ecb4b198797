/*
 * Holds the getcontactdetailsresponse XML body, which JAXB marshals from the private fields in the
 * order fri, contactname, contactdetails. Unlike the request, no field carries @NotNull or
 * required=true, so each element may be absent. The nested contact details start as an empty
 * object that callers fill in before the response is serialized.
 */
package com.ericsson.em.m3if.contactlist.v1_1.getcontactdetails;

import com.ericsson.em.m3if.v1_1.common.ContactDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPersonalName;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * 
 *         The GetContactDetailsResponse class maps the xml response used for the
 *         getcontactdetails object of the getcontactdetails service v1_1.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "getcontactdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "", propOrder = { "fri", "contactName", "contactDetails" })
public class GetContactDetailsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    // The XML element is the lower-case contactname, not the Java field name, so a renamed field
    // keeps the same wire format.
    @XmlElement(name = "contactname")
    @IsPersonalName
    private String contactName;

    // Starts as an empty ContactDetails, so getContactDetails on a newly built response returns an
    // object that can be filled in place. @Valid cascades validation into its constraints.
    @XmlElement(name = "contactdetails")
    @Valid
    private ContactDetails contactDetails = new ContactDetails();

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    // Passing null removes the default instance, and JAXB then leaves the contactdetails element
    // out when marshalling.
    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }
}
