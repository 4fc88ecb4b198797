/*
 * Defines an empty request with no fields, so it marshals to and from a bare root element in the
 * provisioning namespace. The empty type name makes its schema type anonymous.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getadditionalinformationsettings;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to retrieve Additional Information Settings with list of possible
 * values.
 */
@SuppressWarnings("PMD.CommentRequired")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getadditionalinformationsettingsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class GetAdditionalInformationSettingsRequest implements Serializable {
    /**
     * Fixed serialization version. Changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;
}
