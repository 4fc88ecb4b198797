/*
 * Holds a request to send a receipt notification for one financial transaction, mapped to and from
 * XML in the financial v1_0 namespace. The transaction id and role must be non-null, while the
 * email address and notification channel are optional. Bean Validation checks each nested value
 * through @Valid. JAXB binds the fields directly, so the Optional-returning getters only shape the
 * Java API and do not change the XML. Elements are written in the order id, role, email, channel.
 */
package com.ericsson.em.m3if.financial.v1_0.sendfinancialtransactionreceipt;

import com.ericsson.em.m3if.financial.v1_0.common.FinancialTransactionRoleType;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.NotificationChannelTypeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Send a Financial Receipt notification.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "sendfinancialtransactionreceiptrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId", "role", "email", "channel" })
public class SendFinancialTransactionReceiptRequest implements Serializable
{
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 7090401068320356710L;

    @Valid
    @NotNull
    @XmlElement( name = "financialtransactionid", type = FinancialTransactionId.class, required = true )
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement( name = "role", type = FinancialTransactionRoleType.class, required = true )
    private FinancialTransactionRoleType role;

    @Valid
    @XmlElement( name = "email", type = EmailAddress.class )
    private EmailAddress email;

    @Valid
    @XmlElement( name = "channel", type = NotificationChannelTypeValue.class )
    private NotificationChannelTypeValue channel;

    // JAXB needs a no-argument constructor to create the object before filling fields while
    // unmarshalling, so every field starts as null.
    public SendFinancialTransactionReceiptRequest()
    {

    }

    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId( final FinancialTransactionId financialTransactionId )
    {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionRoleType getRole()
    {
        return role;
    }

    public void setRole( final FinancialTransactionRoleType role )
    {
        this.role = role;
    }

    public Optional< EmailAddress > getEmail()
    {
        // Gives an empty Optional when no email was set or the XML had no email element, so
        // callers must handle the case of no address.
        return Optional.ofNullable( email );
    }

    /**
     * Set the email address to receive the financial receipt.
     *
     */
    public void setEmail( final EmailAddress email )
    {
        // Passing null clears the address, after which getEmail returns an empty Optional.
        this.email = email;
    }

    public Optional< NotificationChannelTypeValue > getChannel()
    {
        // Empty when no channel element was present or null was set.
        return Optional.ofNullable( channel );
    }

    /**
     * Set the channel the receipt is sent through.
     *
     */
    public void setChannel( final NotificationChannelTypeValue channel )
    {
        this.channel = channel;
    }

}
