package com.ericsson.em.m3if.provisioning.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * The xsd type the profile type.
 */
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "profiletype"
)
@XmlEnum(String.class)
public enum ProfileType
{
  /**
   * Account Holder profile
   */
  ACCOUNT_HOLDER_PROFILE("Account Holder"),
  /**
   * Account Holder Account Reference profile
   */
  ACCOUNT_HOLDER_ACCOUNT_REFERENCE_PROFILE("Account Holder Account Reference"),
  /**
   * Account profile
   */
  ACCOUNT_PROFILE("Account"),
  /**
   * Group profile
   */
  GROUP_PROFILE("Group"),
  /**
   * Group Member profile
   */
  GROUP_MEMBER_PROFILE("Group Member");

  /**
   * Attribute to store the readable name of the profile type
   */
  @XmlTransient
  private final String readableType;


  /**
   * <p>
   * Construct a new ProfileType object with the readable profile type as parameter
   *
   * @param readableType readable profile type
   */
  ProfileType(String readableType)
  {
    // Only the constant names go to XML; the readable text is transient.
    this.readableType = readableType;
  }

  /**
   * Get profile type to return.
   *
   * @return The profile type to return.
   */
  public String getReadableType()
  {
    return readableType;
  }

  /**
   * Get the readable form of a profile type
   * 
   * @param profileTypeName profile type name
   * @return the readable representation of the profile type
   */
  public static String getByValue(String profileTypeName)
  {
    // A null name maps to null rather than throwing.
    if (profileTypeName == null) {
      return null;
    }

    String result = null;

    // Matches against the constant name, for example "GROUP_PROFILE" gives "Group". An unknown
    // name returns null.
    for (final ProfileType profileType : values()) {
      // The match is case sensitive, so "group_profile" finds nothing.
      if (profileType.toString().equals(profileTypeName)) {
        result = profileType.getReadableType();
        break;
      }
    }

    return result;
  }

}
