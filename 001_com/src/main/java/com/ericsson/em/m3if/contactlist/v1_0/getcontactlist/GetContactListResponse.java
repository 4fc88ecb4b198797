/*
 * Response payload listing contacts in minimal form for the v1_0 namespace. The list is created
 * once and held in a final field, so callers append to it through addContactData instead of
 * replacing it. On the wire, the entries sit inside a contactslist wrapper element, one contact
 * element each. Validation cascades into the entries, and the field is marked to disallow null
 * elements.
 */
package com.ericsson.em.m3if.contactlist.v1_0.getcontactlist;

import com.ericsson.em.m3if.v1_0.common.ContactDetailsMinimal;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing a response to get a contact list.
 *
 */
@Deprecated
@XmlRootElement(name = "getcontactlistresponse", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0", name = "", propOrder = { "contacts" })
public class GetContactListResponse implements Serializable {
    /** Serial version id. */
    private static final long serialVersionUID = 1L;

    /** List of contacts. No null elements allowed */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "contactslist")
    @XmlElements({ @XmlElement(name = "contact", type = ContactDetailsMinimal.class) })
    private final List<ContactDetailsMinimal> contacts = new ArrayList<>();

    // Returns the internal list itself, not a copy, so changes made by the caller alter this
    // response.
    public List<ContactDetailsMinimal> getContacts() {
        return contacts;
    }

    // Appends after any existing entries, so repeated calls accumulate and keep duplicates, for
    // example 2 present plus 3 given gives 5; a null argument makes addAll throw
    // NullPointerException.
    public void addContactData(final List<ContactDetailsMinimal> contacts) {
        this.contacts.addAll(contacts);
    }
}
