/*
 * Carries the request to send a receipt for one financial transaction, bound to XML by JAXB and
 * checked by Jakarta Bean Validation. Only the transaction id is required. The receiver email
 * address and the notification channel may be absent, and their getters report absence as an empty
 * Optional rather than null. JAXB reads and writes the fields directly, so the Optional-returning
 * getters do not affect the XML form.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.sendpaymentreceipt;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.NotificationChannelTypeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list fixes the order of child elements on marshalling: transaction id, then email
 * address, then channel.
 */
@XmlRootElement(name = "sendpaymentreceiptrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {
                                                                                                            "financialTransactionId",
                                                                                                            "receiverEmailAddress",
                                                                                                            "channel" })
public class SendPaymentReceiptRequest {

    // Required: @NotNull fails validation when the id is missing, and @Valid also validates the
    // nested id object's own constraints.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    @NotNull
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "receiveremailaddress", type = EmailAddress.class, required = false)
    private EmailAddress receiverEmailAddress;

    @Valid
    @XmlElement(name = "channel", type = NotificationChannelTypeValue.class, required = false)
    private NotificationChannelTypeValue channel;

    public FinancialTransactionId getFinancialTransactionId() {

        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {

        this.financialTransactionId = financialTransactionId;
    }

    // Wraps the stored value, so an absent element or a null passed to the setter comes back as
    // Optional.empty().
    public Optional<EmailAddress> getReceiverEmailAddress() {

        return Optional.ofNullable(receiverEmailAddress);
    }

    public void setReceiverEmailAddress(final EmailAddress receiverEmailAddress) {

        this.receiverEmailAddress = receiverEmailAddress;
    }

    public Optional<NotificationChannelTypeValue> getChannel() {

        return Optional.ofNullable(channel);
    }

    public void setChannel(final NotificationChannelTypeValue channel) {

        this.channel = channel;
    }
}
