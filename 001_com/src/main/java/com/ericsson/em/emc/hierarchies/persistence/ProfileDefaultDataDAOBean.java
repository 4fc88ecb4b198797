package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A ProfileDAO implementation that will act as an alternative implementation for the regular ProfileDAO.
 * It behaves like the regular implementation used for profiles, except that it sets the ID of entities.
 * The intended use of this implementation is when inserting profiles from default data.
 */
@Singleton
public class ProfileDefaultDataDAOBean extends ProfileDAOBean implements ProfileDefaultDataDAO {

    @EJB
    private ProfileDAO profileDAO;

    /**
     * The explicit id is bound right after the parameters the parent class binds.
     */
    @Override
    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        final Profile profile = (Profile) baseEntity;
        int i = super.assign(baseEntity, preparedStatement);
        preparedStatement.setLong(i++, profile.getId());
        return i;
    }

    /**
     * Checks the name through the injected ProfileDAO rather than this bean, then inserts with the
     * caller's id. Unlike the parent create, this never updates the cache or resets the snapshot.
     */
    @Override
    public Profile create(final Profile profile) {

        // Check if profile already exists before inserting profile
        if (profileDAO.findByName(profile.getName()) != null) {
            throw new IllegalArgumentException(String.format("Profile with name \"%s\" already exists ", profile.getName()));
        }

        createWithIdSet(profile);

        return profile;
    }

    /**
     * Overrides the parent postConstruct, so no cache or timer is set up for this bean.
     */
    @PostConstruct
    public void postContruct() {
    }

    @Override
    public boolean isDefaultData() {
        return true;
    }

}
