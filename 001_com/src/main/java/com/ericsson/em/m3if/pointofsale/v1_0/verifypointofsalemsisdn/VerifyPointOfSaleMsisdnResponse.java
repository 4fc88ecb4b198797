/*
 * Empty response to the MSISDN verification; it has no fields, so it marshals to a bare root
 * element and carries no result data of its own.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.verifypointofsalemsisdn;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "verifypointofsalemsisdnresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "")
public class VerifyPointOfSaleMsisdnResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

}
