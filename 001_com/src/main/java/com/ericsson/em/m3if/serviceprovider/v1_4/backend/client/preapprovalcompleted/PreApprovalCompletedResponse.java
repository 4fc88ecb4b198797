package com.ericsson.em.m3if.serviceprovider.v1_4.backend.client.preapprovalcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This operation is implemented in the client and invoked whenever the user has completed the pre-approval process in
 * the WebView.
 * 
 */
@XmlRootElement(name = "preapprovalcompletedresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/backend/client")
@SignedElements({})
public class PreApprovalCompletedResponse implements Serializable {

    // Kept for serialization compatibility even though the class has no fields; the empty signed
    // list means nothing in the response is covered by a signature.
    private static final long serialVersionUID = 1L;

}
