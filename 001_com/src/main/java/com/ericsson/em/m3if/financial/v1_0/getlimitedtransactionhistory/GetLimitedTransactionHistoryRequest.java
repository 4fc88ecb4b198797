/*
 * Defines a JAXB-bound XML request for an account's transaction history within a date window.
 * Unlike the bank-account variant, it identifies the account by the holder's identity together
 * with the account's FRI value. Optional financial and external transaction ids narrow the result,
 * and paging info defaults when absent. After unmarshalling, Bean Validation checks the four
 * @NotNull fields and cascades into each nested value; the accessors only pass values through.
 */
package com.ericsson.em.m3if.financial.v1_0.getlimitedtransactionhistory;

import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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
 * Every mapped field must be named in propOrder, and that list also fixes the order in which the
 * elements are written.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getlimitedtransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
	"accountholderIdentity",
	"accountFri",
	"dateFrom",
	"dateTo",
	"financialTransactionId",
	"externalTransactionId",
	"pagingInfo" })
public class GetLimitedTransactionHistoryRequest
{
	// Both the holder identity and the account FRI are mandatory. The XML required flag only
	// affects a generated schema, so the @NotNull checks are what reject missing values.
	@Valid
	@NotNull
	@XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
	private IdentityValue accountholderIdentity;

	@Valid
	@NotNull
	@XmlElement(name = "accountfri", type = FRIValue.class, required = true)
	private FRIValue accountFri;

	// dateFrom and dateTo bound the search window, and both must be present. This class does not
	// compare them, so a reversed range passes validation here.
	@Valid
	@NotNull
	@XmlElement(name = "datefrom", type = Iso8601DateTime.class, required = true)
	private Iso8601DateTime dateFrom;

	@Valid
	@NotNull
	@XmlElement(name = "dateto", type = Iso8601DateTime.class, required = true)
	private Iso8601DateTime dateTo;

	// An optional filter that is left null when the element is absent. @Valid still checks its
	// contents when it is present.
	@Valid
	@XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
	private FinancialTransactionId financialTransactionId;

	@Valid
	@XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
	private ExternalTransactionIdValue externalTransactionId;

	// The field starts from PagingInfo.fromDefaultValues(), so omitting paginginfo yields the
	// default paging rather than null. An explicit setPagingInfo(null) stores null.
	@Valid
	@XmlElement(name = "paginginfo", type = PagingInfo.class)
	private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

	public GetLimitedTransactionHistoryRequest() {}

	public IdentityValue getAccountholderIdentity()
	{
		return accountholderIdentity;
	}

	public void setAccountholderIdentity(IdentityValue accountholderIdentity)
	{
		this.accountholderIdentity = accountholderIdentity;
	}

	public FRIValue getAccountFri()
	{
		return accountFri;
	}

	public void setAccountFri(FRIValue accountFri)
	{
		this.accountFri = accountFri;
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
