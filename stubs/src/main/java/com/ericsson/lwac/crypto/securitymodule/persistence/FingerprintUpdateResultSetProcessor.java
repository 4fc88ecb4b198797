// Stand-in for the application container's security-module API (the container is a host program,
// not in the tree): rewrites the fingerprint of each row a DAO hands it.
package com.ericsson.lwac.crypto.securitymodule.persistence;

import com.ericsson.lwac.database.persistence.EntityResultSetProcessor;

public class FingerprintUpdateResultSetProcessor<T> implements EntityResultSetProcessor<T> {

    private final CryptoUpdatableDAO<T> dao;

    public FingerprintUpdateResultSetProcessor(final CryptoUpdatableDAO<T> dao) {
        this.dao = dao;
    }

    @Override
    public void process(final T entity) {
        dao.updateDefaultFingerprint(entity);
    }
}
