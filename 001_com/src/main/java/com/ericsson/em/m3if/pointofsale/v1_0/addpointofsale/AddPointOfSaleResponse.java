/*
 * Empty response to adding a point of sale, mapped to a root element in the point-of-sale
 * namespace. Field access binds nothing, because its only field is the static serial version
 * constant.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.addpointofsale;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "addpointofsaleresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "")
public class AddPointOfSaleResponse implements Serializable
{

    private static final long serialVersionUID = 1L;
}
