/*
 * Holds the bill-details result as a JAXB-bound root element whose only child is the list of bill
 * details, read and written through field access.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getbilldetails;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.ExternalBillDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("common-java:DuplicatedBlocks")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
                name = "getbilldetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "",
         propOrder = { "billDetails" })
public class GetBillDetailsResponse {
    // Both the wrapper and each entry use the element name billdetails, so the XML nests
    // billdetails inside billdetails; @NotNull rejects a null list and @Valid validates every
    // entry.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "billdetails", required = true)
    @XmlElements({ @XmlElement(name = "billdetails", type = ExternalBillDetails.class) })
    private List<ExternalBillDetails> billDetails;

    public List<ExternalBillDetails> getBillDetails() {
        return billDetails;
    }

    // Keeps the given list reference rather than copying it.
    public void setBillDetails(final List<ExternalBillDetails> billDetails) {
        this.billDetails = billDetails;
    }
}
