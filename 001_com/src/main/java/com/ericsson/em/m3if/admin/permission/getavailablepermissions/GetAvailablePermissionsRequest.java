/*
 * Request for the available-permissions call. It has no fields and carries no parameters, so it
 * marshals as an empty getavailablepermissionsrequest root element.
 */
package com.ericsson.em.m3if.admin.permission.getavailablepermissions;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/permission", name = "getavailablepermissionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/permission", name = "")
public class GetAvailablePermissionsRequest implements Serializable
{
    /**
     * Constant serial version for Java serialization; the class has no instance state.
     */
    private static final long serialVersionUID = 1L;
}
