/*
 * Holds the data of a request to change an existing scheduled transfer, bound to XML by JAXB
 * through its fields and checked by Jakarta Bean Validation annotations. Because access is by
 * field, JAXB reads and writes the fields directly, and the accessors below are plain
 * pass-throughs for Java callers. Five fields carry @NotNull and are marked required in XML: the
 * schedule id, sending FRI, amount, schedule date and threshold flag. The receiving FRI and both
 * messages may be left null. @Valid on each object field cascades validation into the nested value
 * types.
 */
package com.ericsson.em.m3if.financial.v1_2.updatescheduledtransaction;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_2.common.ScheduledTransactionDate;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names Java fields, not XML element names, and sets the order of elements on output;
 * renaming or adding a field without updating this list makes JAXB reject the class when its
 * context is built.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "updatescheduledtransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "scheduledTransactionId", "fromFri",
        "toFri", "amount", "fromMessage", "toMessage", "scheduleDate", "amountThreshold" })
@Deprecated
public class UpdateScheduledTransactionRequest implements Serializable {

    /**
     * The constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id of the Scheduled Transaction
     */
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = true)
    @Valid
    @NotNull
    private ScheduledTransactionIdValue scheduledTransactionId;

    /**
     * The senders FRI
     */
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    @Valid
    @NotNull
    private FRIValue fromFri;

    /**
     * The receivers FRI
     */
    @XmlElement(name = "tofri", type = FRIValue.class)
    @Valid
    private FRIValue toFri;

    /**
     * The amount to transfer
     */
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * The note to the sender
     */
    @XmlElement(name = "frommessage", type = SenderNoteValue.class, required = false)
    @Valid
    private SenderNoteValue fromMessage;

    /**
     * The note to the receiver
     */
    @XmlElement(name = "tomessage", type = ReceiverMessageValue.class, required = false)
    @Valid
    private ReceiverMessageValue toMessage;

    /**
     * The date of transfer
     */
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class, required = true)
    @Valid
    @NotNull
    private ScheduledTransactionDate scheduleDate;

    /**
     * A flag indicating if a received transfers amount should affect the amount transferred via this schedule or not.
     */
    @XmlElement(name = "amountthreshold", type = Boolean.class, required = true)
    @Valid
    @NotNull
    private Boolean amountThreshold;

    // None of the setters check anything, so a null can be stored in a @NotNull field; the
    // constraints only take effect when a validator is run over the object.
    public ScheduledTransactionIdValue getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    public FRIValue getFromFri() {
        return fromFri;
    }

    public void setFromFri(FRIValue fromFri) {
        this.fromFri = fromFri;
    }

    public FRIValue getToFri() {
        return toFri;
    }

    // May return null, since the receiving FRI has no @NotNull and is not required in XML.
    public void setToFri(FRIValue toFri) {
        this.toFri = toFri;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public SenderNoteValue getFromMessage() {
        return fromMessage;
    }

    public void setFromMessage(SenderNoteValue fromMessage) {
        this.fromMessage = fromMessage;
    }

    public ReceiverMessageValue getToMessage() {
        return toMessage;
    }

    public void setToMessage(ReceiverMessageValue toMessage) {
        this.toMessage = toMessage;
    }

    // Bound to the XML element named scheduled rather than to the field name, so XML documents
    // must use that element name.
    public ScheduledTransactionDate getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(ScheduledTransactionDate scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    // Boxed Boolean lets a missing element stay null so @NotNull can report it, where a primitive
    // would quietly become false.
    public Boolean getAmountThreshold() {
        return amountThreshold;
    }

    public void setAmountThreshold(Boolean amountThreshold) {
        this.amountThreshold = amountThreshold;
    }

}
