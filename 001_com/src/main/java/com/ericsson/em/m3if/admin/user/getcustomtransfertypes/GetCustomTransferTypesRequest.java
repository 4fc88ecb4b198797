/*
 * Defines the empty request that asks for the custom transfer types. It has no fields, so it
 * marshals to a bare root element with an anonymous XML type.
 */
package com.ericsson.em.m3if.admin.user.getcustomtransfertypes;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for retrieving the configured custom transfer types in Mobile Money
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "getcustomtransfertypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "")
public class GetCustomTransferTypesRequest implements Serializable {
    private static final long serialVersionUID = -4053691670947776585L;
}
