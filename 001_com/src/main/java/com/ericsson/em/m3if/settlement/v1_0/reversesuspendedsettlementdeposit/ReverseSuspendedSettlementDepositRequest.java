/*
 * Defines the JAXB-bound request to reverse a suspended settlement deposit. It carries the
 * deposit's id, a required note, and an optional retry limit. The convenience constructor sets the
 * two required values through their setters and leaves the retry limit null. Validation
 * annotations apply only when a validator is run on the object.
 */
package com.ericsson.em.m3if.settlement.v1_0.reversesuspendedsettlementdeposit;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.validators.IsIntegerWithinRange;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "reversesuspendedsettlementdepositrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "suspendedSettlementDepositId", "reverseNote",
    "maxNumberOfRetries" })
public class ReverseSuspendedSettlementDepositRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "suspendedsettlementdepositid", type = EntityId.class, required = true)
    private EntityId suspendedSettlementDepositId;

    @Valid
    @NotNull
    @XmlElement(name = "reversenote", type = MessageValue.class, required = true)
    private MessageValue reverseNote;

    // Boxed Integer so an omitted element stays null rather than becoming 0. The range check sets
    // only a lower bound of 0, so any non-negative value passes; how it treats null depends on
    // that validator.
    @IsIntegerWithinRange(min = 0)
    @XmlElement(name = "maxnumberofretries", required = false)
    private Integer maxNumberOfRetries;

    public ReverseSuspendedSettlementDepositRequest() {
        super();
    }

    // Goes through the setters rather than assigning fields; maxNumberOfRetries is not set here
    // and stays null until setMaxNumberOfRetries is called.
    public ReverseSuspendedSettlementDepositRequest(EntityId settlementDepositId, MessageValue reverseNote) {
        this.setSuspendedSettlementDepositId(settlementDepositId);
        this.setReverseNote(reverseNote);
    }

    public EntityId getSuspendedSettlementDepositId() {
        return suspendedSettlementDepositId;
    }

    public void setSuspendedSettlementDepositId(EntityId suspendedSettlementDepositId) {
        this.suspendedSettlementDepositId = suspendedSettlementDepositId;
    }

    public MessageValue getReverseNote() {
        return reverseNote;
    }

    public void setReverseNote(MessageValue reverseNote) {
        this.reverseNote = reverseNote;
    }

    public Integer getMaxNumberOfRetries() {
        return maxNumberOfRetries;
    }

    public void setMaxNumberOfRetries(Integer maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

}
