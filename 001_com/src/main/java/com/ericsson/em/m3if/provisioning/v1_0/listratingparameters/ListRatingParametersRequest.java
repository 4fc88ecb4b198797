/*
 * Request body for listing rating parameters; it has no fields, so it marshals to an empty root
 * element and has no constraints to check.
 */
package com.ericsson.em.m3if.provisioning.v1_0.listratingparameters;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "listratingparametersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
public class ListRatingParametersRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
