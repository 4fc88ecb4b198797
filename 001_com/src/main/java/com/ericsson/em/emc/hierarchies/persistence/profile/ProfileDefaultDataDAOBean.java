/*
 * Variant of the profile DAO for default profiles that keep preset IDs. It binds the ID after the
 * inherited parameters, inserts with createWithIdSet and reports isDefaultData as true.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Creates default profile data with preset ids
 */
@Singleton
public class ProfileDefaultDataDAOBean extends ProfileDAOBean implements ProfileDefaultDataDAO {

    @Override
    protected int assign(final BaseEntity entity, final PreparedStatement statement) throws SQLException {
        Profile profile = (Profile) entity;
        // The parent's return value serves as the next free position, so the ID is bound after the
        // fingerprint parameters.
        int index = super.assign(entity, statement);
        statement.setLong(index++, profile.getId());
        return index;
    }

    @Override
    public Profile create(final Profile entity) {
        // Duplicate names raise IllegalArgumentException here instead of a user exception.
        if (findByName(entity.getName()) != null) {
            throw new IllegalArgumentException(String.format("Profile with name \"%s\" already exists ", entity.getName()));
        }
        createWithIdSet(entity);
        return entity;
    }

    @Override
    public boolean isDefaultData() {
        return true;
    }
}
