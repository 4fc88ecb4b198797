/*
 * Describes a change to an existing scheduled transaction, bound to XML through JAXB and checked
 * by bean validation. The scheduled transaction id, source FRI, amount, schedule date and
 * amount-threshold flag are required both in XML and by @NotNull, while the target FRI and the two
 * messages may be absent. The class declares no constructor, so the implicit no-argument one
 * serves JAXB and callers fill it through setters.
 */
package com.ericsson.em.m3if.financial.v1_3.updatescheduledtransaction;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_3.common.ScheduledTransactionDate;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Names in propOrder are Java field names, not element names, so scheduleDate appears here while
 * its XML element is called scheduled.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "updatescheduledtransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder = { "scheduledTransactionId", "fromFri", "toFri", "amount", "fromMessage", "toMessage",
                "scheduleDate", "amountThreshold" })
public class UpdateScheduledTransactionRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @Valid on each wrapped value runs that type's own constraints, so the limits on ids, FRIs
    // and message text live in those classes rather than here.
    @Valid
    @NotNull
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = true)
    private ScheduledTransactionIdValue scheduledTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    private FRIValue fromFri;

    // The target FRI has neither @NotNull nor a required flag, so a request may leave it out.
    @Valid
    @XmlElement(name = "tofri", type = FRIValue.class)
    private FRIValue toFri;

    // The amount must be present and positive, with the MoneyDetails constraints also checked.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // Both messages are optional; their content rules come from SenderNoteValue and
    // ReceiverMessageValue.
    @Valid
    @XmlElement(name = "frommessage", type = SenderNoteValue.class, required = false)
    private SenderNoteValue fromMessage;

    @Valid
    @XmlElement(name = "tomessage", type = ReceiverMessageValue.class, required = false)
    private ReceiverMessageValue toMessage;

    @Valid
    @NotNull
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class, required = true)
    private ScheduledTransactionDate scheduleDate;

    // A Boolean object rather than a primitive, so an absent element stays null and is caught by
    // @NotNull instead of defaulting to false.
    @Valid
    @NotNull
    @XmlElement(name = "amountthreshold", type = Boolean.class, required = true)
    private Boolean amountThreshold;

    public ScheduledTransactionIdValue getScheduledTransactionId()
    {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    public FRIValue getFromFri()
    {
        return fromFri;
    }

    public void setFromFri(FRIValue fromFri)
    {
        this.fromFri = fromFri;
    }

    public FRIValue getToFri()
    {
        return toFri;
    }

    public void setToFri(FRIValue toFri)
    {
        this.toFri = toFri;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    public SenderNoteValue getFromMessage()
    {
        return fromMessage;
    }

    public void setFromMessage(SenderNoteValue fromMessage)
    {
        this.fromMessage = fromMessage;
    }

    public ReceiverMessageValue getToMessage()
    {
        return toMessage;
    }

    public void setToMessage(ReceiverMessageValue toMessage)
    {
        this.toMessage = toMessage;
    }

    public ScheduledTransactionDate getScheduleDate()
    {
        return scheduleDate;
    }

    public void setScheduleDate(ScheduledTransactionDate scheduleDate)
    {
        this.scheduleDate = scheduleDate;
    }


    public Boolean getAmountThreshold()
    {
        return amountThreshold;
    }

    public void setAmountThreshold(Boolean amountThreshold)
    {
        this.amountThreshold = amountThreshold;
    }
}
