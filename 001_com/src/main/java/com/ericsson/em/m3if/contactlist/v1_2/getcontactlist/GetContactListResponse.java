/*
 * Reply to a contact list query, holding minimal contact details that marshal as contact elements
 * inside a single contactslist wrapper. The list field is final and has no setter, so the
 * constructor that ran fixes which list is used. Callers change its contents through the list the
 * getter returns.
 */
package com.ericsson.em.m3if.contactlist.v1_2.getcontactlist;

import com.ericsson.em.m3if.v1_1.common.ContactDetailsMinimal;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_2", name = "getcontactlistresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_2", name = "", propOrder = { "contacts" })
public class GetContactListResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "contactslist")
    @XmlElements({ @XmlElement(name = "contact", type = ContactDetailsMinimal.class) })
    private final List<ContactDetailsMinimal> contacts;

    // Keeps the caller's list itself, not a copy. A null list leaves the wrapper element out when
    // the response is marshalled.
    public GetContactListResponse(List<ContactDetailsMinimal> contacts) {
        this.contacts = contacts;
    }

    // Starts with an empty mutable list, so the response marshals an empty wrapper element.
    public GetContactListResponse() {
        this.contacts = new ArrayList<>();
    }

    public List<ContactDetailsMinimal> getContacts() {
        return contacts;
    }
}
