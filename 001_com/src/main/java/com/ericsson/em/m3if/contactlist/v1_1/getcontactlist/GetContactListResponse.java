/*
 * Response for the v1_1 contact list request. Unlike v1_0, the list is supplied through the
 * constructor, and there is no method that appends to it. Each constructor assigns the final
 * contacts field exactly once. Entries are written inside a contactslist wrapper element as
 * contact elements, and validation cascades into them.
 */
package com.ericsson.em.m3if.contactlist.v1_1.getcontactlist;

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
@XmlRootElement(name = "getcontactlistresponse", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "", propOrder = { "contacts" })
public class GetContactListResponse implements Serializable {
    /**
     * Constructor.
     * 
     * @param contacts
     *            List of contacts
     */
    public GetContactListResponse(final List<ContactDetailsMinimal> contacts) {
        // Stores the caller's list itself, not a copy, so later changes to it show up here; a null
        // argument is stored as is and getContacts then returns null.
        this.contacts = contacts;
    }

    public GetContactListResponse() {
        // No-argument form, which JAXB needs to unmarshal; it starts with an empty, mutable
        // ArrayList.
        this.contacts = new ArrayList<>();
    }

    /** Serial version id. */
    private static final long serialVersionUID = 1L;

    /** List of contacts. No null elements allowed */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "contactslist")
    @XmlElements({ @XmlElement(name = "contact", type = ContactDetailsMinimal.class) })
    private final List<ContactDetailsMinimal> contacts;

    // Returns the internal list, so changes made by the caller alter this response.
    public List<ContactDetailsMinimal> getContacts() {
        return contacts;
    }

}
