package com.ericsson.em.m3if.provisioning.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Rating parameter that can be used in rating algorithms
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", 
  name = "ratingparameter",
  propOrder = {
    "name",
    "value"
  }
)
public class RatingParameter implements Serializable
{
  // Bump this if a field change breaks Java serialization.
  private static final long serialVersionUID = 1L;

  /**
   * Name of a rating parameter
   */
  @Valid
  @NotNull
  @XmlElement(
    name = "name",
    type = RatingParameterName.class,
    required = true
  )
  private RatingParameterName name;

  /**
   * Value of a rating parameter
   */
  @Valid
  @NotNull
  @XmlElement(
    name = "value",
    type = RatingParameterValue.class,
    required = true
  )
  private RatingParameterValue value;

  /**
   * Default Constructor, construct a new RatingParameter.
   */
  public RatingParameter() {
    /* Empty. */
  }

  /**
   * Construct a new RatingParameter with passed parameters.
   *
   * @param name Name of the rating parameter
   * @param value value of the rating parameter
   */
  public RatingParameter(RatingParameterName name, RatingParameterValue value)
  {
    // Both values are required but not checked here; null is caught only by bean validation.
    this.name = name;
    this.value = value;
  }

  /**
   * Get rating parameter name
   *
   * @return rating parameter name
   */
  public RatingParameterName getName() {
    return name;
  }

  /**
   * Set rating parameter name
   *
   * @param name rating parameter name
   */
  public void setName(RatingParameterName name) {
    // Null breaks the NotNull rule on a required element.
    this.name = name;
  }

  /**
   * Get rating parameter value
   *
   * @return rating parameter value
   */
  public RatingParameterValue getValue() {
    return value;
  }

  /**
   * Set rating parameter value
   *
   * @param value the rating parameter value to set
   */
  public void setValue(RatingParameterValue value) {
    // Null breaks the NotNull rule on a required element.
    this.value = value;
  }
}
