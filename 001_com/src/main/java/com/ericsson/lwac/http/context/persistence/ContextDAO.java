/*
 * Declares the local EJB contract for storing ContextDetails records: create, update, delete one
 * or all, look up by context name and list all. It also takes on the inherited crypto update and
 * fingerprint-validation contracts for the same entity type.
 */
package com.ericsson.lwac.http.context.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface ContextDAO extends CryptoUpdatableDAO<ContextDetails>, CryptoFingerprintValidatableDAO<ContextDetails> {

    ContextDetails create(ContextDetails aContext);

    @Override
    ContextDetails update(ContextDetails aContext);

    void deleteAllContexts();

    void delete(ContextDetails aContext);

    ContextDetails findByContextName(String contextName);

    List<ContextDetails> findAllContexts();

}
