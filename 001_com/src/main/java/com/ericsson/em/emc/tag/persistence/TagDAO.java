/*
 * Local DAO contract for tag rows. It extends the crypto fingerprint validation and update
 * contracts, and adds lookups by id and by name that can use a cache, plus a query by fingerprint
 * version.
 */
package com.ericsson.em.emc.tag.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface TagDAO extends CryptoFingerprintValidatableDAO<Tag>, CryptoUpdatableDAO<Tag> {

    public Tag create(Tag tag);

    public Tag find(long id, boolean useCache);

    public Tag find(String tagName, boolean useCache);

    @Override
    public Tag update(Tag tag);

    public void delete(long id);

    public List<Tag> findAll();

    public List<Tag> findWithFingerprintVersion(int version);

}
