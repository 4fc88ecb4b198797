/*
 * Holds the recipients returned for a resource, bound to XML by JAXB through its fields. The list
 * is written inside one recipients wrapper element, with one recipient child element per entry in
 * list order. Validation cascades into each recipient.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.gettransientfinancialresourcerecipients;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.Recipient;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "gettransientfinancialresourcerecipientsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "recipients" })
public class GetTransientFinancialResourceRecipientsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The field starts as an empty list, so a response built with the default constructor yields
    // an empty wrapper element rather than null. @NotNull fails validation if a caller later sets
    // the list to null.
    @XmlElementWrapper(name = "recipients", required = true)
    @XmlElements({
        @XmlElement(name = "recipient", type = Recipient.class)
    })
    @Valid
    @NotNull
    @NoNullElements
    private List<Recipient> recipients = new ArrayList<Recipient>();

    /**
     * Default constructor
     */
    public GetTransientFinancialResourceRecipientsResponse() {
        // Default
    }

    /**
     * Constructor
     *
     * @param recipients   List of recipients
     */
    public GetTransientFinancialResourceRecipientsResponse(List<Recipient> recipients) {
        // The given list is stored by reference rather than copied, so later changes the caller
        // makes to it show up in this response.
        this.recipients = recipients;
    }

    /**
     * @return the recipients
     */
    public List<Recipient> getRecipients() {
        return recipients;
    }

    /**
     * @param recipients the recipients to set
     */
    public void setRecipients(List<Recipient> recipients) {
        this.recipients = recipients;
    }

}
