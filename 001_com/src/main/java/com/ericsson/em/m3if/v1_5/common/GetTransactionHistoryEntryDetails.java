/*
 * A JAXB-mapped, validation-annotated bean describing one transaction history entry in the version
 * 1_5 common namespace. With FIELD access, JAXB reads and writes the private fields directly and
 * bypasses the accessors. The date is stored as a java.util.Date and converted to and from XML by
 * DateAdapter. The public accessors expose it as a Joda DateTime through DateHelper instead.
 */
package com.ericsson.em.m3if.v1_5.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TransactionType;
import com.ericsson.em.m3if.v1_5.constants.NSConstants;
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

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_COMMON, name = "gettransactionhistoryentrydetailstype", propOrder =
{ "financialTransactionId", "fromFRI", "toFRI", "amount", "type", "date", "instructionId", "transactionType" })
public class GetTransactionHistoryEntryDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "financialtransactionid")
	@IsPositiveLong(allowZero = false)
	private Long financialTransactionId;

	@XmlElement(name = "fromfri")
	@IsFinancialResourceIdentifier
	private String fromFRI;

	@XmlElement(name = "tofri")
	@IsFinancialResourceIdentifier
	private String toFRI;

	@XmlElement(name = "amount", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails amount;

	// The field is named type but is written as the transfertype element; propOrder refers to it
	// as type.
	@XmlElement(name = "transfertype")
	@Valid
	private TransferType type;

	// The field is kept as a java.util.Date so DateAdapter can produce the schema dateTime form;
	// Joda types appear only through the accessors.
	@XmlElement(name = "date")
	@XmlSchemaType(name = "dateTime")
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date date;

	// The instruction id and transaction type carry no validation annotations, so null or any
	// value passes validation.
	@XmlElement(name = "instructionid")
	private Long instructionId;

	@XmlElement(name = "transactiontype")
	private TransactionType transactionType;

	public TransactionType getTransactionType()
	{
		return this.transactionType;
	}

	public void setTransactionType(TransactionType transactionType)
	{
		this.transactionType = transactionType;
	}

	public Long getFinancialTransactionId()
	{
		return this.financialTransactionId;
	}

	public void setFinancialTransactionId(Long financialTransactionId)
	{
		this.financialTransactionId = financialTransactionId;
	}

	public String getFromFRI()
	{
		return this.fromFRI;
	}

	public void setFromFRI(String fromFRI)
	{
		this.fromFRI = fromFRI;
	}

	public String getToFRI()
	{
		return this.toFRI;
	}

	public void setToFRI(String toFRI)
	{
		this.toFRI = toFRI;
	}

	public MoneyDetails getAmount()
	{
		return this.amount;
	}

	public void setAmount(MoneyDetails amount)
	{
		this.amount = amount;
	}

	public TransferType getType()
	{
		return this.type;
	}

	public void setType(TransferType type)
	{
		this.type = type;
	}

	// Converts the stored Date through DateHelper on every read, so callers work in Joda time
	// while JAXB sees only the raw field.
	public DateTime getDate()
	{
		return DateHelper.fromDate(this.date);
	}

	// Converts the given DateTime back to a Date before storing it, which keeps the field in the
	// form the XML adapter expects.
	public void setDate(DateTime date)
	{
		this.date = DateHelper.toDate(date);
	}

	public Long getInstructionId()
	{
		return this.instructionId;
	}

	public void setInstructionId(Long instructionId)
	{
		this.instructionId = instructionId;
	}
}
