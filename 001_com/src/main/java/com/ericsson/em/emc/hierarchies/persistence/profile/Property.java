/*
 * Entity holding one name and value pair that belongs to a ProfileService. Each setter first calls
 * verifyIsMutable, which asks the owning service's Profile to check mutability, so edits are
 * checked only once a service with a profile is attached. Copies come from Builder, which carries
 * only id, name and value, so buildUpon and deepClone drop the service link.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.persistence.DeepCloneable;

import jakarta.persistence.Entity;

import java.io.Serializable;
import java.util.Optional;

@Entity  public class Property extends BaseEntity implements Serializable, DeepCloneable<Property> {
  private static final long serialVersionUID = 1L;

  @JsonMapper.NotMapped private ProfileService profileService;

  private String name;
  private String value;

  Property() {}

  /**
   * Takes id, name and value from the builder; the service stays null until setService is called.
   */
  protected Property(final Builder builder) {
    this.mId = builder.mId;
    this.name = builder.name;
    this.value = builder.value;
  }

  public ProfileService getService() {
    return profileService;
  }

  /**
   * The check runs against the current service's profile before the new service is stored, so
   * attaching a first service is never blocked.
   */
  void setService(final ProfileService pService) {
    verifyIsMutable();
    profileService = pService;
  }

  public String getName() {
    return name;
  }

  void setName(final String pName) {
    verifyIsMutable();
    name = pName;
  }

  public String getValue() {
    return value;
  }

  void setValue(final String pValue) {
    verifyIsMutable();
    value = pValue;
  }

  @Override protected void validate() {}

  @Override public String toString() {
    return String.format("com.ericsson.em.emc.hierarchies.persistence.profile.Property[id=%s,name=%s]", this.mId, this.name);
  }

  @Override public Property deepClone() {
    return this.buildUpon().build();
  }

  private void verifyIsMutable() {
    // With no service, or a service without a profile, no check runs; otherwise
    // Profile.verifyIsMutable decides.
    Optional.ofNullable(this.getService()).map(ProfileService::getProfile).ifPresent(Profile::verifyIsMutable);
  }

  public Builder buildUpon() {
    return new Builder(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    protected Long mId;
    protected String name;
    protected String value;

    public Builder() {
      // nothing to do here
    }

    public Builder(final Property property) {
      this.mId = property.getId();
      this.name = property.getName();
      this.value = property.getValue();
    }

    public Builder name(final String name) {
      this.name = name;
      return this;
    }

    public Builder value(final String value) {
      this.value = value;
      return this;
    }

    public Property build() {
      return new Property(this);
    }
  }
}
