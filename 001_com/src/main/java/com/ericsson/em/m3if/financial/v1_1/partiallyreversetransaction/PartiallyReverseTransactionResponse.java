/*
 * Carries the result of a partial reversal as XML: the amount reversed, the amount still
 * remaining, and the id given to the partial reversal. All three are marked required in the XML
 * mapping and NotNull for Bean Validation, so validation fails when any is unset. The propOrder
 * writes them as reversed, remaining, then id.
 */
package com.ericsson.em.m3if.financial.v1_1.partiallyreversetransaction;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.PartialReversalId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(name = "partiallyreversetransactionresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_1", propOrder = {
        "reversedAmount",
        "remainingAmount",
        "partialReversalId"
})
public class PartiallyReverseTransactionResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // reversedAmount and remainingAmount share the MoneyDetails type, so only the field tells them
    // apart, and swapped setter calls would still compile.
    @Valid
    @NotNull
    @XmlElement(name = "reversedamount", required = true)
    private MoneyDetails reversedAmount;

    @Valid
    @NotNull
    @XmlElement(name = "remainingamount", required = true)
    private MoneyDetails remainingAmount;

    @Valid
    @NotNull
    @XmlElement(name = "partialreversalid", required = true)
    private PartialReversalId partialReversalId;

    public MoneyDetails getReversedAmount() {
        return reversedAmount;
    }

    public void setReversedAmount(MoneyDetails reversedAmount) {
        this.reversedAmount = reversedAmount;
    }

    public MoneyDetails getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(MoneyDetails remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public PartialReversalId getPartialReversalId() {
        return partialReversalId;
    }

    public void setPartialReversalId(PartialReversalId partialReversalId) {
        this.partialReversalId = partialReversalId;
    }
}
