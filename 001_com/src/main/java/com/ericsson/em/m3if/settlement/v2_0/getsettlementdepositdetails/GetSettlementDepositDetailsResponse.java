/*
 * Wraps the settlement deposit details returned for a deposit query as a deprecated, serializable
 * JAXB root element, with validation cascading into each SettlementDepositDetails. The list
 * constructor copies its input, while the getter and setter share the list by reference.
 */
package com.ericsson.em.m3if.settlement.v2_0.getsettlementdepositdetails;

import com.ericsson.em.m3if.settlement.v2_0.common.SettlementDepositDetails;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0",
        name = "getsettlementdepositdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder = {
"settlementDepositDetails"
})
public class GetSettlementDepositDetailsResponse implements Serializable {

    /**
     * Class's version
     */
    private static final long serialVersionUID = 1L;

    // Marshals as a settlementdepositdetailslist wrapper with one settlementdepositdetails element
    // per entry. Because the wrapper is nillable, a null list produces a nil wrapper instead of no
    // element.
    @Valid
    @XmlElementWrapper(name = "settlementdepositdetailslist", nillable = true)
    @XmlElement(name = "settlementdepositdetails", type = SettlementDepositDetails.class)
    @NoNullElements
    private List<SettlementDepositDetails> settlementDepositDetails;

    // Needed by JAXB, and leaves the list null until setSettlementDepositDetails is called.
    public GetSettlementDepositDetailsResponse() {
    }

    /**
     * Constructs a new instance of GetSettlementDepositDetailsResponse with a given list of
     * {@link SettlementDepositDetails}
     */
    public GetSettlementDepositDetailsResponse(List<SettlementDepositDetails> settlementDepositDetailsList) {
        // Copies into a new ArrayList, so the response is isolated from later edits to the
        // argument. A null argument throws NullPointerException from addAll.
        this.settlementDepositDetails = new ArrayList<SettlementDepositDetails>();
        this.settlementDepositDetails.addAll(settlementDepositDetailsList);
    }

    /**
     * Returns list of settlement deposit details
     */
    public List<SettlementDepositDetails> getSettlementDepositDetails() {
        // Returns the live list, not a copy.
        return settlementDepositDetails;
    }

    /**
     * Set settlement deposit details list
     */
    public void setSettlementDepositDetails(List<SettlementDepositDetails> settlementDepositDetailsList) {
        // Keeps the caller's list itself, so edits the caller makes afterwards show up in the
        // marshalled output.
        this.settlementDepositDetails = settlementDepositDetailsList;
    }
}
