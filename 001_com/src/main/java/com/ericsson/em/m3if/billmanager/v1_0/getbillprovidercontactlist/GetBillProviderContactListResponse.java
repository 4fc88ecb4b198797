/*
 * Reply carrying a list of bill provider contacts. It is marshalled as a contactslist wrapper that
 * holds one contact element per entry. Each entry is validated through @Valid, and NoNullElements
 * is applied to the list.
 */
package com.ericsson.em.m3if.billmanager.v1_0.getbillprovidercontactlist;

import com.ericsson.em.m3if.billmanager.v1_0.common.BillProviderContactDetails;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "getbillprovidercontactlistresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "contacts" })
public class GetBillProviderContactListResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // JAXB needs this no-arg constructor. It starts the list empty, so an unfilled response
    // marshals an empty contactslist instead of omitting the wrapper.
    public GetBillProviderContactListResponse() {
        super();
        this.contacts = new ArrayList<>();
    }

    // Stores the given list itself rather than a copy, so later changes by the caller show up in
    // the response. Passing null leaves contacts null.
    public GetBillProviderContactListResponse(List<BillProviderContactDetails> details) {
        super();
        this.contacts = details;
    }

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "contactslist", required = true)
    @XmlElements({ @XmlElement(name = "contact", type = BillProviderContactDetails.class) })
    private List<BillProviderContactDetails> contacts;

    public List<BillProviderContactDetails> getContacts() {
        return this.contacts;
    }

    public void setContacts(final List<BillProviderContactDetails> contacts) {
        this.contacts = contacts;
    }

}
