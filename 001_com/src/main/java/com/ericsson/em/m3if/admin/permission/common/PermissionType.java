/*
 * Two-value enum for the kind of a permission, bound to the permissiontype XML type, where JAXB
 * writes each constant by its name.
 */
package com.ericsson.em.m3if.admin.permission.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/permission/common", name = "permissiontype")
public enum PermissionType {
   PLAIN_USER, PLAIN_ACCOUNT;
}
