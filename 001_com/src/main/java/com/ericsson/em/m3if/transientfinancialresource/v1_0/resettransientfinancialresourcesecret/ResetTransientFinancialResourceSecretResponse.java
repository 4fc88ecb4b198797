/*
 * Empty reply for the reset-secret operation: a JAXB root element with no fields, so it marshals
 * to just an empty resettransientfinancialresourcesecretresponse element in the
 * transientfinancialresource v1_0 namespace.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.resettransientfinancialresourcesecret;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "resettransientfinancialresourcesecretresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "")
public class ResetTransientFinancialResourceSecretResponse implements Serializable {
}
