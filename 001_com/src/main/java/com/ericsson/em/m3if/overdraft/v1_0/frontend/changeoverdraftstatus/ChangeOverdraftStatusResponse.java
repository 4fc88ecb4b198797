/*
 * Empty root element answering a change of overdraft status. With no fields, it marshals as an
 * element that carries no content.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.changeoverdraftstatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "changeoverdraftstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "")
public class ChangeOverdraftStatusResponse {


}
