package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.allpreapprovalsshortened;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response message for the notification that all pre approvals for the given Receiver identity
 * and CommunicationChannel were shortened.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "allpreapprovalsshortenedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "")
@SignedElements({})
public class AllPreApprovalsShortenedResponse implements Serializable {
	// There are no fields and no signed paths, so the reply is an empty
	// allpreapprovalsshortenedresponse element.
	private static final long serialVersionUID = 1L;

}
