/*
 * Empty JAXB root element for the revoke-refresh-tokens call. The element itself is the whole
 * request, so unmarshalling gives an instance with no state to check.
 */
package com.ericsson.em.m3if.security.v1_0.revokerefreshtokens;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to revoke refresh tokens. It carries no fields.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "revokerefreshtokensrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "")
public class RevokeRefreshTokensRequest implements Serializable {

	/**
	 * Declared explicitly so Java serialization does not derive an ID from the class shape.
	 */
	private static final long serialVersionUID = 1L;

}
