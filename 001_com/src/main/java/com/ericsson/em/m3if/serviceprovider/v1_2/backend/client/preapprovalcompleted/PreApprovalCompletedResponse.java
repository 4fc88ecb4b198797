/*
 * Maps an empty, serializable XML root element for the pre-approval-completed response; it has no
 * child elements, and its empty SignedElements list marks nothing for signing.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.backend.client.preapprovalcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class PreApprovalCompletedResponse.
 */
@Deprecated
@XmlRootElement(
                namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client",
                name = "preapprovalcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client",
         name = "")
@SignedElements({})
public class PreApprovalCompletedResponse implements Serializable {

    // Java serialization checks this value, so changing it breaks reading of earlier serialized
    // instances.
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new pre approval completed response.
     */
    public PreApprovalCompletedResponse() {
        // JAXB needs this public no-argument constructor to create instances when unmarshalling.
        super();
    }

}
