package com.ericsson.em.emc.externaladmininfo;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.time.ZonedDateTime;
import java.util.List;

/**
 * DAO to handle {@link ExternalAdminInfo} instances.
 */
@Local
public interface ExternalAdminInfoDAO extends CryptoUpdatableDAO<ExternalAdminInfo>,
                                              CryptoFingerprintValidatableDAO<ExternalAdminInfo> {

    /**
     * Create a new {@link ExternalAdminInfo} in the database.
     *
     * @param externalAdminInfo object containing the data for the new record.
     * @return {@link ExternalAdminInfo} object with generated database ID.
     */
    ExternalAdminInfo create(ExternalAdminInfo externalAdminInfo);

    /**
     * Find a {@link ExternalAdminInfo} from its database mId.
     *
     * @param id database mId
     * @return {@link ExternalAdminInfo} object.
     */
    @Override
    ExternalAdminInfo find(long id);

    /**
     * Find a {@link ExternalAdminInfo} for a user identity.
     *
     * @param userIdentity the user identity.
     * @return the corresponding {@link ExternalAdminInfo} object.
     */
    ExternalAdminInfo findByUserIdentity(String userIdentity);

    /**
     * Update the given instance of {@link ExternalAdminInfo} to the repository.
     *
     * @param externalAdminInfo the {@link ExternalAdminInfo} to update.
     * @return an updated {@link ExternalAdminInfo} that represents the old one with the updated data.
     */
    @Override
    ExternalAdminInfo update(ExternalAdminInfo externalAdminInfo);

    /**
     * Delete a {@link ExternalAdminInfo} from the database.
     *
     * @param externalAdminInfo the {@link ExternalAdminInfo} to delete.
     */
    void delete(ExternalAdminInfo externalAdminInfo);

    /**
     * Get all users that haven't logged in since specified timeStamp.
     *
     * @param timeStamp the timeStamp to use for the finder.
     * @return a list of {@link ExternalAdminInfo} objects.
     */
    List<ExternalAdminInfo> findUsersNotLoggedInSince(ZonedDateTime timeStamp);
}
