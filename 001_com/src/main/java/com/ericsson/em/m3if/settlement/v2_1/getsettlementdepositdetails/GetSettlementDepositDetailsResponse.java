/*
 * Wraps the list of deposit records returned for a deposit-details request as an XML root element,
 * with the entries nested under one wrapper element. Validation cascades into every entry, so a
 * single invalid deposit produces violations for the whole response.
 */
package com.ericsson.em.m3if.settlement.v2_1.getsettlementdepositdetails;

import com.ericsson.em.m3if.settlement.v2_1.common.SettlementDepositDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class that represents a response when getting a list of settlement deposit details with extended information.
 * See {@link SettlementDepositDetails}
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_1",
        name = "getsettlementdepositdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_1",
        name = "",
        propOrder = { "settlementDepositDetails" })
public class GetSettlementDepositDetailsResponse implements Serializable {
    // Each entry is written as a settlementdepositdetails child of a single
    // settlementdepositdetailslist wrapper element; @Valid checks each element's own constraints.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "settlementdepositdetailslist", required = true)
    @XmlElement(name = "settlementdepositdetails", type = SettlementDepositDetails.class)
    private List<SettlementDepositDetails> settlementDepositDetails;

    private static final long serialVersionUID = 1L;

    // No-argument constructor needed by JAXB for unmarshalling; the list stays null until it is
    // set or read from XML.
    public GetSettlementDepositDetailsResponse() {

    }

    // Copies the entries into a new ArrayList, so later changes to the caller's list do not show
    // here, though the entry objects are shared; a null argument throws NullPointerException from
    // addAll.
    public GetSettlementDepositDetailsResponse(List<SettlementDepositDetails> settlementDepositDetailsList) {

        settlementDepositDetails = new ArrayList<SettlementDepositDetails>();
        settlementDepositDetails.addAll(settlementDepositDetailsList);
    }

    public List<SettlementDepositDetails> getSettlementDepositDetails() {

        return settlementDepositDetails;
    }

    // Stores the caller's list as is, unlike the constructor, so the caller and this response
    // share later changes to it.
    public void setSettlementDepositDetails(List<SettlementDepositDetails> settlementDepositDetailsList) {

        this.settlementDepositDetails = settlementDepositDetailsList;
    }

}
