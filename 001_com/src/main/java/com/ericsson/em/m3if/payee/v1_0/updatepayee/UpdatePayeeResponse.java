/*
 * The empty root element sent back for an update-payee operation. It has no fields, so marshalling
 * it produces an element with no children.
 */
package com.ericsson.em.m3if.payee.v1_0.updatepayee;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "updatepayeeresponse", namespace = "http://www.ericsson.com/em/emm/payee/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/payee/v1_0", name = "")
public class UpdatePayeeResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
