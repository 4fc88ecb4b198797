/*
 * Deprecated, empty reply to a pre-approval request, bound to applyforpreapprovalresponse; having
 * no fields, it marshals to an element with no children.
 */
package com.ericsson.em.m3if.financial.v1_0.applyforpreapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "applyforpreapprovalresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class ApplyForPreApprovalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * JAXB needs this no-argument constructor to create the reply when unmarshalling.
     */
    public ApplyForPreApprovalResponse() {
        super();
    }

}
