/*
 * Response message listing contact details: JAXB writes each AccountHolderContactDetails as a
 * contactdetail element inside one contactdetails wrapper, and callers fill the list either by
 * replacing it or by appending one entry at a time.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdercontactdetailslist;

import com.ericsson.em.m3if.v1_0.common.AccountHolderContactDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdercontactdetailslistresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder =
{
        "contacts"
})
public class GetAccountHolderContactDetailsListResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Starts as an empty list, so two added contacts marshal as a wrapper holding two
    // contactdetail elements, and zero contacts as an empty wrapper; @Valid checks each entry's
    // own constraints.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "contactdetails", required = true)
    @XmlElements( { @XmlElement(name = "contactdetail", type = AccountHolderContactDetails.class) })
    private List<AccountHolderContactDetails> contacts = new ArrayList<>();

    public List<AccountHolderContactDetails> getContacts()
    {
        return contacts;
    }

    public void setContacts(final List<AccountHolderContactDetails> contacts)
    {
        // A null argument is ignored and the current list kept, so the field stays non-null for
        // getContacts and addContact.
        if (contacts != null)
        {
            this.contacts = contacts;
        }
    }

    // Appends to whichever list is current, including one passed to setContacts; if that list is
    // unmodifiable, this call throws.
    public void addContact(final AccountHolderContactDetails accountHolderContactDetails)
    {
        contacts.add(accountHolderContactDetails);
    }
 
}
