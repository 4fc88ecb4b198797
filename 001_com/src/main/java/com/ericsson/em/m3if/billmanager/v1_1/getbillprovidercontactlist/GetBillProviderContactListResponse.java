/*
 * Response listing bill provider contacts, each marshalled as a contact element inside a required
 * contactslist wrapper. Validation cascades into every BillProviderContactDetails and rejects null
 * entries in the list. The list is held by reference, so callers can add to the list returned by
 * getContacts in place.
 */
package com.ericsson.em.m3if.billmanager.v1_1.getbillprovidercontactlist;

import com.ericsson.em.m3if.billmanager.v1_1.common.BillProviderContactDetails;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "getbillprovidercontactlistresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = { "contacts" })
public class GetBillProviderContactListResponse implements Serializable {

  private static final long serialVersionUID = -2611435051238212282L;

  @XmlElementWrapper(name = "contactslist", required = true)
  @XmlElements(value = { @XmlElement(name = "contact", type = BillProviderContactDetails.class) })
  @NoNullElements
  @Valid
  private List<BillProviderContactDetails> contacts;

  // Starts with an empty mutable list, so an empty result still marshals an empty contactslist
  // wrapper and callers can add to it without a null check.
  public GetBillProviderContactListResponse() {
    super();
    contacts = new ArrayList<>();
  }

  // Stores the given list as is, without copying it.
  public GetBillProviderContactListResponse(final List<BillProviderContactDetails> contacts) {
    super();
    this.contacts = contacts;
  }

  public List<BillProviderContactDetails> getContacts() {
    return contacts;
  }

  public void setContacts(final List<BillProviderContactDetails> contacts) {
    this.contacts = contacts;
  }

}
