package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.operations.validation.NotFutureDate;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.Name;
import com.ericsson.em.m3if.v1_0.common.ProtectedIdentityClassification;
import com.ericsson.em.validators.IsDateString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.LocalDate;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "protectedidentityinformation", 
  propOrder = { 
    "protectedIdentityClassification",
    "fakeName",
    "fakeBirthDate"
  }
)
@jakarta.xml.bind.annotation.XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "protectedidentityinformation", 
  propOrder = { 
    "protectedIdentityClassification",
    "fakeName",
    "fakeBirthDate"
  }
)
public class ProtectedIdentityInformation implements Serializable
{
  // Bump this if a field change breaks Java serialization.
  private static final long serialVersionUID = 1L;


  /**
   * Fake name to replace real name in legacy API.
   */
  @NotNull
  @Valid
  @XmlElement(
    name = "fakename",
    required = true,
    type = Name.class   
  )
  @jakarta.xml.bind.annotation.XmlElement(
    name = "fakename",
    required = true,
    type = Name.class   
  )
  private Name fakeName;

  /**
   * Fake date of birth respecting the format yyyy-MM-dd to replace real date of birth in legacy API.
   */
  @Valid
  @IsDateString(minDate = "1890-01-01", format = IsDateString.DATE_FORMAT.ISO)
  @NotFutureDate
  @XmlElement(   
    name = "fakebirthdate"  
  )
  @jakarta.xml.bind.annotation.XmlElement(   
    name = "fakebirthdate"  
  )
  private String fakeBirthDate;
  
  /**
   * Classification value for internal usage for protected identity
   */
  @Valid
  @XmlElement(
    name = "protectedidentityclassification",
    type = ProtectedIdentityClassification.class 
  )
  @jakarta.xml.bind.annotation.XmlElement(
    name = "protectedidentityclassification",
    type = ProtectedIdentityClassification.class 
  )
  private ProtectedIdentityClassification protectedIdentityClassification;

  /**
   * The protected identity classification value of the concerned party.
   *
   * @return An optional of protected identity classification to return.
   */
  public Optional<ProtectedIdentityClassification> getProtectedIdentityClassification()
  {
    // Wrapped in an Optional so callers must deal with an absent classification, which is allowed.
    return Optional.ofNullable(this.protectedIdentityClassification);
  }

  /**
   * Sets the protected identity classification of the concerned party.
   *
   * @param protectedIdentityClassification The protected identity classification to set.
   */
  public void setProtectedIdentityClassification(final ProtectedIdentityClassification protectedIdentityClassification)
  {
    this.protectedIdentityClassification = protectedIdentityClassification;
  }

  /**
   * Get the fake name to return.
   *
   * @return The fake name to return.
   */
  public Name getFakeName()
  {
    return this.fakeName;
  }

  /**
   * Set the fake name to set.
   *
   * @param fakeName The fake name to set.
   */
  public void setFakeName(final Name fakeName)
  {
    // Null breaks the NotNull rule on a required element.
    this.fakeName = fakeName;
  }

  /**
   * Get the fake birthdate to return.
   *
   * @return The fake birthdate to return.
   */
  public Optional<String> getFakeBirthDate()
  {
    // The date is kept as a string, so the getter gives back the same formatted text.
    return Optional.ofNullable(this.fakeBirthDate);
  }

  /**
   * Set the fake birthdate to set.
   *
   * @param fakeBirthDate The fake birthdate to set.
   */
  public void setFakeBirthDate( final LocalDate fakeBirthDate )
  {
    // Null clears the date. Otherwise the date is written in the ISO pattern that the IsDateString
    // check expects, so both must use one format.
    if(fakeBirthDate == null)
      this.fakeBirthDate = null;
    else
      this.fakeBirthDate = fakeBirthDate.toString( IsDateString.DATE_FORMAT.ISO.getFormat() );
  }
}
