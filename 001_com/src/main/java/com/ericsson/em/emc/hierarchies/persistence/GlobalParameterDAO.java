/*
 * Local EJB contract for storing and finding GlobalParameter entries, including lookup by key;
 * fingerprint validation and update come from the extended crypto interfaces.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface GlobalParameterDAO extends CryptoFingerprintValidatableDAO<GlobalParameter>, CryptoUpdatableDAO<GlobalParameter> {

    @Override
    GlobalParameter update(GlobalParameter parameter);

    GlobalParameter create(GlobalParameter parameter);

    List<GlobalParameter> findAll();

    GlobalParameter findByKey(String key);

    /**
     * Loads stored parameters into the bean's cache.
     */
    void updateCacheForAllValidGlobalParameters();

}
