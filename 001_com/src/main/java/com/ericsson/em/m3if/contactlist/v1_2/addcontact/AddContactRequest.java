/*
 * Request body for adding a contact, mapped to XML by JAXB through its fields and checked by Bean
 * Validation. The four fields marshal in the fixed propOrder sequence. The fri and contactname
 * fields are required, while identity and contactdetails may be absent. @Valid on each field
 * carries validation into the nested value type when the field is non-null.
 */
package com.ericsson.em.m3if.contactlist.v1_2.addcontact;

import com.ericsson.em.m3if.v1_0.common.ContactNameValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_1.common.ContactDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_2", name = "addcontactrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_2", name = "", propOrder = { "identity", "fri", "contactName", "contactDetails" })
public class AddContactRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = false)
    private IdentityValue identity;

    // JAXB does not reject a missing required element when it unmarshals, so @NotNull is what
    // makes validation fail when fri is absent.
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    @NotNull
    @Valid
    @XmlElement(name = "contactname", type = ContactNameValue.class, required = true)
    private ContactNameValue contactName;

    // Starts as an empty ContactDetails, so the getter returns non-null when the element is
    // omitted, unless setContactDetails was given null.
    @Valid
    @XmlElement(name = "contactdetails", type = ContactDetails.class)
    private ContactDetails contactDetails = new ContactDetails();

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public ContactNameValue getContactName() {
        return contactName;
    }

    public void setContactName(ContactNameValue contactName) {
        this.contactName = contactName;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    // Passing null replaces the default instance, and @Valid then has nothing to check.
    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }
}
