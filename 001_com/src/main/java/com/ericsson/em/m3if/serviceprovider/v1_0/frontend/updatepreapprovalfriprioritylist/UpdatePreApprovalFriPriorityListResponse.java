/*
 * Declares an empty XML root element that answers an FRI priority list update, so a successful
 * reply carries no payload fields and marshals to a bare element in the frontend namespace.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.updatepreapprovalfriprioritylist;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 * Java class for updatePreApprovalFriPriorityListResponse complex type.<br>
 *
 */
@XmlRootElement(namespace = "http://vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "updatepreapprovalfriprioritylistresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "")
public class UpdatePreApprovalFriPriorityListResponse implements Serializable {

    /**
     * Static, so field-based XML binding skips it; it only fixes the Java serialization identity
     * of this otherwise empty class.
     */
    private static final long serialVersionUID = 1L;

}
