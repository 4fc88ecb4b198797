/*
 * Holds the list of bill details returned by a bill-details query, written as one wrapped sequence
 * of entries.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getexternalbilldetails;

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

/**
 *  Response class for M3-API for getExternalBillDetails operation.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend",
        name = "getexternalbilldetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder =
        {
                "billDetails"
        }
        )
public class GetExternalBillDetailsResponse {

    // The wrapper and the items share the name billdetails, so the XML nests billdetails elements
    // inside a billdetails element. For example, two entries give one outer element with two inner
    // ones. An empty list passes NotNull; NoNullElements is applied to the entries, and Valid
    // cascades into each ExternalBillDetails.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "billdetails", required = true)
    @XmlElements(@XmlElement(name = "billdetails", type = ExternalBillDetails.class))
    private List<ExternalBillDetails> billDetails;

    // Returns the stored list, not a copy, so the caller's edits change this response.
    public List<ExternalBillDetails> getBillDetails() {
        return billDetails;
    }

    // Keeps the given list reference without copying it.
    public void setBillDetails(List<ExternalBillDetails> billDetails) {
        this.billDetails = billDetails;
    }

}
