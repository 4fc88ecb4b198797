/*
 * Defines the reply to a pre-approval cancellation as the empty XML root element
 * cancelpreapprovalresponse in the frontend namespace; with no fields, it marshals to an element
 * with no content.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.cancelpreapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CancelPreApprovalResponse message.
 * <p>
 * This response element does not have any specific content.
 * </p>
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_0/frontend", name = "cancelpreapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_0/frontend", name = "")
public class CancelPreApprovalResponse implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable; changing it makes earlier serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
