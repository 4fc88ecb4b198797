/*
 * Describes a transfer scheduled for later: its id, the source and destination resource
 * identifiers, the amount, optional messages for each side, the operation name and the date it is
 * scheduled for. Only amount and scheduleDate have @NotNull; the other fields marked required in
 * the XML type still pass Bean Validation when null. The schedule date is stored as a
 * ScheduledTransactionDate, and there are extra accessors that wrap a Joda DateTime or unwrap one,
 * so callers can work in either form.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionDate;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "scheduledtransaction", propOrder = { "scheduledTransactionId",
        "fromFri", "toFri", "amount", "fromMessage", "toMessage", "financialOperation", "scheduleDate" })
@Deprecated
public class ScheduledTransaction implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Required in the XML type but without @NotNull, so validation accepts a null id, for example
    // before one has been assigned.
    @XmlElement(name = "scheduledtransactionid", required = true)
    private Long scheduledTransactionId;

    // Both resource identifiers are checked by @IsFinancialResourceIdentifier; with no @NotNull, a
    // null value passes only if that validator allows null.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri", required = true)
    private String fromFri;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri", required = true)
    private String toFri;

    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @IsRestrictedString
    @XmlElement(name = "frommessage")
    private String fromMessage;

    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

    // Free text checked by @IsRestrictedString; nothing here limits it to a fixed set of operation
    // names.
    @IsRestrictedString
    @XmlElement(name = "financialoperation", required = true)
    private String financialOperation;

    // Must be present and is validated in depth; it is the field that the DateTime accessors below
    // read and replace.
    @Valid
    @XmlElement(name = "scheduledate", type = ScheduledTransactionDate.class, required = true)
    @NotNull
    private ScheduledTransactionDate scheduleDate;



    public Long getScheduledTransactionId()
    {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(Long scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    public String getFromFri()
    {
        return fromFri;
    }

    public void setFromFri(String fromFri)
    {
        this.fromFri = fromFri;
    }

    public String getToFri()
    {
        return toFri;
    }

    public void setToFri(String toFri)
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

    public String getFromMessage()
    {
        return fromMessage;
    }

    public void setFromMessage(String fromMessage)
    {
        this.fromMessage = fromMessage;
    }

    public String getToMessage()
    {
        return toMessage;
    }

    public void setToMessage(String toMessage)
    {
        this.toMessage = toMessage;
    }

    public String getFinancialOperation()
    {
        return financialOperation;
    }

    public void setFinancialOperation(String financialOperation)
    {
        this.financialOperation = financialOperation;
    }

    public ScheduledTransactionDate getScheduleDate()
    {
        return scheduleDate;
    }
    
    // Returns null when no date has been set; otherwise it unwraps the date held in the
    // ScheduledTransactionDate and converts it to a DateTime.
    public DateTime getScheduleDateAsDate()
    {
        return scheduleDate == null ? null : scheduleDate.getDate().toDateTime();
    }

    public void setScheduleDate(ScheduledTransactionDate scheduleDate)
    {
        this.scheduleDate = scheduleDate;
    }

    // Overloads the setter above with an unrelated parameter type, so a bare null argument does
    // not compile; callers must cast it to pick one. This version always stores a new wrapper
    // around the given DateTime.
    public void setScheduleDate(DateTime schedule)
    {
        this.scheduleDate = new ScheduledTransactionDate(schedule);
    }
}
