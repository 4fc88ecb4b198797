/*
 * Pairs a rating parameter name, which the XML schema marks required, with a list of its possible
 * values, both bound directly from the fields in propOrder order. @NotNull and the other
 * constraints are enforced only by a validator run, not by the setters.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the collection of possible values for a rating parameter
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", 
  name = "ratingparameterpossiblevalues",
  propOrder = {
    "parameterName",
    "possibleValues"
  }
)
public class RatingParameterPossibleValues implements Serializable {

  /**
   * Name for a RatingParameter.
   */
  @NotNull
  @Valid
  @XmlElement(
    name = "parametername",
    type = RatingParameterName.class,
    required = true
  )
  private RatingParameterName parameterName;

  /**
   * Possible values
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "possiblevalues")
  @XmlElements(
      @XmlElement(
          name = "possiblevalue",
          type = RatingParameterValue.class
      )
  )
  private List<RatingParameterValue> possibleValues;

  // Null until set or unmarshalled; nothing here supplies a default.
  public RatingParameterName getParameterName() {
    return parameterName;
  }

  public void setParameterName(final RatingParameterName parameterName) {
    this.parameterName = parameterName;
  }

  // Returns the held list, not a copy, and null unless one was set.
  public List<RatingParameterValue> getPossibleValues() {
    return possibleValues;
  }

  // Stores the given reference as is, so later changes to the caller's list show here too.
  public void setPossibleValues(final List<RatingParameterValue> possibleValues) {
    this.possibleValues = possibleValues;
  }
}
