/*
 * Holds the contacts returned for a contact-list request, marshalled as a contactslist wrapper of
 * contact elements. The list is created once with the object and has no setter, so it grows only
 * through addContactData or through the live list returned by getContacts.
 */
package com.ericsson.em.m3if.stk.v1_0.getstkcontactlist;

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
 * Wrapper element for SIM Toolkit (STK) fields in GetStkContactList message.
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/stk/v1_0", name = "getstkcontactlistresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/stk/v1_0", name = "", propOrder = {"contacts"})
public class GetStkContactListResponse implements Serializable
{
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    // Final and never reassigned, so the wrapper always has a list to write. An empty list gives
    // an empty contactslist element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "contactslist")
    @XmlElements(@XmlElement(name = "contact", type = ContactDetailsMinimal.class))
    private final List<ContactDetailsMinimal> contacts = new ArrayList<ContactDetailsMinimal>();

    public List<ContactDetailsMinimal> getContacts()
    {
        return contacts;
    }

    // Appends in the order given and keeps duplicates, so two calls accumulate both batches. A
    // null argument makes ArrayList.addAll throw NullPointerException.
    public void addContactData( List<ContactDetailsMinimal> contacts )
    {
        this.contacts.addAll( contacts );
    }
}
