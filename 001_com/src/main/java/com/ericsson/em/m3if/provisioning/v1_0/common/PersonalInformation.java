package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.IsLanguage;

import iso.std.iso._20022.tech.xsd.CountryAndResidentialStatusType1;
import iso.std.iso._20022.tech.xsd.GenderCode;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains information about the concerned party.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "personalinformation", 
  propOrder = { 
    "name",
    "gender",
    "language",
    "birth",
    "occupation",
    "residentialStatus"
  }
)
public class PersonalInformation implements Serializable {
  // Bump this if a field change breaks Java serialization.
  private static final long serialVersionUID = 1L;

  /**
   * The date of birth.
   */
  @Valid
  @XmlElement(
    name = "birth"
  )
  private BirthInformation birth;

  /**
   * The name (typically: a person) to which this account is held.
   */
  @Valid
  @XmlElement(
    name = "name"
  )
  private PersonalName name;

  /**
   * The gender of the person. The allowed values are defined in [ISO20022], {@link GenderCode}.
   */
  @XmlElement(
    name = "gender"
  )
  private GenderCode gender;

  /**
   * IETF BCP 47 (ISO 639-1) language code in lower case to represent local language.
   */
  @IsLanguage
  @XmlElement(
    name = "language"
  )
  private String language;

  /**
   * Occupation information.
   */
  @Valid
  @XmlElement(
    name = "occupation"
  )
  private Occupation occupation;

  /**
   * The residential status.
   */
  @Valid
  @XmlElement(
    name = "residentialstatus"
  )
  private CountryAndResidentialStatusType1 residentialStatus;


  /**
   * Default constructor, a newly instantiated PersonalInformation (that needs its inners' set).
   */
  public PersonalInformation()
  {
    // Every field stays null. All of them are optional and are omitted from XML when unset.
    super();
  }


  /**
   * Get the birth information to return.
   *
   * @return The birth information to return.
   */
  public BirthInformation getBirth()
  {
    return this.birth;
  }

  /**
   * Set the birth information to set.
   *
   * @param birth The birth information to set.
   */
  public void setBirth( final BirthInformation birth )
  {
    // Stored as given. The nested birth constraints apply only when a validator cascades into it.
    this.birth = birth;
  }

  /**
   * Get the name to return.
   *
   * @return The name to return.
   */
  public PersonalName getName()
  {
    return this.name;
  }

  /**
   * Set the name to set.
   *
   * @param name The name to set.
   */
  public void setName(PersonalName name)
  {
    // Null is allowed; a name that is present is validated in cascade.
    this.name = name;
  }

  /**
   * Get the gender to return.
   *
   * @return The gender to return.
   */
  public GenderCode getGender()
  {
    return this.gender;
  }

  /**
   * Set the gender to set.
   *
   * @param gender The gender to set.
   */
  public void setGender(GenderCode gender)
  {
    // Null simply omits the gender element.
    this.gender = gender;
  }

  /**
   * Get the language to return.
   *
   * @return The language to return.
   */
  public String getLanguage()
  {
    return this.language;
  }

  /**
   * Set the language to set.
   *
   * @param language The language to set.
   */
  public void setLanguage(String language)
  {
    // Not normalised here. The language check runs only at validation time, so casing is not fixed
    // on set.
    this.language = language;
  }

  /**
   * Get the occupation to return.
   *
   * @return The occupation to return.
   */
  public Occupation getOccupation()
  {
    return this.occupation;
  }

  /**
   * Set the occupation to set.
   *
   * @param occupation The occupation to set.
   */
  public void setOccupation(Occupation occupation)
  {
    // Null is allowed; a present occupation is validated in cascade.
    this.occupation = occupation;
  }


  /**
   * Get the residential status to return.
   *
   * @return The residential status to return.
   */
  public CountryAndResidentialStatusType1 getResidentialStatus()
  {
    return this.residentialStatus;
  }

  /**
   * Set the residential status to set.
   *
   * @param residentialStatus The residential status to set.
   */
  public void setResidentialStatus(CountryAndResidentialStatusType1 residentialStatus)
  {
    // Null is allowed; a present status is validated in cascade.
    this.residentialStatus = residentialStatus;
  }

} // PersonalInformation end.
