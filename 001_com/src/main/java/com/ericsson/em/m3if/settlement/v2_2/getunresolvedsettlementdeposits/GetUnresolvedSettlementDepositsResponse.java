/*
 * Holds the unresolved settlement deposits returned to a caller, written to and read from XML by
 * JAXB through direct field access and checked by bean validation, which rejects null entries and
 * validates each entry. The list-taking constructor copies its argument, while the getter and
 * setter share the list reference. The wrapper element is marked required in the generated schema
 * rather than nillable, and the entries use the common deposit details type of the previous
 * settlement package.
 */
package com.ericsson.em.m3if.settlement.v2_2.getunresolvedsettlementdeposits;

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
 * Contains the response message elements for getting unresolved settlement
 * deposits.
 */
@XmlRootElement(name = "getunresolvedsettlementdepositsresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v2_2", propOrder = { "settlementDepositDetails" })
public class GetUnresolvedSettlementDepositsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The list of unresolvedSettlementDepositDetails
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "unresolvedsettlementdepositlist", required = true)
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
