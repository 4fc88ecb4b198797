/*
 * Empty XML root element returned for a cancel-bill call; it has no fields, so it serializes to
 * the bare element, and propOrder is empty to match.
 */
package com.ericsson.em.m3if.billmanager.v1_0.cancelbill;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "cancelbillresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = {})
public class CancelBillResponse {

    private static final long serialVersionUID = 1L;

}
