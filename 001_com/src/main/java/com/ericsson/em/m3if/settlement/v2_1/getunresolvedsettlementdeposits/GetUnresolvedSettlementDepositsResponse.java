/*
 * Holds the unresolved settlement deposits returned to a caller, written to and read from XML by
 * JAXB through direct field access and checked by bean validation, which rejects null entries and
 * validates each entry. The list-taking constructor copies its argument, while the getter and
 * setter share the list reference. Because the wrapper is nillable, a null list is written as a
 * nil wrapper element.
 */
package com.ericsson.em.m3if.settlement.v2_1.getunresolvedsettlementdeposits;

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

/**
 * Contains the response message elements for getting unresolved settlement
 * deposits.
 */
@Deprecated
@XmlRootElement(name = "getunresolvedsettlementdepositsresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v2_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v2_1", propOrder = { "settlementDepositDetails" })
public class GetUnresolvedSettlementDepositsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The list of unresolvedSettlementDepositDetails
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "unresolvedsettlementdepositlist", nillable = true)
    @XmlElement(name = "unresolvedsettlementdeposit", type = SettlementDepositDetails.class)
    private List<SettlementDepositDetails> settlementDepositDetails;

    // Kept empty so JAXB can create the object when reading XML; the list stays null until the
    // setter or unmarshaller fills it.
    public GetUnresolvedSettlementDepositsResponse()
    {

    }

    public GetUnresolvedSettlementDepositsResponse(List<SettlementDepositDetails> settlementDepositDetails)
    {

        // A fresh list keeps later edits to the caller's list out of this response; a null
        // argument makes addAll throw NullPointerException.
        this.settlementDepositDetails = new ArrayList<SettlementDepositDetails>();
        this.settlementDepositDetails.addAll(settlementDepositDetails);
    }

    /**
     * @return the settlementDepositDetails
     */
    public List<SettlementDepositDetails> getSettlementDepositDetails()
    {
        // Returns the stored list itself, so edits through it change this response.
        return settlementDepositDetails;
    }

    /**
     * @param settlementDepositDetails the settlementDepositDetails to set
     */
    public void setSettlementDepositDetails(List<SettlementDepositDetails> settlementDepositDetails)
    {
        // Stores the given reference without copying, unlike the constructor.
        this.settlementDepositDetails = settlementDepositDetails;
    }

}
