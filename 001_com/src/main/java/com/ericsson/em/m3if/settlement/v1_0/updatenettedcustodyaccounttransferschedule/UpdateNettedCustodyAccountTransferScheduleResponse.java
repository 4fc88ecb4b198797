/*
 * Empty JAXB root element for the reply to an update of netted custody account transfer schedules.
 * Field access is declared, but there are no fields, so it marshals with no content.
 */
package com.ericsson.em.m3if.settlement.v1_0.updatenettedcustodyaccounttransferschedule;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "updatenettedcustodyaccounttransferscheduleresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class UpdateNettedCustodyAccountTransferScheduleResponse implements Serializable {

  private static final long serialVersionUID = 1L;

}
