package com.ericsson.em.m3if.provisioning.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * RatingParameterDefinition contains the name and type of a rating parameter
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", 
  name = "ratingparameterdefinition",
  propOrder = {
    "name",
    "type"
  }
)
public class RatingParameterDefinition implements Serializable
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
   * Type of a rating parameter
   */
  @Valid
  @NotNull
  @XmlElement(
    name = "type",
    type = RatingParameterType.class,
    required = true
  )
  private RatingParameterType type;

  /**
   * Default Constructor, construct a new RatingParameterDefinition.
   */
  public RatingParameterDefinition() {
    /* Empty. */
  }

  /**
   * Construct a new RatingParameterDefinition with passed parameters.
   *
   * @param name Name of the rating parameter
   * @param type type of the rating parameter
   */
  public RatingParameterDefinition(RatingParameterName name, RatingParameterType type)
  {
    // Nulls are not checked here, but equals below would throw on a null name.
    this.name = name;
    this.type = type;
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
    this.name = name;
  }

  /**
   * Get rating parameter type
   *
   * @return rating parameter type
   */
  public RatingParameterType getType() {
    return type;
  }

  /**
   * Set rating parameter type
   *
   * @param type the rating parameter type to set
   */
  public void setType(RatingParameterType type) {
    this.type = type;
  }

  // Equality uses both name and type. It depends on those classes defining equals, and assumes
  // name is not null.
  @Override
  public boolean equals(final Object o)
  {
    if (this == o) {
      return true;
    }

    // instanceof accepts subclasses, and returns false when o is null.
    if (!(o instanceof RatingParameterDefinition)) {
      return false;
    }

    final RatingParameterDefinition that = (RatingParameterDefinition) o;
    // A null type in this object throws once the names match; a null in the other object gives
    // false.
    return name.equals(that.name) && type.equals(that.type);
  }

  // Kept consistent with equals. Objects.hash tolerates nulls.
  @Override
  public int hashCode()
  {
    return Objects.hash(name, type);
  }
}
