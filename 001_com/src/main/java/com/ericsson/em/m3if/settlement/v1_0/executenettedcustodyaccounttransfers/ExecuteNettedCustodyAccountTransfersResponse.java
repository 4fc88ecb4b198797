/*
 * JAXB root element answering the netted custody account transfer request; it declares no fields
 * besides serialVersionUID, so it marshals to an empty element bearing only its root name and
 * namespace.
 */
package com.ericsson.em.m3if.settlement.v1_0.executenettedcustodyaccounttransfers;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "executenettedcustodyaccounttransfersresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class ExecuteNettedCustodyAccountTransfersResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
}
