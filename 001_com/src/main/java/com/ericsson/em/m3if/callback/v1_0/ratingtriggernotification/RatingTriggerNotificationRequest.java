/*
 * Carries a rating trigger notification callback request as a JAXB-bound bean with six child
 * elements, all marked required and NotNull. They are written in the propOrder sequence identity,
 * financialtransactionid, name, amount, transfertype, transactionamount. Setters store the given
 * references as they are, and equals and hashCode compare by value over those same six fields, so
 * two requests built from equal parts behave as one in sets and maps. Nested objects are validated
 * through Valid cascades when a validator is run.
 */
package com.ericsson.em.m3if.callback.v1_0.ratingtriggernotification;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF RatingTriggerNotificationRequest
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "ratingtriggernotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "",
        propOrder = { "identity", "financialTransactionId", "name", "amount", "transferType",
                "transactionAmount" })
public class RatingTriggerNotificationRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "identity", required = true)
    private IdentityValue identity;

    @NotNull
    @Valid
    @XmlElement(name = "financialtransactionid", required = true)
    private FinancialTransactionId financialTransactionId;

    // name is a plain string checked by IsRestrictedString rather than a nested type, so it needs
    // no Valid cascade.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "name", required = true)
    private String name;

    // Kept separate from transactionAmount even though both are MoneyDetails; setAmount and
    // setTransactionAmount each write only their own field.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    @NotNull
    @Valid
    @XmlElement(name = "transfertype", required = true)
    private TransferType transferType;

    @NotNull
    @Valid
    @XmlElement(name = "transactionamount", required = true)
    private MoneyDetails transactionAmount;

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public void setIdentity(final IdentityValue identity)
    {
        this.identity = identity;
    }

    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(final MoneyDetails moneyDetails)
    {
        this.amount = moneyDetails;
    }

    public TransferType getTransferType()
    {
        return transferType;
    }

    public void setTransferType(final TransferType transferType)
    {
        this.transferType = transferType;
    }

    public MoneyDetails getTransactionAmount()
    {
        return transactionAmount;
    }

    public void setTransactionAmount(final MoneyDetails transactionAmount)
    {
        this.transactionAmount = transactionAmount;
    }

    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // RatingTriggerNotificationRequest even when all fields match. Objects.equals treats two nulls
    // as equal, so two unfilled requests compare equal.
    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final RatingTriggerNotificationRequest that = (RatingTriggerNotificationRequest) o;
        return Objects.equals(identity, that.identity)
                && Objects.equals(financialTransactionId, that.financialTransactionId)
                && Objects.equals(name, that.name) && Objects.equals(amount, that.amount)
                && Objects.equals(transferType, that.transferType)
                && Objects.equals(transactionAmount, that.transactionAmount);
    }

    // Hashes the same six fields that equals compares, so equal objects always get equal hash
    // codes. Every field is mutable, so changing one after the object is stored as a HashSet entry
    // or HashMap key leaves it in the wrong bucket.
    @Override
    public int hashCode()
    {
        return Objects.hash(identity, financialTransactionId, name, amount, transferType,
                transactionAmount);
    }
}
