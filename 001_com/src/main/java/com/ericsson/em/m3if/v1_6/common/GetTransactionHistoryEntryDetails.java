package com.ericsson.em.m3if.v1_6.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TransactionType;
import com.ericsson.em.m3if.v1_6.constants.NSConstants;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.m3if.v2_1.common.TransferType;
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

/**
 * Class to hold the details of an elementary history entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_COMMON, name = "gettransactionhistoryentrydetailstype", propOrder =
    { "financialTransactionId", "fromFRI", "toFRI", "amount", "type", "date", "instructionId", "transactionType", "fiType" })
public class GetTransactionHistoryEntryDetails implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unique id of the transaction
     */
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId;

    /**
     * The source Financial Resource Identifier (FRI)
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri")
    private String fromFRI;

    /**
     * The target Financial Resource Identifier(FRI)
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri")
    private String toFRI;

    /**
     * The amount transferred during the transaction
     */
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * The transfer type of the transaction
     */
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType type;

    /**
     * The date of the transaction
     */
    @XmlElement(name = "date")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date date;

    /**
     * The id of the financial instruction
     */
    @XmlElement(name = "instructionid")
    private Long instructionId;

    /**
     * The type of credit or debit transaction
     */
    @XmlElement(name = "transactiontype")
    private TransactionType transactionType;

    /**
     * The details of a Financial Instruction
     */
    @Valid
    @XmlElement(name = "fitype")
    private FinancialInstructionType fiType;

    /**
     * @return transactionType
     */
    public TransactionType getTransactionType()
    {
        return transactionType;
    }

    /**
     * @param transactionType
     */
    public void setTransactionType(TransactionType transactionType)
    {
        // Renaming any field means updating propOrder in @XmlType, because JAXB fails to build its
        // context when the two disagree.
        this.transactionType = transactionType;
    }

    /**
     * @return financialTransactionId
     */
    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId
     */
    public void setFinancialTransactionId(Long financialTransactionId)
    {
        // The @IsPositiveLong(allowZero = false) rule, which rejects zero, is also enforced only
        // by bean validation, not by this setter.
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return fromFRI
     */
    public String getFromFRI()
    {
        return fromFRI;
    }

    /**
     * @param fromFRI
     */
    public void setFromFRI(String fromFRI)
    {
        this.fromFRI = fromFRI;
    }

    /**
     * @return toFRI
     */
    public String getToFRI()
    {
        return toFRI;
    }

    /**
     * @param toFRI
     */
    public void setToFRI(String toFRI)
    {
        this.toFRI = toFRI;
    }

    /**
     * @return amount
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * @param amount
     */
    public void setAmount(MoneyDetails amount)
    {
        // The @IsPositiveAmount and @Valid checks on the field are not applied here; they run only
        // when a validator checks this object, so a setter call alone accepts any amount.
        this.amount = amount;
    }

    /**
     * @return type
     */
    public TransferType getType()
    {
        return type;
    }

    /**
     * @param type
     */
    public void setType(TransferType type)
    {
        // The value is marshalled as the "transfertype" element, not "type"; the Java name appears
        // only in propOrder, which must list field names and not element names.
        this.type = type;
    }

    /**
     * @return date
     */
    public DateTime getDate()
    {
        // The field holds a java.util.Date so the JAXB DateAdapter can write it as an xs:dateTime,
        // while callers work with Joda DateTime; the conversion is done on each read, so the
        // returned object is not the stored field.
        return DateHelper.fromDate(this.date);
    }

    /**
     * @param date
     */
    public void setDate(DateTime date)
    {
        // The value is converted to a Date before it is stored, so the XML adapter and Java
        // serialization only ever see a java.util.Date; any change to DateHelper's conversion
        // alters both the stored and the marshalled value.
        this.date = DateHelper.toDate(date);
    }

    /**
     * @return instructionId
     */
    public Long getInstructionId()
    {
        return instructionId;
    }

    /**
     * @param instructionId
     */
    public void setInstructionId(Long instructionId)
    {
        this.instructionId = instructionId;
    }

    /**
     * @return fiType
     */
    public FinancialInstructionType getFiType()
    {
        return fiType;
    }

    /**
     * @param fiType
     */
    public void setFiType(FinancialInstructionType fiType)
    {
        this.fiType = fiType;
    }
}
