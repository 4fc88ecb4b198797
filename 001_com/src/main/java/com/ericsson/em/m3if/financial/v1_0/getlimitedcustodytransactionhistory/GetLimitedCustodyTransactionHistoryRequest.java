/*
 * Defines a JAXB-bound XML request, read and written by field access, that asks for the
 * transaction history of one bank account within a date window. The history can be narrowed to a
 * single financial or external transaction id, and it is paged. JAXB fills the fields from child
 * elements in the propOrder sequence. Jakarta Bean Validation then enforces the @NotNull fields
 * and cascades into each nested value through @Valid. The getters and setters pass values straight
 * through, with no checks or conversion.
 */
package com.ericsson.em.m3if.financial.v1_0.getlimitedcustodytransactionhistory;

import com.ericsson.em.m3if.v1_0.common.BankAccountIdentifier;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB requires every mapped field to appear in propOrder, and it writes the elements in that
 * order, so a new field must be added to this list.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getlimitedcustodytransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
	"bankAccountIdentifier",
	"dateFrom",
	"dateTo",
	"financialTransactionId",
	"externalTransactionId",
	"pagingInfo" })
public class GetLimitedCustodyTransactionHistoryRequest
{
	// The required flag only marks the element in a generated schema; when validation runs, the
	// @NotNull check is what rejects a request whose identifier is null.
	@Valid
	@NotNull
	@XmlElement(name = "bankaccountidentifier", type = BankAccountIdentifier.class, required = true)
	private BankAccountIdentifier bankAccountIdentifier;

	// The start of the date window. Nothing in this class checks that it falls before dateTo.
	@Valid
	@NotNull
	@XmlElement(name = "datefrom", type = Iso8601DateTime.class, required = true)
	private Iso8601DateTime dateFrom;

	@Valid
	@NotNull
	@XmlElement(name = "dateto", type = Iso8601DateTime.class, required = true)
	private Iso8601DateTime dateTo;

	// This filter and externalTransactionId are optional and stay null when their elements are
	// absent.
	@Valid
	@XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
	private FinancialTransactionId financialTransactionId;

	@Valid
	@XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
	private ExternalTransactionIdValue externalTransactionId;

	// The field starts from PagingInfo.fromDefaultValues(), so a request without a paginginfo
	// element keeps the defaults. Passing null to setPagingInfo stores null, and no constraint
	// here rejects it.
	@Valid
	@XmlElement(name = "paginginfo", type = PagingInfo.class)
	private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

	public GetLimitedCustodyTransactionHistoryRequest()
	{
	}

	public BankAccountIdentifier getBankAccountIdentifier()
	{
		return bankAccountIdentifier;
	}

	public void setBankAccountIdentifier(BankAccountIdentifier bankAccountIdentifier)
	{
		this.bankAccountIdentifier = bankAccountIdentifier;
	}

	public Iso8601DateTime getDateFrom()
	{
		return dateFrom;
	}

	public void setDateFrom(Iso8601DateTime dateFrom)
	{
		this.dateFrom = dateFrom;
	}

	public Iso8601DateTime getDateTo()
	{
		return dateTo;
	}

	public void setDateTo(Iso8601DateTime dateTo)
	{
		this.dateTo = dateTo;
	}

	public FinancialTransactionId getFinancialTransactionId()
	{
		return financialTransactionId;
	}

	public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
	{
		this.financialTransactionId = financialTransactionId;
	}

	public ExternalTransactionIdValue getExternalTransactionId()
	{
		return externalTransactionId;
	}

	public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId)
	{
		this.externalTransactionId = externalTransactionId;
	}

	public PagingInfo getPagingInfo()
	{
		return pagingInfo;
	}

	public void setPagingInfo(PagingInfo pagingInfo)
	{
		this.pagingInfo = pagingInfo;
	}

}
