/*
 * Describes the request for the allowed protected identity categories. It has no fields, so JAXB
 * binds it to an empty root element in the provisioning namespace with field access.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getallowedprotectedidentitycategories;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Java class for the get allowed protectID-s operation.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getallowedprotectedidentitycategoriesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetAllowedProtectedIdentityCategoriesRequest implements Serializable {
    // A fixed serialization version keeps Java serialization from computing one from the class
    // shape.
    private static final long serialVersionUID = 9144242973861798323L;

    public GetAllowedProtectedIdentityCategoriesRequest() {
        // Default constructor to enable serialization.
    }
}
