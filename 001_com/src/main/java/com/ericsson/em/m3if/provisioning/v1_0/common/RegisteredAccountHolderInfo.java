package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the minimum information about a registered AccountHolder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "registeredaccountholderinfo", 
  propOrder = {
    "identity",
    "firstName",
    "lastName",
    "registrationDateTime"
  }
)
public class RegisteredAccountHolderInfo implements Serializable{

  /**
   * default serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The identity of the account holder.
   */
  @Valid
  @NotNull
  @XmlElement(
      name = "identity",
      type = com.ericsson.em.m3if.v1_0.common.IdentityValue.class,
      required = true
      )
  private com.ericsson.em.m3if.v1_0.common.IdentityValue identity;

  /**
   * First name of the account holder.
   */
  @Valid
  @XmlElement(
    name = "firstname",
    type = FirstnameValue.class
  )
  private FirstnameValue firstName;

  /**
   * Last Name of the account holder.
   */
  @Valid
  @XmlElement(
    name = "lastname",
    type = SurnameValue.class
  )
  private SurnameValue lastName;

  /**
   * Registration Date-Time of the account holder.
   */
  @Valid
  @NotNull
  @XmlElement(
    name = "registrationdatetime",
    required = true
  )
  private Iso8601DateTime registrationDateTime;

  /**
   * Get the identity to return.
   *
   * @return The identity to return.
   */
  public com.ericsson.em.m3if.v1_0.common.IdentityValue getIdentity()
  {
    // Required; a null identity fails validation and leaves the required element out.
    return this.identity;
  }

  /**
   * Set the identity to set.
   *
   * @param identity The identity to set.
   */
  public void setIdentity( final com.ericsson.em.m3if.v1_0.common.IdentityValue identity )
  {
    // The fully qualified type is used because the import does not cover IdentityValue.
    this.identity = identity;
  }

  /**
   * Get the firstname to return.
   *
   * @return The firstname to return.
   */
  public FirstnameValue getFirstName()
  {
    return this.firstName;
  }

  /**
   * Set the firstname to set.
   *
   * @param firstname The firstname to set.
   */
  public void setFirstName( final FirstnameValue firstname )
  {
    // The name is optional; null omits the firstname element.
    this.firstName = firstname;
  }

  /**
   * Get the lastname to return.
   *
   * @return The lastname to return.
   */
  public SurnameValue getLastName()
  {
    return this.lastName;
  }

  /**
   * Set the lastname to set.
   *
   * @param lastname The lastname to set.
   */
  public void setLastName( final SurnameValue lastname )
  {
    // The name is optional; null omits the lastname element.
    this.lastName = lastname;
  }

  /**
   * Get the registrationDateTime to return.
   *
   * @return The registrationDateTime to return.
   */
  public Iso8601DateTime getRegistrationDateTime()
  {
    // Required; null fails NotNull validation.
    return this.registrationDateTime;
  }

  /**
   * Set the registrationDateTime to set.
   *
   * @param registrationDateTime The registrationDateTime to set.
   */
  public void setRegistrationDateTime( final Iso8601DateTime registrationDateTime )
  {
    // Null breaks the NotNull rule on a required element.
    this.registrationDateTime = registrationDateTime;
  }

}
