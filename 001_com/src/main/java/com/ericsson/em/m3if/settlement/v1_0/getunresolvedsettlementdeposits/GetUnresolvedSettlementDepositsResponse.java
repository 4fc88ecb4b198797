/*
 * Deprecated reply that lists unresolved settlement deposits, bound as a
 * getunresolvedsettlementdepositsresponse element. The list sits in a nillable
 * unresolvedsettlementdepositlist wrapper, with one unresolvedsettlementdeposit child per
 * SettlementDepositDetails. It can be built through the copying constructor, or through the
 * no-argument constructor plus the setter. The two paths differ in whether the list is copied.
 */
package com.ericsson.em.m3if.settlement.v1_0.getunresolvedsettlementdeposits;

import com.ericsson.em.m3if.settlement.v1_0.common.SettlementDepositDetails;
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
 * Response to the {@link GetUnresolvedSettlementDepositsRequest} request. Note: IMPORTANT: THIS VERSION HAS BEEN MADE
 * DEPRECATED
 */
@Deprecated()
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getunresolvedsettlementdepositsresponse",
                namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/settlement/v1_0",
         propOrder = { "settlementDepositDetails" })
public class GetUnresolvedSettlementDepositsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // There is no NotNull here, so a null list is allowed and is written as a nil wrapper. A
    // non-null list must hold no null entries, and each entry is validated.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
                       name = "unresolvedsettlementdepositlist",
                       nillable = true)
    @XmlElement(
                name = "unresolvedsettlementdeposit",
                type = SettlementDepositDetails.class)
    private List<SettlementDepositDetails> settlementDepositDetails;

    /**
     * JAXB just works like this, it needs an empty constructor
     */
    public GetUnresolvedSettlementDepositsResponse() {

    }

    // Copies the entries into a new ArrayList, so the response owns its list. Passing null fails
    // with NullPointerException from addAll.
    public GetUnresolvedSettlementDepositsResponse(final List<SettlementDepositDetails> settlementDepositDetails) {
        this.settlementDepositDetails = new ArrayList<>();
        this.settlementDepositDetails.addAll(settlementDepositDetails);
    }

    public List<SettlementDepositDetails> getSettlementDepositDetails() {
        return settlementDepositDetails;
    }

    // Stores the reference directly, so after this call the caller and the response share one
    // list.
    public void setSettlementDepositDetails(final List<SettlementDepositDetails> settlementDepositDetails) {
        this.settlementDepositDetails = settlementDepositDetails;
    }
}
