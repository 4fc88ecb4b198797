/*
 * Declares the deprecated root element preapprovalcompletedresponse in the backend client
 * namespace as an empty message: with field access and no mapped fields, JAXB writes it and reads
 * it back as an element with no content.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.preapprovalcompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Class describing {@code preapprovalcompletedresponse} within {@code preapprovalcompleted}. */
@XmlRootElement(name = "preapprovalcompletedresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@Deprecated
public class PreApprovalCompletedResponse implements Serializable
{

    /**
     * The Java serialization version, which is the class's only field and is not mapped to XML.
     */
    private static final long serialVersionUID = 1L;

}
