/*
 * Declares the local EJB contract for OperationDetails records: create and delete one, find or
 * delete all records linked to a given context, and delete every record. Update and fingerprint
 * validation come from the inherited crypto contracts.
 */
package com.ericsson.lwac.http.context.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface OperationDAO extends CryptoUpdatableDAO<OperationDetails>, CryptoFingerprintValidatableDAO<OperationDetails> {

    OperationDetails create(OperationDetails anOperation);

    void delete(OperationDetails anOperation);

    List<OperationDetails> findByContextDetails(ContextDetails context);

    void deleteByContextDetails(ContextDetails context);

    void deleteAllOperations();

}
