/*
 * Defines the XML reply to a pre-approval application; it declares no elements, so a reply is just
 * the bare root element.
 */
package com.ericsson.em.m3if.financial.v1_1.applyforpreapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "applyforpreapprovalresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "")
public class ApplyForPreApprovalResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
