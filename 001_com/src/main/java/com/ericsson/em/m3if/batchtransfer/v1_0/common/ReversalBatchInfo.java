/*
 * Carries the summary of one batch reversal as a JAXB-bound, serializable bean: who started,
 * approved or cancelled it, when it was received and completed, how many records it covers, how
 * many succeeded or failed, and its money totals. JAXB reads and writes the private fields
 * directly, so the getters and setters serve Java callers only. The two timestamps are stored as
 * java.util.Date for the adapter and handed out as Joda DateTime. Bean Validation checks the
 * annotated strings and cascades into the four MoneyDetails amounts through @Valid.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsUsername;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Field access means JAXB ignores the getters and setters, so the Date-to-DateTime conversion
 * below never affects the XML. propOrder fixes the element order on output and must name every
 * bound field: its 16 entries match the 16 instance fields, and the static serialVersionUID is not
 * bound. A new field left out of this list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0/common", name = "reversalbatchinfotype", propOrder = { "batchReversalInitiator",
                                                                                                                               "batchReversalInitiatorName", "batchReversalApprover",
                                                                                                                               "batchReversalApproverName",
                                                                                                                               "batchReversalApprovable", "batchReversalCancelledBy",
                                                                                                                               "batchReversalCancelledByName",
                                                                                                                               "batchReversalReceiveTimeStamp",
                                                                                                                               "numberOfRecordsToBeReversed",
                                                                                                                               "totalAmountToBeReversed",
                                                                                                                               "batchReversalCompletedTimeStamp",
                                                                                                                               "numberOfSuccessfulReversedTransfer",
                                                                                                                               "numberOfFailureInReversal", "reversalFee",
                                                                                                                               "totalReversedAmount", "totalReversedFee" })
public class ReversalBatchInfo implements Serializable
{

    // Keep this value unchanged while the field layout stays compatible; changing it makes
    // previously serialized instances fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 330467823374551151L;

    // The identity and username fields carry only format validators and no @NotNull, so none of
    // the annotations here requires a value; JAXB leaves a null String out of the output rather
    // than writing an empty element.
    @IsIdentity
    @XmlElement(name = "batchreversalinitiator")
    private String batchReversalInitiator;

    @IsUsername
    @XmlElement(name = "batchreversalinitiatorname")
    private String batchReversalInitiatorName;

    @IsIdentity
    @XmlElement(name = "batchreversalapprover")
    private String batchReversalApprover;

    @IsUsername
    @XmlElement(name = "batchreversalapprovername")
    private String batchReversalApproverName;

    // Boxed so that null can stand for an absent element; a caller that unboxes it to boolean
    // without a null check gets a NullPointerException. The three Long counts below follow the
    // same rule.
    @XmlElement(name = "batchreversalapprovable")
    private Boolean batchReversalApprovable;

    @IsIdentity
    @XmlElement(name = "batchreversalcancelledby")
    private String batchReversalCancelledBy;

    @IsUsername
    @XmlElement(name = "batchreversalcancelledbyname")
    private String batchReversalCancelledByName;

    // Kept as Date because the adapter and the dateTime schema type work on this field; Java
    // callers see it only through the DateTime accessors.
    @XmlElement(name = "batchreversalreceivetimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date batchReversalReceiveTimeStamp;

    @XmlElement(name = "numberofrecordstobereversed")
    private Long numberOfRecordsToBeReversed;

    // @Valid makes validation run the constraints declared inside MoneyDetails as well as
    // @IsPositiveAmount on the field itself; with no @NotNull, the amount may be left unset.
    @Valid
    @XmlElement(name = "totalamounttobereversed")
    @IsPositiveAmount
    private MoneyDetails totalAmountToBeReversed;

    @XmlElement(name = "batchreversalcompletedtimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date batchReversalCompletedTimeStamp;

    @XmlElement(name = "numberofsuccessfulreversedtransfer")
    private Long numberOfSuccessfulReversedTransfer;

    @XmlElement(name = "numberoffailureinreversal")
    private Long numberOfFailureInReversal;

    @Valid
    @XmlElement(name = "reversalfee")
    @IsPositiveAmount
    private MoneyDetails reversalFee;

    @Valid
    @XmlElement(name = "totalreversedamount")
    @IsPositiveAmount
    private MoneyDetails totalReversedAmount;

    @Valid
    @XmlElement(name = "totalreversedfee")
    @IsPositiveAmount
    private MoneyDetails totalReversedFee;

    public String getBatchReversalApprover()
    {
        return batchReversalApprover;
    }

    public void setBatchReversalApprover(final String batchReversalApprover)
    {
        this.batchReversalApprover = batchReversalApprover;
    }

    public String getBatchReversalApproverName()
    {
        return batchReversalApproverName;
    }

    public void setBatchReversalApproverName(final String batchReversalApproverName)
    {
        this.batchReversalApproverName = batchReversalApproverName;
    }

    public Boolean getBatchReversalApprovable()
    {
        return batchReversalApprovable;
    }

    public void setBatchReversalApprovable(final Boolean batchReversalApprovable)
    {
        this.batchReversalApprovable = batchReversalApprovable;
    }

    public String getBatchReversalCancelledBy()
    {
        return batchReversalCancelledBy;
    }

    public void setBatchReversalCancelledBy(final String batchReversalCancelledBy)
    {
        this.batchReversalCancelledBy = batchReversalCancelledBy;
    }

    public String getBatchReversalCancelledByName()
    {
        return batchReversalCancelledByName;
    }

    public void setBatchReversalCancelledByName(final String batchReversalCancelledByName)
    {
        this.batchReversalCancelledByName = batchReversalCancelledByName;
    }

    // Builds a new DateTime on each call from the stored instant, in the JVM default time zone,
    // and null stays null. For example, a value stored from 10:00 at +02:00 comes back as 08:00 on
    // a JVM running in UTC: the same instant with a different offset.
    public DateTime getBatchReversalReceiveTimeStamp()
    {
        return batchReversalReceiveTimeStamp == null ? null : new DateTime(batchReversalReceiveTimeStamp);
    }

    // Keeps only the instant, because toDate drops the DateTime's zone and chronology, so the zone
    // passed in here is not the one the getter returns. Passing null clears the field.
    public void setBatchReversalReceiveTimeStamp(final DateTime batchReversalReceiveTimeStamp)
    {
        this.batchReversalReceiveTimeStamp = batchReversalReceiveTimeStamp == null ? null : batchReversalReceiveTimeStamp.toDate();
    }

    public Long getNumberOfRecordsToBeReversed()
    {
        return numberOfRecordsToBeReversed;
    }

    public void setNumberOfRecordsToBeReversed(final Long numberOfRecordsToBeReversed)
    {
        this.numberOfRecordsToBeReversed = numberOfRecordsToBeReversed;
    }

    public MoneyDetails getTotalAmountToBeReversed()
    {
        return totalAmountToBeReversed;
    }

    public void setTotalAmountToBeReversed(final MoneyDetails totalAmountToBeReversed)
    {
        this.totalAmountToBeReversed = totalAmountToBeReversed;
    }

    // Same conversion as the receive timestamp: a fresh DateTime in the JVM default zone, or null.
    public DateTime getBatchReversalCompletedTimeStamp()
    {
        return batchReversalCompletedTimeStamp == null ? null : new DateTime(batchReversalCompletedTimeStamp);
    }

    // Stores just the instant of the given DateTime, or clears the field when given null.
    public void setBatchReversalCompletedTimeStamp(final DateTime batchReversalCompletedTimeStamp)
    {
        this.batchReversalCompletedTimeStamp = batchReversalCompletedTimeStamp == null ? null : batchReversalCompletedTimeStamp.toDate();
    }

    public Long getNumberOfSuccessfulReversedTransfer()
    {
        return numberOfSuccessfulReversedTransfer;
    }

    public void setNumberOfSuccessfulReversedTransfer(final Long numberOfSuccessfulReversedTransfer)
    {
        this.numberOfSuccessfulReversedTransfer = numberOfSuccessfulReversedTransfer;
    }

    public Long getNumberOfFailureInReversal()
    {
        return numberOfFailureInReversal;
    }

    public void setNumberOfFailureInReversal(final Long numberOfFailureInReversal)
    {
        this.numberOfFailureInReversal = numberOfFailureInReversal;
    }

    public MoneyDetails getTotalReversedFee()
    {
        return totalReversedFee;
    }

    public void setTotalReversedFee(final MoneyDetails totalReversedFee)
    {
        this.totalReversedFee = totalReversedFee;
    }

    public MoneyDetails getTotalReversedAmount()
    {
        return totalReversedAmount;
    }

    public void setTotalReversedAmount(final MoneyDetails totalReversedAmount)
    {
        this.totalReversedAmount = totalReversedAmount;
    }

    public String getBatchReversalInitiator()
    {
        return batchReversalInitiator;
    }

    public void setBatchReversalInitiator(final String batchReversalInitiator)
    {
        this.batchReversalInitiator = batchReversalInitiator;
    }

    public String getBatchReversalInitiatorName()
    {
        return batchReversalInitiatorName;
    }

    public void setBatchReversalInitiatorName(final String batchReversalInitiatorName)
    {
        this.batchReversalInitiatorName = batchReversalInitiatorName;
    }

    public MoneyDetails getReversalFee()
    {
        return reversalFee;
    }

    public void setReversalFee(final MoneyDetails reversalFee)
    {
        this.reversalFee = reversalFee;
    }

}
