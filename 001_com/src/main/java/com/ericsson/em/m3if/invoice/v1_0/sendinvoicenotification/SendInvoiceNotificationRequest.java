/*
 * JAXB-bound, bean-validated request that asks for a notification about one invoice over a chosen
 * channel, with an optional base URL. Invoice id and channel are marked required for XML and
 * @NotNull for validation, so a request missing either fails validation. The base URL field may
 * stay null, and its getter turns that into an Optional so callers handle the absent case
 * explicitly. Elements marshal in the propOrder sequence invoiceid, notificationchannel, baseurl.
 */
package com.ericsson.em.m3if.invoice.v1_0.sendinvoicenotification;

import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.NotificationChannelTypeValue;
import com.ericsson.em.m3if.v1_0.common.UrlValue;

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
 * An empty type name makes this an anonymous type bound only to this root element.
 */
@XmlRootElement(
                name = "sendinvoicenotificationrequest",
                namespace = "http://www.vendor.example/em/emm/invoice/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         name = "",
         namespace = "http://www.vendor.example/em/emm/invoice/v1_0",
         propOrder = { "invoiceId",
                       "notificationChannel",
                       "baseUrl" })
public class SendInvoiceNotificationRequest implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * The MIC InvoiceIdType, 1..1.
     */
    @XmlElement(
                name = "invoiceid",
                type = InvoiceIdValue.class,
                required = true)
    @NotNull
    @Valid
    private InvoiceIdValue invoiceId;

    /**
     * The MIC NotificationChannelTypeValue, 1..1.
     */
    @XmlElement(
                name = "notificationchannel",
                type = NotificationChannelTypeValue.class,
                required = true)
    @NotNull
    @Valid
    private NotificationChannelTypeValue notificationChannel;

    /** The MIC UrlValue, 0..1. */
    @XmlElement(
                name = "baseurl",
                type = UrlValue.class)
    @Valid
    private UrlValue baseUrl;

    /**
     * Gets the InvoiceId value.
     *
     * @return InvoiceId
     */
    public InvoiceIdValue getInvoiceId() {
        // Null until set or when the XML lacks invoiceid; validation reports that through
        // @NotNull.
        return this.invoiceId;
    }

    /**
     * Sets the InvoiceId value.
     *
     * @param invoiceId
     *            InvoiceId
     */
    public void setInvoiceId(final InvoiceIdValue invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Gets the notificationChannel value.
     *
     * @return notificationChannel
     */
    public NotificationChannelTypeValue getNotificationChannel() {
        // Null until set, like the invoice id, and caught by @NotNull at validation.
        return this.notificationChannel;
    }

    /**
     * Sets the notificationChannel value.
     *
     * @param notificationChannel
     *            notificationChannel
     */
    public void setNotificationChannel(final NotificationChannelTypeValue notificationChannel) {
        this.notificationChannel = notificationChannel;
    }

    /**
     * Gets the base Url value.
     *
     * @return base Url
     */
    public Optional<UrlValue> getBaseUrl() {
        // Optional.ofNullable yields an empty Optional when no baseurl was given, instead of null.
        return Optional.ofNullable(this.baseUrl);
    }

    /**
     * Sets the base Url value.
     *
     * @param baseUrl
     *            base Url
     */
    public void setBaseUrl(final UrlValue baseUrl) {
        // Passing null clears the URL, after which getBaseUrl returns an empty Optional.
        this.baseUrl = baseUrl;
    }

}
