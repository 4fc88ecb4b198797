/*
 * Parses the XML body of each login-related HTTP request into one of three bound request types and
 * hands back a view over the parsed fields as a `Secret` or identity string. A single JAXB
 * context, built once in the constructor, is shared by `primaryLogin`, `changePassword` and
 * `secondaryLogin`. Each of these methods creates its own unmarshaller and reads the request input
 * stream. A `JAXBException` during parsing becomes an `AuthenticationErrorException`, while an
 * `IOException` from the stream is passed on to the caller.
 */
package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.http.HttpAuthenticationManager;
import com.ericsson.lwac.http.types.ChangePasswordRequest;
import com.ericsson.lwac.http.types.LoginRequest;
import com.ericsson.lwac.http.types.SecondaryLoginRequest;
import com.ericsson.lwac.security.authentication.AuthenticationErrorException;
import com.ericsson.lwac.security.authentication.ComplexSecret;
import com.ericsson.lwac.security.authentication.Secret;
import com.ericsson.lwac.security.authentication.StringSecret;

import jakarta.ejb.Local;
import jakarta.ejb.Singleton;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * As a singleton this one instance serves every call, so `context` is shared across threads; a
 * `JAXBContext` is thread-safe but an `Unmarshaller` is not, which is why each method builds a new
 * one.
 */
@Local(HttpAuthenticationManager.class)
@Singleton
public class XmlLoginOperation implements HttpAuthenticationManager {

	private static final Logger logger = LoggerFactory.getLogger(XmlLoginOperation.class);

	/**
	 * Assigned only in the constructor; it stays null if context creation throws.
	 */
	private JAXBContext context;

	public XmlLoginOperation() {
		try {
			// Registering all three root classes lets one context parse any of the three bodies;
			// the cast in each method then picks the expected type.
			context = JAXBContext.newInstance(LoginRequest.class, ChangePasswordRequest.class, SecondaryLoginRequest.class);
		} catch (JAXBException e) {
			logger.error("Error loading jaxb context", e);
		}
	}

	@Override
	public PrimaryLoginInformation primaryLogin(HttpServletRequest httpServletRequest) throws IOException, AuthenticationErrorException {
		try {
			Unmarshaller unm = context.createUnmarshaller();
			Source xmlSource = JAXBContextRepository.createXmlSource(httpServletRequest.getInputStream());
			// If the body's root element binds to a different one of the three classes, this cast
			// throws `ClassCastException`, which the `JAXBException` handler does not catch.
			final LoginRequest request = (LoginRequest) unm.unmarshal(xmlSource);

			// The anonymous view keeps the parsed request and reads it on each getter call,
			// building a new `Secret` every time.
			return new PrimaryLoginInformation() {

				@Override
				public String getUserId() {
					return request.getIdentity();
				}

				@Override
				public Secret getCredential() {
					// Unlike the other getters, this keeps the credential type alongside the
					// secret.
					return new ComplexSecret(request.getCredential().getSecret(), request.getCredential().getType());
				}
			};
		} catch (JAXBException e) {
			throw new AuthenticationErrorException();
		}
	}

	@Override
	public ChangePasswordInformation changePassword(HttpServletRequest httpServletRequest) throws IOException, AuthenticationErrorException {
		try {
			Unmarshaller unm = context.createUnmarshaller();
			Source xmlSource = JAXBContextRepository.createXmlSource(httpServletRequest.getInputStream());
			final ChangePasswordRequest request = (ChangePasswordRequest) unm.unmarshal(xmlSource);

			return new ChangePasswordInformation() {

				@Override
				public String getIdentity() {
					return request.getIdentity();
				}

				@Override
				public Secret getCredential() {
					// Returns null when the credential element or its secret is absent, so callers
					// must check each of the three credentials separately.
					if (request.getCredential() != null && request.getCredential().getSecret() != null) {
						return new StringSecret(request.getCredential().getSecret());
					}
					return null;
				}

				@Override
				public Secret getNewCredential() {
					if (request.getNewCredential() != null && request.getNewCredential().getSecret() != null) {
						return new StringSecret(request.getNewCredential().getSecret());
					}
					return null;
				}

				@Override
				public Secret getNewCredentialRepeated() {
					if (request.getNewCredentialRepeated() != null && request.getNewCredentialRepeated().getSecret() != null) {
						return new StringSecret(request.getNewCredentialRepeated().getSecret());
					}
					return null;
				}
			};

		} catch (JAXBException e) {
			throw new AuthenticationErrorException();
		}
	}

	@Override
	public SecondaryLoginInformation secondaryLogin(HttpServletRequest httpServletRequest) throws IOException, AuthenticationErrorException {
		try {
			Unmarshaller unm = context.createUnmarshaller();
			Source xmlSource = JAXBContextRepository.createXmlSource(httpServletRequest.getInputStream());
			final SecondaryLoginRequest request = (SecondaryLoginRequest) unm.unmarshal(xmlSource);

			return new SecondaryLoginInformation() {

				@Override
				public Secret getCredential() {
					return new StringSecret(request.getCredential().getSecret());
				}

				@Override
				public String getAuthType() {
					// The authentication type comes from the credential's type field, not from a
					// separate element.
					return request.getCredential().getType();
				}
			};
		} catch (JAXBException e) {
			throw new AuthenticationErrorException();
		}
	}
}
