/*
 * Holds one cashback record as a mutable bean that JAXB binds by field access, writing its seven
 * elements in the propOrder sequence. Campaign name, both transaction ids and both dates start
 * with placeholder values, while the cashback amount and incentive id start as null. The amount
 * getter wraps the field in an Optional. Equality, hashing and the text form all cover the same
 * seven fields.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.common;

import com.ericsson.em.m3if.campaignmanagement.v1_0.common.IncentiveId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.TransactionId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

/**
 * <pre>
 *     This data type aggregates cashback data.
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1/common", name = "cashbackdetail")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1/common", propOrder = {
	"campaignName",
	"generationTransactionId",
	"generationDate",
	"creationTransactionId",
	"creationDate",
	"cashbackAmount",
	"incentiveId"
})
public final class CashbackDetail implements Serializable
{

	// Java serialization checks this value, so changing it makes streams written with the old
	// value fail to deserialize with an InvalidClassException.
	private static final long serialVersionUID = -5488563632379496929L;

	/**
	 * The name of the campaign the cashback belongs to.
	 * Default: 0
	 */
	@Valid
	@XmlElement(name = "campaignname")
	private NameValue campaignName = NameValue.fromString("0");

	/**
	 * The transaction id of the transaction that generated the cashback.
	 * Default: 0
	 */
	@Valid
	@XmlElement(name = "generationtransactionid")
	private TransactionId generationTransactionId = TransactionId.from(0L);

	/**
	 * Generation date and time, expressed in ISO 8601.
	 * Default: 0000-01-01T00:00:00.000+00:00
	 */
	@Valid
	@XmlElement(name = "generationdate")
	private Iso8601DateTime generationDate = Iso8601DateTime.fromString("0000-01-01T00:00:00.000+00:00");

	/**
	 * The transaction id of the transaction in which the cashback was created.
	 * Default: 0
	 */
	@Valid
	@XmlElement(name = "creationtransactionid")
	private TransactionId creationTransactionId = TransactionId.from(0L);

	/**
	 * Creation date and time for cashback
	 * Default: 0000-01-01T00:00:00.000+00:00
	 */
	@Valid
	@XmlElement(name = "creationdate")
	private Iso8601DateTime creationDate = Iso8601DateTime.fromString("0000-01-01T00:00:00.000+00:00");

	/**
	 * Cashback amount, expressed in generic money.
	 * Default: null
	 */
	@Valid
	@XmlElement(name = "cashbackamount")
	private MoneyDetails cashbackAmount;

	/**
	 * The id of the incentive linked to this cashback.
	 */
	@Valid
	@XmlElement(name = "incentiveid")
	private IncentiveId incentiveId;

	public NameValue getCampaignName()
	{
		return campaignName;
	}

	// Stores the given reference as is; passing null replaces the "0" placeholder, and the getter
	// then returns null.
	public void setCampaignName(final NameValue campaignName)
	{
		this.campaignName = campaignName;
	}

	public TransactionId getGenerationTransactionId()
	{
		return generationTransactionId;
	}

	public void setGenerationTransactionId(final TransactionId generationTransactionId)
	{
		this.generationTransactionId = generationTransactionId;
	}

	public Iso8601DateTime getGenerationDate()
	{
		return generationDate;
	}

	public void setGenerationDate(final Iso8601DateTime generationDate)
	{
		this.generationDate = generationDate;
	}

	public TransactionId getCreationTransactionId()
	{
		return creationTransactionId;
	}

	public void setCreationTransactionId(final TransactionId creationTransactionId)
	{
		this.creationTransactionId = creationTransactionId;
	}

	public Iso8601DateTime getCreationDate()
	{
		return creationDate;
	}

	public void setCreationDate(final Iso8601DateTime creationDate)
	{
		this.creationDate = creationDate;
	}

	// Unlike the other getters, this returns an Optional, which is empty both before any set and
	// after setting null, so callers need no null check.
	public Optional<MoneyDetails> getCashbackAmount()
	{
		return Optional.ofNullable(this.cashbackAmount);
	}

	public void setCashbackAmount(final MoneyDetails cashbackAmount)
	{
		this.cashbackAmount = cashbackAmount;
	}

	// Has no placeholder value, so this returns null until a setter or unmarshalling supplies one.
	public IncentiveId getIncentiveId()
	{
		return incentiveId;
	}

	public void setIncentiveId(final IncentiveId incentiveId)
	{
		this.incentiveId = incentiveId;
	}

	@Override
	public boolean equals(final Object o)
	{
		if ( this == o ) {return true;}
		// Compares exact runtime classes; because the class is final, this rejects only null and
		// objects of other types.
		if ( o == null || getClass() != o.getClass() ) {return false;}
		final CashbackDetail that = (CashbackDetail) o;
		// Objects.equals treats two nulls as equal, so records whose amount or incentive id are
		// both unset still match when all other fields agree.
		return Objects.equals(campaignName, that.campaignName)
				&& Objects.equals(generationTransactionId, that.generationTransactionId)
				&& Objects.equals(generationDate, that.generationDate)
				&& Objects.equals(creationTransactionId, that.creationTransactionId)
				&& Objects.equals(creationDate, that.creationDate)
				&& Objects.equals(cashbackAmount, that.cashbackAmount)
				&& Objects.equals(incentiveId, that.incentiveId);
	}

	@Override
	public int hashCode()
	{
		// Hashes the same seven fields that equals compares; any field added to one must be added
		// to the other, or equal records could land in different hash buckets.
		return Objects.hash(campaignName, generationTransactionId, generationDate, creationTransactionId, creationDate, cashbackAmount, incentiveId);
	}

	@Override
	public String toString()
	{
		// The campaign name appears under the key "name" rather than its field name, so anything
		// that parses this text must look for that key.
		return "CashbackDetail{" +
				"name=" + campaignName +
				", generationTransactionId=" + generationTransactionId +
				", generationDate=" + generationDate +
				", creationTransactionId=" + creationTransactionId +
				", creationDate=" + creationDate +
				", cashbackAmount=" + cashbackAmount +
				", incentiveId=" + incentiveId +
				'}';
	}

}
