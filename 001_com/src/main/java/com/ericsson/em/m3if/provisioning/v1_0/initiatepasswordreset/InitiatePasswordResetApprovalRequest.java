/*
 * Extends the base password reset request with a credential type, reset and login timestamps, a
 * failed login count, OTP channels and a credential status. The Builder takes plain strings, ints
 * and Joda DateTime values and converts each into its value type. It copies the account holder id
 * and reason from a wrapped base request and passes the finished object through
 * Validation.validate. The public no-arg constructor serves JAXB, which fills the same fields
 * directly when unmarshalling.
 */
package com.ericsson.em.m3if.provisioning.v1_0.initiatepasswordreset;

import com.ericsson.em.m3if.provisioning.v1_0.common.AttemptsValue;
import com.ericsson.em.m3if.provisioning.v1_1.common.CredentialStatusType;
import com.ericsson.em.m3if.v1_0.common.CredentialTypeValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NotificationChannelTypeValue;
import com.ericsson.em.m3if.v1_0.common.ReasonMessageValue;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.NoNullElements;
import com.google.common.base.Strings;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "initiatepasswordresetapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "reason", "credentialType", "lastSuccessfulCredentialReset",
		"lastCredentialResetAttempt", "lastLogin", "failedLoginAttempts", "lastLoginAttempt", "otpChannels",
		"credentialStatus" })
public class InitiatePasswordResetApprovalRequest extends InitiatePasswordResetRequest {

	// Declares its own reason, shadowing the superclass field of the same name, and binds it to
	// the element note.
	@XmlElement(name = "note", type = ReasonMessageValue.class)
	@Valid
	private ReasonMessageValue reason;

	@XmlElement(name = "credentialtype", type = CredentialTypeValue.class)
	@Valid
	private CredentialTypeValue credentialType;

	@XmlElement(name = "lastsuccessfulcredentialdreset", type = Iso8601DateTime.class)
	@Valid
	private Iso8601DateTime lastSuccessfulCredentialReset;

	@XmlElement(name = "lastcredentialresetattempt", type = Iso8601DateTime.class)
	@Valid
	private Iso8601DateTime lastCredentialResetAttempt;

	@XmlElement(name = "lastlogin", type = Iso8601DateTime.class)
	@Valid
	private Iso8601DateTime lastLogin;

	@XmlElement(name = "failedloginattempts", type = AttemptsValue.class)
	@Valid
	private AttemptsValue failedLoginAttempts;

	@XmlElement(name = "lastloginattempt", type = Iso8601DateTime.class)
	@Valid
	private Iso8601DateTime lastLoginAttempt;

	// The only element here that is both required and NotNull; the Builder leaves it null unless
	// otpChannels is called, which breaks that constraint.
	@XmlElementWrapper(name = "otpchannels", required = true)
	@XmlElements(@XmlElement(name = "otpchannel", type = NotificationChannelTypeValue.class))
	@Valid
	@NotNull
	@NoNullElements
	private List<NotificationChannelTypeValue> otpChannels;

	@XmlElement(name = "credentialstatus", type = CredentialStatusType.class)
	@Valid
	private CredentialStatusType credentialStatus;


	// Entry point to the Builder, whose constructor is private.
	public static Builder builder() {
		return new Builder();
	}

	// Used by JAXB, which sets fields directly under FIELD access; this path skips the Builder and
	// its validation.
	public InitiatePasswordResetApprovalRequest() {
	}

	// Reads everything from the Builder, so builder.initiatePasswordResetRequest must be set or
	// the first line throws a NullPointerException. setReason writes the inherited reason field
	// and the later assignment fills this class's own, so both hold the same value, while the
	// account holder id goes only to the superclass field.
	private InitiatePasswordResetApprovalRequest(Builder builder) {
		this.setReason(builder.initiatePasswordResetRequest.getReason());
		this.setAccountholderId(builder.initiatePasswordResetRequest.getAccountholderId());
		this.reason = builder.initiatePasswordResetRequest.getReason();
		this.credentialType = builder.credentialType;
		this.lastSuccessfulCredentialReset = builder.lastSuccessfulCredentialReset;
		this.lastCredentialResetAttempt = builder.lastCredentialResetAttempt;
		this.lastLogin = builder.lastLogin;
		this.failedLoginAttempts = builder.failedLoginAttempts;
		this.lastLoginAttempt = builder.lastLoginAttempt;
		this.credentialStatus = builder.credentialStatus;
		this.otpChannels = builder.otpChannels;
	}

