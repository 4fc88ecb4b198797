/*
 * Local EJB view of FingerprintProperty offering only the inherited fingerprint validation and
 * update operations, with no methods of its own.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

@Local public interface PropertyFPDAO extends CryptoFingerprintValidatableDAO<FingerprintProperty>, CryptoUpdatableDAO<FingerprintProperty> {
}
