/*
 * Holds a reference to a Profile in one of two modes: by id alone, resolved through a ProfileDAO
 * on each read, or as a directly held Profile when the DAO is null. setProfile, getProfile and the
 * copy constructor all branch on whether profileDAO is null. Java serialization bridges the two
 * modes: writeObject first loads the profile into the serialized field, so a deserialized copy,
 * whose transient DAO is null, reads that stored profile.
 */
package com.ericsson.em.emc.hierarchies.persistence.lazyload;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.lwac.cache.Cacheable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.EJB;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class LazyLoadProfileReference extends BaseEntity implements
        Cacheable<LazyLoadProfileReference>, ProfileReference, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Filled only when profileDAO is null, or just before serialization in writeObject.
     */
    private Profile profile;
    @EJB
    private final transient ProfileDAO profileDAO;
    /**
     * Id of the referenced profile, or 0 after a null profile was set.
     */
    private long profileId;

    public LazyLoadProfileReference(ProfileDAO profileDAO) {
        this.profileDAO = profileDAO;
    }

    public LazyLoadProfileReference(Profile profile, ProfileDAO profileDAO) {
        this.profileDAO = profileDAO;
        setProfile(profile);
    }

    private LazyLoadProfileReference(
            final LazyLoadProfileReference lazyLoadProfileReference) {
        super(lazyLoadProfileReference);
        this.profileId = lazyLoadProfileReference.profileId;

        this.profileDAO = lazyLoadProfileReference.profileDAO;
        // A copy that has a DAO re-reads the profile by id, so only a copy without a DAO needs the
        // profile object itself.
        if (this.profileDAO == null) {
            this.profile = lazyLoadProfileReference.profile;
        }

    }

    @Override
    public Long internalGetProfileId() {
        return Long.valueOf(this.profileId);
    }

    @Override
    public Profile getProfile() {

        if (this.profileDAO == null) {
            return this.profile;
        } else {
            // Every call goes to the DAO, so after setProfile with a profile of id 42 this returns
            // find(42) rather than the object that was passed in.
            return this.profileDAO.find(Long.valueOf(this.profileId));
        }

    }

    @Override
    public long getProfileReferenceId() {
        return this.mId;
    }

    /**
     * A profile reference that no account holder stands behind is its own holder.
     */
    @Override
    public long getAccountHolderEUIId() {
        return this.mId;
    }

    @Override
    public void setProfileReference(final ProfileReference profileReference) {
        throw new UnsupportedOperationException("Don't use this method on this method");
    }

    public void setProfile(final Profile profile) {

        if (this.profileDAO == null) {
            this.profile = profile;
        }
        this.profileId = (profile != null ? profile.getId().longValue() : 0L);

    }

    @Override
    protected void validate() {
    }

    @Override
    public LazyLoadProfileReference deepClone() {
        return new LazyLoadProfileReference(this);
    }

    @Override
    public long getVersion() {
        return 1L;
    }

    @Override
    public void increaseVersion() {
    }

    private void writeObject(final ObjectOutputStream out) throws IOException {

        // The transient DAO is not written, so the profile is fetched first; otherwise a
        // DAO-backed reference would read back a null profile after deserialization.
        if (this.profileDAO != null) {
            this.profile = this.profileDAO.find(Long.valueOf(this.profileId));
        }
        out.defaultWriteObject();

    }

}
