/*
 * Empty root element that asks for the user's permissions. It has no fields, so the request is the
 * bare element, and the empty type name keeps its XML type anonymous.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getuserpermissions;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = "getuserpermissionsrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = ""
)
public class GetUserPermissionsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

}
