/*
 * Permission key that identifies a profile by id and version. Two keys are equal only when both
 * numbers match, and urlEncode renders them as query parameters.
 */
package com.ericsson.em.emc.profile;

import com.ericsson.lwac.security.authentication.PermissionKey;

import java.io.Serializable;
import java.util.Objects;

public class ProfilePermissionKey  implements PermissionKey, Serializable {

  private final long profileId;
  private final long profileVersion;

  public ProfilePermissionKey(long profileId, long profileVersion) {
    this.profileId = profileId;
    this.profileVersion = profileVersion;
  }

  @Override
  public String urlEncode() {
    // For example, id 42 and version 3 give "profileid=42&profileversion=3".
    return String.format("profileid=%d&profileversion=%d", profileId, profileVersion);
  }

  public long getProfileId() {
    return profileId;
  }

  public long getProfileVersion() {
    return profileVersion;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so a subclass instance is never equal to a plain
    // ProfilePermissionKey.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final ProfilePermissionKey that = (ProfilePermissionKey) o;
    return profileId == that.profileId
        && profileVersion == that.profileVersion;
  }

  @Override
  public int hashCode() {
    return Objects.hash(profileId, profileVersion);
  }
}
