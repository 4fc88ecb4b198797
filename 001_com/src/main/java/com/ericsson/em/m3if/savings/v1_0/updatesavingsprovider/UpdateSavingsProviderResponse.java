/*
 * Empty JAXB root element returned by the deprecated update-savings-provider operation; it
 * declares no fields and carries no data beyond its element name.
 */
package com.ericsson.em.m3if.savings.v1_0.updatesavingsprovider;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the base UpdateSavingsProvider operation response class
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "updatesavingsproviderresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "", propOrder = { "" })
public class UpdateSavingsProviderResponse implements Serializable {

    // Fixed serialization version for Java serialization of this empty class.
    private static final long serialVersionUID = 1L;
}
