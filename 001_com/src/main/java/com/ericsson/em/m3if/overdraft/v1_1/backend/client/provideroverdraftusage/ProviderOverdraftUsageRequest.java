/*
 * Describes an overdraft usage request for XML binding and Bean Validation, following the layout
 * of the repayment request but keyed by a financial transaction id. JAXB binds each private field
 * to a lowercase element in the backend client namespace, and a validator checks the same fields.
 * Callers fill it through the setters, which accept any value, including null. JAXB fills it
 * directly through the fields when it unmarshals.
 */
package com.ericsson.em.m3if.overdraft.v1_1.backend.client.provideroverdraftusage;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Any field added here must also go into propOrder under its exact Java name, or JAXB refuses to
 * build a context for the class. The order listed here, starting with transactionId, is the order
 * the elements are written in, whatever the order of the fields or accessors.
 */
@XmlRootElement(name = "provideroverdraftusagerequest", namespace = "http://www.vendor.example/em/emm/overdraft/v1_1/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/overdraft/v1_1/backend/client", propOrder = { "transactionId", "overdraftId", "externalOverdraftId", "accountHolderIdentity", "overdraftProviderIdentity", "accountFri", "currency", "overdraftUsedAmount", "overdraftFeeAmount", "transactionTimeStamp" })
public class ProviderOverdraftUsageRequest {

	// Like every field here except externalOverdraftId, the transaction id is rejected by
	// validation when null. @Valid then checks the FinancialTransactionId's own constraints.
	@NotNull
	@Valid
	@XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
	private FinancialTransactionId transactionId;

	@NotNull
	@Valid
	@XmlElement(name = "overdraftid", type = EntityId.class, required = true)
	private EntityId overdraftId;

	// This is the only optional field in the usage request: a null value passes, and cascading
	// applies only when one is set.
	@Valid
	@XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
	private ExternalIdValue externalOverdraftId;
    
	@NotNull
	@Valid
	@XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
	private IdentityValue accountHolderIdentity;

	@NotNull
	@Valid
	@XmlElement(name = "overdraftprovideridentity", type = IdentityValue.class, required = true)
	private IdentityValue overdraftProviderIdentity;

	@NotNull
	@Valid
	@XmlElement(name = "accountfri", type = FRIValue.class, required = true)
	private FRIValue accountFri;
	
	@NotNull
	@Valid
	@XmlElement(name = "currency", type = CurrencyCode.class, required = true)
	private CurrencyCode currency;
	
	// The used amount must be present and must satisfy IsPositiveAmount, and @Valid also checks
	// the fields of its MoneyDetails.
	@NotNull
	@Valid
	@XmlElement(name = "overdraftusedamount", type = MoneyDetails.class, required = true)
	@IsPositiveAmount
	private MoneyDetails overdraftUsedAmount;

	// The fee amount must be present but has no IsPositiveAmount constraint, so only its
	// MoneyDetails' own constraints check its value.
	@NotNull
	@Valid
	@XmlElement(name = "overdraftfeeamount", type = MoneyDetails.class, required = true)
	private MoneyDetails overdraftFeeAmount;

	@NotNull
	@Valid
	@XmlElement(name = "transactiontimestamp", type = Iso8601DateTime.class, required = true)
	private Iso8601DateTime transactionTimeStamp;

	// JAXB needs this no-argument constructor to create the object before it sets the fields while
	// unmarshalling.
	public ProviderOverdraftUsageRequest() {
		// Empty constructor.
	}
	
	// Under FIELD access the accessors play no part in the XML, so their order need not match
	// propOrder.
	public CurrencyCode getCurrency() {
		return currency;
	}

	public void setCurrency(CurrencyCode currency) {
		this.currency = currency;
	}

	public FinancialTransactionId getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(FinancialTransactionId transactionId) {
		this.transactionId = transactionId;
	}

	public EntityId getOverdraftId() {
		return overdraftId;
	}

	public void setOverdraftId(EntityId overdraftId) {
		this.overdraftId = overdraftId;
	}

	public ExternalIdValue getExternalOverdraftId() {
		return externalOverdraftId;
	}

	public void setExternalOverdraftId(ExternalIdValue externalOverdraftId) {
		this.externalOverdraftId = externalOverdraftId;
	}

	public IdentityValue getAccountHolderIdentity() {
		return accountHolderIdentity;
	}

	public void setAccountHolderIdentity(IdentityValue accountIdentity) {
		this.accountHolderIdentity = accountIdentity;
	}

	public IdentityValue getOverdraftProviderIdentity() {
		return overdraftProviderIdentity;
	}

	public void setOverdraftProviderIdentity(IdentityValue overdraftProviderIdentity) {
		this.overdraftProviderIdentity = overdraftProviderIdentity;
	}

	public FRIValue getAccountFri() {
		return accountFri;
	}

	public void setAccountFri(FRIValue accountFri) {
		this.accountFri = accountFri;
	}

	public MoneyDetails getOverdraftUsedAmount() {
		return overdraftUsedAmount;
	}

	public void setOverdraftUsedAmount(MoneyDetails overdraftUsedAmount) {
		this.overdraftUsedAmount = overdraftUsedAmount;
	}

	public MoneyDetails getOverdraftFeeAmount() {
		return overdraftFeeAmount;
	}

	public void setOverdraftFeeAmount(MoneyDetails overdraftFeeAmount) {
		this.overdraftFeeAmount = overdraftFeeAmount;
	}

	public Iso8601DateTime getTransactionTimeStamp() {
		return transactionTimeStamp;
	}

	public void setTransactionTimeStamp(Iso8601DateTime transactionTimeStamp) {
		this.transactionTimeStamp = transactionTimeStamp;
	}
}
