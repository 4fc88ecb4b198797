/*
 * Empty response to a point-of-sale update; it has no fields, so it marshals to a bare root
 * element in the version 1.0 namespace.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.updatepointofsale;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "updatepointofsaleresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "")
public class UpdatePointOfSaleResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

}
