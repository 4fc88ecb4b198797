/*
 * Empty response to the employee ID update: it has no fields, so it marshals to a bare root
 * element in the version 1.0 point-of-sale namespace and carries no data of its own.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.updateaccountholderemployeeid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "updateaccountholderemployeeidresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "")
public class UpdateAccountHolderEmployeeIdResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

}
