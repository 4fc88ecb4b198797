/*
 * Holds the values used to change a scheduled transaction: its id, the from and to resource
 * identifiers, the amount, optional messages for each side, and the schedule. JAXB maps each field
 * directly to a lowercase XML element in propOrder order. Bean Validation annotations enforce
 * presence and format through custom validators, with both messages capped at 256. The id is
 * stored as a String, and a Long overload of its setter also accepts numeric ids.
 */
package com.ericsson.em.m3if.financial.v1_0.updatescheduledtransaction;

import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionDate;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The request which contains the details for updating a scheduled transaction
 * <p>
 * <strong>Note:</strong> This interface is deprecated
 * <p>
 * To update a scheduled transaction set the fromfri of the request to a financial account, and the tofri to the toFri
 * field that is returned in the list of scheduled transactions for a given financial account
 * 
 * <p>
 * 
 * <pre>
 * {@code
 * <updatescheduledtransactionrequest xmlns="http://www.ericsson.com/em/emm/financial/v1_0">
 *     <scheduledtransactionid>2638649720</scheduledtransactionid>
 *     <fromfri>3919680</fromfri>
 *     <tofri>FRI:TAPHService/2413739287</tofri>
 *     <amount>5.65</amount>
 *     <frommessage>foo</frommessage>
 *     <scheduled>
 *         <interval>2</interval>
 *         <intervaltype>WEEK</intervaltype>
 *         <firstoccurence>2014-07-25T17:20:24</firstoccurence>
 *     </scheduled>
 * </updatescheduledtransactionrequest>
 * 
 * }
 * </pre>
 */
@Deprecated
@XmlRootElement(name = "updatescheduledtransactionrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
        "scheduledTransactionId",
        "fromFri",
        "toFri",
        "amount",
        "fromMessage",
        "toMessage",
        "scheduleDate"
})
public class UpdateScheduledTransactionRequest implements Serializable {

    // Fixed serialization version; changing it stops previously serialized requests from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // Static final constant, so every instance shares the value "1.0" and it cannot be changed per
    // request.
    @XmlAttribute
    public static final String version = "1.0";

    // Required both for the XML binding and for validation; kept as text, and @IsLongString is
    // configured with allowNegativeValue = false.
    @NotNull
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "scheduledtransactionid", required = true)
    private String scheduledTransactionId;

    // Unlike scheduledtransactionid, the element is not marked required for the binding, so a
    // missing fromfri is caught only by @NotNull during validation; the class doc says to set it
    // to a financial account.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri")
    private String fromFri;

    // Per the class doc, this takes the toFri value returned when listing the scheduled
    // transactions of the financial account.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri")
    private String toFri;

    // BigDecimal keeps the digits exactly as sent, so 5.65 stays 5.65 rather than becoming a
    // binary floating-point approximation; @IsAmount applies the amount check.
    @NotNull
    @IsAmount
    @XmlElement(name = "amount")
    private BigDecimal amount;

    // Optional; when present it must be at most 256 long and pass @IsRestrictedString.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "frommessage")
    private String fromMessage;

    // Same optional limits as fromMessage, bound to the tomessage element.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

    // The field name differs from the XML name, so propOrder lists scheduleDate while the document
    // uses scheduled; @Valid runs the constraints of ScheduledTransactionDate.
    @NotNull
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduleDate;

    public String getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(String scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    // Converts a numeric id with toString, so 2638649720L becomes "2638649720". A null argument is
    // ignored and leaves the current id unchanged, unlike the String setter, which stores null. A
    // bare null literal argument does not compile, because both overloads match it.
    public void setScheduledTransactionId(Long scheduledTransactionId) {
        if (scheduledTransactionId != null) {
            this.scheduledTransactionId = scheduledTransactionId.toString();
        }
    }

    public String getFromFri() {
        return fromFri;
    }

    public void setFromFri(String fromFri) {
        this.fromFri = fromFri;
    }

    public String getToFri() {
        return toFri;
    }

    public void setToFri(String toFri) {
        this.toFri = toFri;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getFromMessage() {
        return fromMessage;
    }

    public void setFromMessage(String fromMessage) {
        this.fromMessage = fromMessage;
    }

    public String getToMessage() {
        return toMessage;
    }

    public void setToMessage(String toMessage) {
        this.toMessage = toMessage;
    }

    public ScheduledTransactionDate getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(ScheduledTransactionDate scheduleDate) {
        this.scheduleDate = scheduleDate;
    }
}
