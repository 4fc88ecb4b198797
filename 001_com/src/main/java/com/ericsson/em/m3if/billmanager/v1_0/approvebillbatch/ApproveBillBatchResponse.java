/*
 * Empty XML root element returned after a bill batch is approved; the empty propOrder means no
 * child elements are written, so the element alone is the reply.
 */
package com.ericsson.em.m3if.billmanager.v1_0.approvebillbatch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "approvebillbatchresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "", propOrder = {})
public class ApproveBillBatchResponse
{
    private static final long serialVersionUID = 1L;
}