	// Overrides the inherited getter to read this class's own reason field; setReason is not
	// overridden and writes only the inherited one.
	@Override
	public ReasonMessageValue getReason() {
		return reason;
	}

	public CredentialTypeValue getCredentialType() {
		return credentialType;
	}

	public Iso8601DateTime getLastSuccessfulCredentialReset() {
		return lastSuccessfulCredentialReset;
	}

	public Iso8601DateTime getLastCredentialResetAttempt() {
		return lastCredentialResetAttempt;
	}

	public Iso8601DateTime getLastLogin() {
		return lastLogin;
	}

	public AttemptsValue getFailedLoginAttempts() {
		return failedLoginAttempts;
	}

	public Iso8601DateTime getLastLoginAttempt() {
		return lastLoginAttempt;
	}

	public CredentialStatusType getCredentialStatus() {
		return credentialStatus;
	}

	public List<NotificationChannelTypeValue> getOtpChannels() {
		return otpChannels;
	}

	// Converts each raw input when its method is called rather than at build, and each method
	// returns the same builder for chaining.
	public static final class Builder {
		private CredentialTypeValue credentialType;
		private Iso8601DateTime lastSuccessfulCredentialReset;
		private Iso8601DateTime lastCredentialResetAttempt;
		private Iso8601DateTime lastLogin;
		private AttemptsValue failedLoginAttempts;
		private Iso8601DateTime lastLoginAttempt;
		private CredentialStatusType credentialStatus;
		private List<NotificationChannelTypeValue> otpChannels;
		private InitiatePasswordResetRequest initiatePasswordResetRequest;

		private Builder() {
		}

		public Builder credentialType(String credentialType) {
			this.credentialType = CredentialTypeValue.fromString(credentialType);
			return this;
		}

		public Builder lastSuccessfulCredentialReset(DateTime lastSuccessfulCredentialReset) {
			this.lastSuccessfulCredentialReset = Iso8601DateTime.fromDateTime(lastSuccessfulCredentialReset);
			return this;
		}

		public Builder lastCredentialResetAttempt(DateTime lastCredentialResetAttempt) {
			this.lastCredentialResetAttempt = Iso8601DateTime.fromDateTime(lastCredentialResetAttempt);
			return this;
		}

		public Builder lastLogin(DateTime lastLogin) {
			this.lastLogin = Iso8601DateTime.fromDateTime(lastLogin);
			return this;
		}

		public Builder failedLoginAttempts(int failedLoginAttempts) {
			this.failedLoginAttempts = AttemptsValue.fromInteger(failedLoginAttempts);
			return this;
		}

		public Builder lastLoginAttempt(DateTime lastLoginAttempt) {
			this.lastLoginAttempt = Iso8601DateTime.fromDateTime(lastLoginAttempt);
			return this;
		}

		/**
		 * A null or empty status maps to null instead of reaching valueOf; for example,
		 * credentialStatus("") leaves the field null, while any other string goes to
		 * CredentialStatusType.valueOf as given, with no trimming or case change.
		 */
		public Builder credentialStatus(String credentialStatus) {
			this.credentialStatus = Strings.isNullOrEmpty(credentialStatus) ? null
					: CredentialStatusType.valueOf(credentialStatus);
			return this;
		}

		public Builder initiatePasswordResetRequest(InitiatePasswordResetRequest initiatePasswordResetRequest) {
			this.initiatePasswordResetRequest = initiatePasswordResetRequest;
			return this;
		}

		/**
		 * Maps each string through NotificationChannelTypeValue.fromString into a new list,
		 * keeping order; a null list throws here, and an empty list gives an empty channel list.
		 */
		public Builder otpChannels(List<String> otpChannels) {
			this.otpChannels = otpChannels.stream().map(channel -> NotificationChannelTypeValue.fromString(channel))
					.collect(Collectors.toList());
			return this;
		}


		/**
		 * Creates the object through the private constructor, then returns whatever
		 * Validation.validate gives back for it.
		 */
		public InitiatePasswordResetApprovalRequest build() {
			return Validation.validate(new InitiatePasswordResetApprovalRequest(this));
		}
	}
}
