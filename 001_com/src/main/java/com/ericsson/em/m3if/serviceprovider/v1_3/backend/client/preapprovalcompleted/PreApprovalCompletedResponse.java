/*
 * Empty JAXB root element sent back for the pre-approval completed call. It has no fields and an
 * empty @SignedElements list, so nothing in it is covered by a signature.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.backend.client.preapprovalcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Placeholder for the Service Provider API preapprovalcompleted result.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/backend/client", name = "preapprovalcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/backend/client", name = "")
@SignedElements({})
public class PreApprovalCompletedResponse implements Serializable {
    // Kept so that Java serialization of this fieldless class still has a stable id.
    private static final long serialVersionUID = 1L;
}
