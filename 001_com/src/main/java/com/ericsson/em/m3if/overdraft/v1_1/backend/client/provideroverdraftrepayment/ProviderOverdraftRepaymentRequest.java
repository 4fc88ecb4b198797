/*
 * Describes an overdraft repayment request as both an XML document and a validated object. With
 * field access, JAXB binds each private field straight to a lowercase element in the backend
 * client namespace, and Bean Validation checks the same fields. An instance comes from the
 * no-argument constructor plus setters, or from JAXB when it unmarshals. The setters check
 * nothing, so the constraints take effect only when a validator is run on the instance.
 */
package com.ericsson.em.m3if.overdraft.v1_1.backend.client.provideroverdraftrepayment;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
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
 * propOrder fixes the order of the child elements when marshalling and must name every bound field
 * exactly, so adding or renaming a field without updating this list makes JAXB reject the class
 * when it builds its context. The empty type name makes the type anonymous, defined inside the
 * root element.
 */
@XmlRootElement(name = "provideroverdraftrepaymentrequest", namespace = "http://www.vendor.example/em/emm/overdraft/v1_1/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/overdraft/v1_1/backend/client", propOrder = { "overdraftId", "externalOverdraftId", "accountHolderIdentity", "overdraftProviderIdentity", "accountFri", "currency", "overdraftAccessFeeAmount", "overdraftInterestAmount", "overdraftAmount", "repaymentTimeStamp" })
public class ProviderOverdraftRepaymentRequest {

	// @NotNull rejects a missing overdraft id, and @Valid runs the EntityId's own constraints;
	// required=true only marks the element as mandatory in a generated schema, and JAXB does not
	// enforce it when unmarshalling.
	@NotNull
	@Valid
	@XmlElement(name = "overdraftid", type = EntityId.class, required = true)
	private EntityId overdraftId;

	// This field is optional: with no @NotNull a null value passes, and @Valid cascades only when
	// a value is set.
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

	// None of the three amounts has @NotNull, so each may be absent; when present, each also
	// carries the IsPositiveAmount constraint and cascading MoneyDetails validation.
	@Valid
	@IsPositiveAmount
	@XmlElement(name = "overdraftaccessfeeamount", type = MoneyDetails.class)
	private MoneyDetails overdraftAccessFeeAmount;

        @Valid
        @IsPositiveAmount
	@XmlElement(name = "overdraftinterestamount", type = MoneyDetails.class)
	private MoneyDetails overdraftInterestAmount;

        @Valid
        @IsPositiveAmount
	@XmlElement(name = "overdraftamount", type = MoneyDetails.class)
	private MoneyDetails overdraftAmount;

	@NotNull
	@Valid
	@XmlElement(name = "repaymenttimestamp", type = Iso8601DateTime.class, required = true)
	private Iso8601DateTime repaymentTimeStamp;

	// JAXB needs a no-argument constructor so that it can create the instance before filling its
	// fields from XML.
	public ProviderOverdraftRepaymentRequest() {
		// Empty constructor.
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

	// Despite its parameter name, this sets externalOverdraftId and leaves overdraftId unchanged.
	public void setExternalOverdraftId(ExternalIdValue overdraftId) {
		this.externalOverdraftId = overdraftId;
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

	public CurrencyCode getCurrency() {
		return currency;
	}

	public void setCurrency(CurrencyCode currency) {
		this.currency = currency;
	}

	public MoneyDetails getOverdraftAccessFeeAmount() {
		return overdraftAccessFeeAmount;
	}

	public void setOverdraftAccessFeeAmount(MoneyDetails overdraftAccessFeeAmount) {
		this.overdraftAccessFeeAmount = overdraftAccessFeeAmount;
	}

	public MoneyDetails getOverdraftAmount() {
		return overdraftAmount;
	}

	public void setOverdraftAmount(MoneyDetails overdraftAmount) {
		this.overdraftAmount = overdraftAmount;
	}
	
	public MoneyDetails getOverdraftInterestAmount() {
		return overdraftInterestAmount;
	}

	public void setOverdraftInterestAmount(MoneyDetails overdraftInterestAmount) {
		this.overdraftInterestAmount = overdraftInterestAmount;
	}

	public Iso8601DateTime getRepaymentTimeStamp() {
		return repaymentTimeStamp;
	}

	public void setRepaymentTimeStamp(Iso8601DateTime repaymentTimeStamp) {
		this.repaymentTimeStamp = repaymentTimeStamp;
	}
}
