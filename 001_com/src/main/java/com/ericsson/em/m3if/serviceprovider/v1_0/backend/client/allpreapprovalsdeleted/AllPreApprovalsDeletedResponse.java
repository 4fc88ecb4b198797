package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.allpreapprovalsdeleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response message for the notification that all pre approvals for the given Receiver identity
 * and CommunicationChannel were deleted.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "allpreapprovalsdeletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "")
@SignedElements({})
public class AllPreApprovalsDeletedResponse implements Serializable {

	// The response has no fields, and its SignedElements lists no paths. Nothing in the message
	// body is named for signing.
	private static final long serialVersionUID = 1L;
	
}
