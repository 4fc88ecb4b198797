/*
 * Empty JAXB root element for the deprecated get-savings-providers request; it declares no fields,
 * so the marshalled element carries no child content and sends no filters.
 */
package com.ericsson.em.m3if.savings.v1_0.getsavingsprovider;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetSavingsProvider operation request class
 */
@Deprecated
@XmlRootElement(name = "getsavingsprovidersrequest", namespace = "http://www.ericsson.com/em/emm/savings/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/savings/v1_0", propOrder = { "" })
public class GetSavingsProvidersRequest implements Serializable {

    // Fixed serialization version; changing it breaks deserialization of instances serialized
    // earlier.
    private static final long serialVersionUID = 1L;
}
