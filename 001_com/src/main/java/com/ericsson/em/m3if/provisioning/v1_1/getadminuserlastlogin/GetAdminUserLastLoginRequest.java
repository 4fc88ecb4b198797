/*
 * Models the getadminuserlastloginrequest root element as a body with no fields, so it marshals as
 * an empty element and its presence alone forms the request.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getadminuserlastlogin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getadminuserlastloginrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GetAdminUserLastLoginRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
}
