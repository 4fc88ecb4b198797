/*
 * Empty response for creating account approval limits. It has no fields, so it marshals as a bare
 * root element with no content, and its no-argument constructor lets JAXB build it when
 * unmarshalling.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.createaccountbatchapprovallimits;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "createaccountbatchapprovallimitsresponse", namespace="http://www.ericsson.com/em/emm/batchtransaction/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "")

public class CreateAccountBatchApprovalLimitsResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

	public CreateAccountBatchApprovalLimitsResponse() {
    }
    
}
