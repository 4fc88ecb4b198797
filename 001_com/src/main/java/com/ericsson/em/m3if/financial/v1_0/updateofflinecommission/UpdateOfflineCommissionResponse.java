/*
 * Represents the response to an offline commission update, which carries no fields. JAXB marshals
 * it as an empty root element, and it uses a fixed serialVersionUID for serialization.
 */
package com.ericsson.em.m3if.financial.v1_0.updateofflinecommission;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "updateofflinecommissionresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "")
public class UpdateOfflineCommissionResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
}
