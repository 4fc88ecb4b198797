/*
 * An empty JAXB root element in the same callback namespace as the request in this package. With
 * no fields, it marshals to a bare element with no children.
 */
package com.ericsson.em.m3if.callback.v1_0.transientfinancialresourceused;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(name = "transientfinancialresourceusedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
public class TransientFinancialResourceUsedResponse implements Serializable {
}
