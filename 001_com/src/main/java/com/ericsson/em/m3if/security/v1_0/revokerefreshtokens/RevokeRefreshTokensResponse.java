/*
 * Response body holding one required count of revoked refresh tokens. The count is set through
 * setRevokedTokenCount before marshalling, and with field access JAXB writes the revokedtokencount
 * element straight from the field.
 */
package com.ericsson.em.m3if.security.v1_0.revokerefreshtokens;

import com.ericsson.em.m3if.security.v1_0.common.RefreshTokenCountValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns the number of refresh tokens that were revoked.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "revokerefreshtokensresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "", propOrder = { "revokedTokenCount" })
public class RevokeRefreshTokensResponse implements Serializable{
	

	private static final long serialVersionUID = 1L;

	// required = true makes the generated schema demand the element, and @NotNull rejects a
	// response with no count when bean validation is applied. @Valid then checks the
	// RefreshTokenCountValue's own constraints.
	@XmlElement(name = "revokedtokencount", required = true, type = RefreshTokenCountValue.class)
	@NotNull
	@Valid
	private RefreshTokenCountValue revokedTokenCount;



	/**
	 * @param revokedTokenCount Number of revoked refresh tokens
	 */
	public void setRevokedTokenCount(RefreshTokenCountValue revokedTokenCount) {
		// Stores the reference as given; passing null leaves the response failing the @NotNull
		// check.
		this.revokedTokenCount = revokedTokenCount;
	}

	/**
	 * getting Number of revoked refresh tokens
	 * @return RefreshTokenCountValue
	 */
	public RefreshTokenCountValue getRevokedTokenCount() {
    	// Returns the same object that was set, so changes made to it show in the marshalled
    	// response.
    	return revokedTokenCount;
    }
}
