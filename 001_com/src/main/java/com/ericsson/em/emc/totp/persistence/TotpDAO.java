package com.ericsson.em.emc.totp.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

/**
 * Interface for storing {@link Totp Totps} in the database.
 */
@Local
public interface TotpDAO extends CryptoUpdatableDAO<Totp>, CryptoFingerprintValidatableDAO<Totp> {

    /**
     * Finds a totp entry by id
     *
     * @param id
     * @return totp
     */
    @Override
    Totp find(long id);

    /**
     * Finds a totp entry by identity
     *
     * @param identity
     * @return totp if no totp is found null is returned
     */
    Totp find(String identity);

    /**
     * Creates a Totp entity.
     *
     * @param totp
     * @return The persisted Totp entity.
     */
    Totp create(Totp totp);

    /**
     * Finds all totps
     *
     * @return List of all totps
     */
    List<Totp> findAll();

    /**
     * Deletes a totp.
     *
     * @param identity
     */
    void delete(String identity);
}
