/*
 * An empty, serializable root element that answers an acquire-point-of-sale request; with no
 * fields, it marshals to an element with no children.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.acquirepointofsale;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty response of the AcquirePointOfSale operation.
 */
@XmlRootElement(name = "acquirepointofsaleresponse", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "")
public class AcquirePointOfSaleResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;

    /**
     * JAXB needs a no-argument constructor to create instances when unmarshalling; declaring it
     * explicitly keeps it in place if other constructors are added later.
     */
    public AcquirePointOfSaleResponse() {}

}
