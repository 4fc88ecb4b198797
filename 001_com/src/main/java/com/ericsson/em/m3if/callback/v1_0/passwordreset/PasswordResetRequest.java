/*
 * Carries the request body of a password reset callback: an account holder identity, an OtpValue
 * and an initiated-for type. All three are required, must be non-null under Bean Validation and
 * are cascaded into with Valid. JAXB fills the fields directly, so the setters do plain assignment
 * with no checks.
 */
package com.ericsson.em.m3if.callback.v1_0.passwordreset;

import com.ericsson.em.m3if.callback.v1_0.common.InitiatedForType;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder uses the Java field names, including the mixed case accountholderId, while the XML
 * names are all lower case. Every mapped field must appear here.
 */
@XmlRootElement(name = "passwordresetrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/callback/v1_0", propOrder = {
    "accountholderId",
    "otp",
    "initiatedForType"
})
public class PasswordResetRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "accountholderid", type = IdentityValue.class, required = true)
    @NotNull
    @Valid
	private IdentityValue accountholderId;

	@XmlElement(name = "otp", type = OtpValue.class, required = true)
    @NotNull
    @Valid
	private OtpValue otp;

	@XmlElement(name = "initiatedfortype", type = InitiatedForType.class, required = true)
    @NotNull
    @Valid
	private InitiatedForType initiatedForType;

    public PasswordResetRequest() {
    }

	public IdentityValue getAccountholderId() {
		return accountholderId;
	}

	public void setAccountholderId(IdentityValue accountholderId) {
		this.accountholderId = accountholderId;
	}

	public OtpValue getOtp() {
		return otp;
	}

	public void setOtp(OtpValue otp) {
		this.otp = otp;
	}

	public InitiatedForType getInitiatedForType() {
		return initiatedForType;
	}

	// final only stops the parameter from being reassigned inside the method; the setter otherwise
	// behaves like the others.
	public void setInitiatedForType(final InitiatedForType initiatedForType) {
		this.initiatedForType = initiatedForType;
	}
}
