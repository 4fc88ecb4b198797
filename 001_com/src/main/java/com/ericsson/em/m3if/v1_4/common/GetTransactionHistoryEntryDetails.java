/*
 * A deprecated transaction-history entry mapped to XML through its fields, using javax annotations
 * only and a namespace written out in full rather than taken from a constant. The date is stored
 * as a java.util.Date, which DateAdapter converts to and from the XML dateTime text. The public
 * accessors expose it as a Joda DateTime through DateHelper. All other fields pass straight
 * through their getters and setters, and the Bean Validation constraints apply only when a
 * validator is run on the object.
 */
package com.ericsson.em.m3if.v1_4.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TransactionType;
import com.ericsson.em.m3if.v2_0.common.TransferType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;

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

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.ericsson.com/em/emm/v1_4/common",
         name = "gettransactionhistoryentrydetailstype",
         propOrder = { "financialTransactionId", "fromFRI", "toFRI", "amount", "type", "date", "instructionId", "transactionType" }
)
public class GetTransactionHistoryEntryDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // allowZero=false means 0 fails the check, so a set ID must be 1 or more; null is left to the
    // validator's own rule.
    @XmlElement(
                name = "financialtransactionid"
    )
    @IsPositiveLong( allowZero = false )
    private Long financialTransactionId;

    @XmlElement(
                name = "fromfri"
    )
    @IsFinancialResourceIdentifier
    private String fromFRI;

    @XmlElement(
                name = "tofri"
    )
    @IsFinancialResourceIdentifier
    private String toFRI;

    // Amount must pass two checks: @Valid checks inside MoneyDetails, and @IsPositiveAmount checks
    // the amount's sign.
    @XmlElement(
                name = "amount",
                type = MoneyDetails.class
    )
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    // The field is named type but binds to <transfertype>; transactionType below is a separate
    // field with its own element.
    @XmlElement(
                name = "transfertype"
    )
    private TransferType type;

    // Stored as a Date so DateAdapter can bind it as xs:dateTime; getDate and setDate convert it
    // to and from Joda time.
    @XmlElement(
                name = "date"
    )
    @XmlSchemaType(
                   name = "dateTime"
    )
    @XmlJavaTypeAdapter(
                        DateAdapter.class
    )
    private Date date;

    // Instruction ID has no constraint, unlike financialTransactionId, so zero or negative values
    // pass validation.
    @XmlElement(
                name = "instructionid"
    )
    private Long instructionId;

    @XmlElement(
                name = "transactiontype"
    )
    private TransactionType transactionType;

    /**
     * Gets the value of transactionType.
     *
     * @return
     *      Returns {@link TransactionType} object representing the value of transactionType.
     */
    public TransactionType getTransactionType()
    {
        return transactionType;
    }

    /**
     * Sets the value of transactionType.
     *
     * @param transactionType {@link TransactionType} object representing the transaction type.
     */
    public void setTransactionType( TransactionType transactionType )
    {
        this.transactionType = transactionType;
    }

    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId( Long financialTransactionId )
    {
        this.financialTransactionId = financialTransactionId;
    }

    public String getFromFRI()
    {
        return fromFRI;
    }

    public void setFromFRI( String fromFRI )
    {
        this.fromFRI = fromFRI;
    }

    public String getToFRI()
    {
        return toFRI;
    }

    public void setToFRI( String toFRI )
    {
        this.toFRI = toFRI;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount( MoneyDetails amount )
    {
        this.amount = amount;
    }

    public TransferType getType()
    {
        return type;
    }

    public void setType( TransferType type )
    {
        this.type = type;
    }

    // Converts the stored Date on each call, so changes to the returned DateTime never reach the
    // field.
    public DateTime getDate()
    {
        return DateHelper.fromDate( date );
    }

    // Converts the DateTime to a Date before storing it, which keeps the field in the type that
    // DateAdapter expects.
    public void setDate( DateTime date )
    {
        this.date = DateHelper.toDate( date );
    }

    public Long getInstructionId()
    {
        return instructionId;
    }

    public void setInstructionId( Long instructionId )
    {
        this.instructionId = instructionId;
    }

}
