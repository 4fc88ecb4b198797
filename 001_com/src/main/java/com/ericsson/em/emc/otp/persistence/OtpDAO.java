/*
 * Local EJB contract for creating, updating, finding by id or identification, deleting and
 * time-based scanning of OTP rows, inheriting fingerprint validation and crypto update support.
 */
package com.ericsson.em.emc.otp.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;
import com.ericsson.lwac.database.persistence.ResultSetProcessor;

import jakarta.ejb.Local;

import org.joda.time.DateTime;

@Local
public interface OtpDAO extends CryptoFingerprintValidatableDAO<Otp>, CryptoUpdatableDAO<Otp> {
	Otp create(Otp otp);

	void delete(String identification);

	@Override
	Otp find(long id);

	Otp find(String parameter);

	void processOtp(ResultSetProcessor resultSetProcessor, DateTime now);

}
