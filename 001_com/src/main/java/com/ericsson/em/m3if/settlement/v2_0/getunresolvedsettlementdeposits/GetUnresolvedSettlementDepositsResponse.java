/*
 * Deprecated response holding unresolved settlement deposit records, bound to XML by field through
 * JAXB. Each record is an unresolvedsettlementdeposit element inside an
 * unresolvedsettlementdepositlist wrapper.
 */
package com.ericsson.em.m3if.settlement.v2_0.getunresolvedsettlementdeposits;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "getunresolvedsettlementdepositsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder =
        {"settlementDepositDetails"})
@Deprecated
public class GetUnresolvedSettlementDepositsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // No NotNull is declared, so the list may be null. Because the wrapper is nillable, JAXB
    // writes a null list as a nil wrapper element rather than leaving it out. NoNullElements and
    // Valid apply to the entries whenever a list is present.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "unresolvedsettlementdepositlist", nillable = true)
    @XmlElement(name = "unresolvedsettlementdeposit", type = com.ericsson.em.m3if.settlement.v2_0.common.SettlementDepositDetails.class)
    private List<SettlementDepositDetails> settlementDepositDetails;

    public GetUnresolvedSettlementDepositsResponse() {
        super();
    }

    public GetUnresolvedSettlementDepositsResponse(List<SettlementDepositDetails> settlementDepositDetails) {
        super();
        // Copies the entries into a new ArrayList, so the caller can change its own list later
        // without affecting this response. A null argument makes addAll throw
        // NullPointerException.
        this.settlementDepositDetails = new ArrayList<>();
        this.settlementDepositDetails.addAll(settlementDepositDetails);
    }

    public List<SettlementDepositDetails> getSettlementDepositDetails() {
        return settlementDepositDetails;
    }

    // Unlike the list constructor, this stores the caller's list by reference without copying it.
    public void setSettlementDepositDetails(List<SettlementDepositDetails> settlementDepositDetails) {
        this.settlementDepositDetails = settlementDepositDetails;
    }

}
