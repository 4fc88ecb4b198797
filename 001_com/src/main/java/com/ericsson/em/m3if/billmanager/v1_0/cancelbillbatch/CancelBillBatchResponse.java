/*
 * Empty XML root element that answers a cancel-bill-batch call; having no fields, it writes out as
 * the bare element, and propOrder is empty accordingly.
 */
package com.ericsson.em.m3if.billmanager.v1_0.cancelbillbatch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "cancelbillbatchresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = {})
public class CancelBillBatchResponse {

    private static final long serialVersionUID = 1L;

}
