/*
 * Returns the reverse-deposit detail records for a settlement reverse-deposits query, bound to XML
 * by field through JAXB. Each record is written as a reversedeposit element inside a single
 * reversedeposits wrapper.
 */
package com.ericsson.em.m3if.settlement.v2_0.getsettlementreversedeposits;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "getsettlementreversedepositsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder =
        {"reverseDepositDetails"})
public class GetSettlementReverseDepositsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The list must be non-null with no null entries, and Valid cascades validation into each
    // record. No constructor sets it, so it stays null until setReverseDepositDetails is called.
    // An empty result therefore needs an empty list, not a missing one.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "reversedeposits")
    @XmlElements(value =
            {@XmlElement(name = "reversedeposit", type = SettlementReverseDepositDetails.class)})
    private List<SettlementReverseDepositDetails> reverseDepositDetails;

    /**
     * @param reverseDepositDetails The reverseDepositDetails to set.
     */
    public void setReverseDepositDetails(List<SettlementReverseDepositDetails> reverseDepositDetails) {
        // Stores the caller's list by reference, so later changes to that list show through this
        // response.
        this.reverseDepositDetails = reverseDepositDetails;
    }

    public List<SettlementReverseDepositDetails> getReverseDepositDetails() {
        return this.reverseDepositDetails;
    }

}
