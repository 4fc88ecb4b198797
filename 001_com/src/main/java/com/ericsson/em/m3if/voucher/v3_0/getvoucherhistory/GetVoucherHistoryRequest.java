package com.ericsson.em.m3if.voucher.v3_0.getvoucherhistory;

import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a request for voucher history
 * 
 * @nxm.sdk.visibility PUBLIC
 * @nxm.sdk.version 3.0
 * @nxm.sdk.context #M3Fullcontext
 * 
 */
@XmlRootElement(name = "getvoucherhistoryrequest", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {
		"token"
})
public class GetVoucherHistoryRequest implements Serializable {

	// Kept at 1L; changing it makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// A request without a token fails bean validation, and @Valid also validates the token's own
	// constraints.
	@Valid
	@NotNull
	@XmlElement(name = "token", required = true, type = TokenValue.class)
	private TokenValue token;

	/**
	 * @nxm.sdk.method.documentation.short Returns the token related to the
	 *                                     request.
	 * @return Token value with the related token.
	 */
	public TokenValue getToken() {
		return token;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the token related to the
	 *                                     request.
	 * @param token
	 *            Token related to the request.
	 */
	public void setToken(TokenValue token) {
		// No null check here, so a null token is accepted and only caught by validation.
		this.token = token;
	}
}
