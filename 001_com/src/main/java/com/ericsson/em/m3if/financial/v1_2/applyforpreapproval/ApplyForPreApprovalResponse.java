/*
 * Defines the empty v1.2 XML response returned for a pre-approval application. It has no fields,
 * so the root element carries no content.
 */
package com.ericsson.em.m3if.financial.v1_2.applyforpreapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "applyforpreapprovalresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "")
public class ApplyForPreApprovalResponse implements Serializable {

  private static final long serialVersionUID = 1L;

}
