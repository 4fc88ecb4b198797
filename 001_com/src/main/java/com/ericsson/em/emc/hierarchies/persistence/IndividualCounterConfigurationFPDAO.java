/*
 * Declares the local EJB contract for fingerprint validation and crypto updates of
 * IndividualCounterConfigurationToUpdateFP rows, adding nothing beyond the two inherited
 * interfaces.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

@Local
public interface IndividualCounterConfigurationFPDAO
    extends CryptoFingerprintValidatableDAO<IndividualCounterConfigurationToUpdateFP>,
    CryptoUpdatableDAO<IndividualCounterConfigurationToUpdateFP> {

}
