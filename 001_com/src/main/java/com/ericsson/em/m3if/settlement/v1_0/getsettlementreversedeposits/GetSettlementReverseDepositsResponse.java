/*
 * Deprecated reply to GetSettlementReverseDepositsRequest that carries a list of reverse deposit
 * details, bound as a getsettlementreversedepositsresponse element. The list is written inside a
 * reversedeposits wrapper, with one reversedeposit child for each SettlementReverseDepositDetails
 * entry. Only a setter and a getter exist, so the caller builds the list and the same reference is
 * handed back.
 */
package com.ericsson.em.m3if.settlement.v1_0.getsettlementreversedeposits;

import com.ericsson.em.m3if.settlement.v1_0.common.SettlementReverseDepositDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to the {@link GetSettlementReverseDepositsRequest} request. Note: IMPORTANT: THIS VERSION HAS BEEN MADE
 * DEPRECATED
 */
@Deprecated()
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getsettlementreversedepositsresponse",
                namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/settlement/v1_0",
         propOrder = { "reverseDepositDetails" })
public class GetSettlementReverseDepositsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Validation requires the list to be present and to have no null entries, and Valid cascades
    // into each element. An empty list satisfies NotNull, so a reply with zero reverse deposits
    // still validates.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "reversedeposits")
    @XmlElements(@XmlElement(
                             name = "reversedeposit",
                             type = SettlementReverseDepositDetails.class))
    private List<SettlementReverseDepositDetails> reverseDepositDetails;

    // Stores the given reference without copying, so later changes the caller makes to the list
    // show up in this response.
    public void setReverseDepositDetails(final List<SettlementReverseDepositDetails> reverseDepositDetails) {
        this.reverseDepositDetails = reverseDepositDetails;
    }

    public List<SettlementReverseDepositDetails> getReverseDepositDetails() {
        return reverseDepositDetails;
    }

}
