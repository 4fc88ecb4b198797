/*
 * Persistent, cacheable profile that has a name and owns a tree of profile services, where each
 * top-level service can hold child services. The protected copy constructor deep-clones every
 * service and points each clone back at the new profile. deepClone also carries over the cache
 * version counter. hasProfileType searches the service tree depth-first for the General service
 * and then checks its Profile Type property. validate rejects names outside 1 to 64 characters.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.cache.Cacheable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.google.gson.annotations.SerializedName;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Predicate;

@Entity
public class Profile extends BaseEntity implements Cacheable<Profile> {
    private static final long serialVersionUID = 1L;
    /**
     * Format version that the name constructor writes into profileVersion; the no-arg constructor
     * leaves profileVersion at 0.0 until a setter or mapper fills it.
     */
    public static final double VERSION = 2.6;
    private String name;
    private List<ProfileService> profileServices = new LinkedList<>();
    private static final int NAME_MAX_LENGTH = 64;
    private static final String GENERAL_SERVICE_NAME = "General";
    private static final String PROFILE_TYPE = "Profile Type";
    /**
     * Cache version counter that starts at 1 and is bumped by increaseVersion. It is kept out of
     * the external JSON mapping, so it does not clash with profileVersion, which Gson serializes
     * under the name version.
     */
    @JsonMapper.NotMapped
    private long version = 1;
    @SerializedName("version")
    private double profileVersion;

    public Profile() {
    }

    public Profile(String name) {
        this.name = name;
        profileVersion = VERSION;
    }

    /**
     * Copies name and profileVersion but not the cache version counter; deepClone copies that
     * separately.
     */
    protected Profile(final Profile profile) {
        super(profile);
        this.name = profile.getName();
        this.profileVersion = profile.getProfileVersion();
        this.profileServices = new LinkedList<>();
        // Each service is cloned before it is added and then pointed back at this copy, so the
        // copy shares no service objects with the source and no cloned service still refers to the
        // old profile.
        for (ProfileService profileService : profile.getServices()) {
            profileService = profileService.deepClone();
            profileServices.add(profileService);
            profileService.setProfile(this);
        }
    }

    /**
     * The mapping annotation sits on the getter, so name is stored as a unique, non-null column.
     */
    @Column(unique = true, nullable = false)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProfileService> getServices() {
        return profileServices;
    }

    public void setServices(List<ProfileService> profileServices) {
        this.profileServices = profileServices;
    }

    /**
     * Returns true only when a service named General exists somewhere in the tree and one of its
     * properties is named Profile Type with a value equal to profileType; with no General service
     * the result is false.
     */
    public boolean hasProfileType(String profileType) {
        ProfileService profileService = findProfileService(GENERAL_SERVICE_NAME);
        if (profileService != null) {
            Predicate<Property> hasProfileType = property -> PROFILE_TYPE.equals(property.getName()) && profileType.equals(property.getValue());
            return profileService.getProperties().stream().anyMatch(hasProfileType);
        }
        return false;
    }

    @Override
    public String toString() {
        return "com.ericsson.mpah.hierarchies.persistence.Profile[id=" + mId + "]";
    }

    @Override
    public Profile deepClone() {
        Profile profile =  new Profile(this);
        profile.setVersion(getVersion());
        return profile;
    }

    @Override
    protected void validate() {
        // Accepts 1 to 64 characters: a 64-character name passes, while a 65-character or empty
        // name throws ValidationException.
        if (name == null || name.isEmpty() || name.length() > NAME_MAX_LENGTH)
            throw new ValidationException("Invalid name length");
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void increaseVersion() {
        version++;
    }

    void setVersion(long version) {
        this.version = version;
    }

    public double getProfileVersion() {
        return profileVersion;
    }

    public void setProfileVersion(double profileVersion) {
        this.profileVersion = profileVersion;
    }

    /**
     * Walks the top-level services in list order and returns the first match found anywhere in
     * their subtrees, or null.
     */
    private ProfileService findProfileService(String serviceName) {
        for (ProfileService profileService : getServices()) {
            ProfileService result = findProfileService(profileService, serviceName);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Pre-order depth-first search: a node is checked before its children, and a child's whole
     * subtree is checked before the next sibling, so only the first service with the name is ever
     * returned.
     */
    private ProfileService findProfileService(ProfileService profileService, String serviceName) {
        if (serviceName.equals(profileService.getName())) {
            return profileService;
        }
        for (ProfileService childService : profileService.getChildren()) {
            ProfileService result = findProfileService(childService, serviceName);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
