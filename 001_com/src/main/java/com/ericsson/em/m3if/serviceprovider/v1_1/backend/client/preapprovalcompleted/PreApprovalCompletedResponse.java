/*
 * Empty reply to the pre-approval completion request. It has no fields, so it marshals to a bare
 * root element, and its signed-element list is empty because there is nothing to sign.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.preapprovalcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/backend/client", name = "preapprovalcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/backend/client", name = "")
@SignedElements({})
public class PreApprovalCompletedResponse implements Serializable
{
    // Fixed serialization id.
    private static final long serialVersionUID = 1L;
}
