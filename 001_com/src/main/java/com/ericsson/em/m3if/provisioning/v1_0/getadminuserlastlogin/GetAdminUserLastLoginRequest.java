/*
 * Defines an empty request, marked deprecated, that holds no fields. It carries no user
 * identifier, marshals to a bare root element, and gives Bean Validation nothing to check.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getadminuserlastlogin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to retrieve Last Login time of a given Admin User.
 *
 * @deprecated
 */
@SuppressWarnings("PMD.CommentRequired")
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getadminuserlastloginrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class GetAdminUserLastLoginRequest implements Serializable {
    private static final long serialVersionUID = 1L;

}
