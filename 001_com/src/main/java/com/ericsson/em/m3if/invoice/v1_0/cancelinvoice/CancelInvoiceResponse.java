/*
 * Empty JAXB root type for invoice cancellation; it marshals to a bare cancelinvoiceresponse
 * element with no children.
 */
package com.ericsson.em.m3if.invoice.v1_0.cancelinvoice;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "cancelinvoiceresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "")
public class CancelInvoiceResponse {

}
