/*
 * Empty root element that marks a reply to a send-invoice-notification request; it carries no
 * fields.
 */
package com.ericsson.em.m3if.invoice.v1_0.sendinvoicenotification;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
                name = "sendinvoicenotificationresponse",
                namespace = "http://www.vendor.example/em/emm/invoice/v1_0")
@XmlType(
         name = "",
         namespace = "http://www.vendor.example/em/emm/invoice/v1_0")
public class SendInvoiceNotificationResponse {
}
