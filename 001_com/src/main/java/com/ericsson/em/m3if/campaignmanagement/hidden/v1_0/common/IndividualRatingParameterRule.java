/*
 * Represents one individual rating parameter name and its value as a JAXB element. Both are
 * mandatory strings carrying Length caps of 64 and 128, NotBlank and IsMultiWordString constraints
 * from the project's validators. The from factory sets both fields, and equals, hashCode and
 * toString use exactly these two strings, so two rules with the same name and value are
 * interchangeable as keys. Constraints are applied only by a validator; the setters and the
 * factory accept anything, including null.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

@Private
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "individualratingparameterrule",
    propOrder =
        { "individualRatingParameter", "value" })
@javax.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "individualratingparameterrule",
    propOrder =
        { "individualRatingParameter", "value" })
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
public class IndividualRatingParameterRule implements Serializable{
  private static final long serialVersionUID = 1L;

  @Length(max = 64)
  @NotNull
  @NotBlank
  @XmlElement(name = "individualratingparameter", required = true)
  @javax.xml.bind.annotation.XmlElement(name = "individualratingparameter", required = true)
  @IsMultiWordString
  private String individualRatingParameter;

  @Length(max = 128)
  @NotNull
  @NotBlank
  @XmlElement(name = "value", required = true)
  @javax.xml.bind.annotation.XmlElement(name = "value", required = true)
  @IsMultiWordString
  private String value;

  /**
   * Used to return the Individual Rating Parameter
   * @return The Individual Rating Parameter
   */
  public String getIndividualRatingParameter(){
    return individualRatingParameter;
  }

  /**
   * Used to set the Individual Rating Parameter
   * @param individualRatingParameter
   */
  public void setIndividualRatingParameter(String individualRatingParameter){
    this.individualRatingParameter = individualRatingParameter;
  }

  /**
   * Used to return the Individual Rating Parameter Value
   * @return The Individual Rating Parameter Value
   */
  public String getValue(){
    return value;
  }

  /**
   * Used to set the Individual Rating Parameter Value
   * @param value
   */
  public void setValue(String value){
    this.value = value;
  }

  /**
   * Used to build the IndividualRatingParameterRule Object
   * @param individualRatingParameter the Individual Rating Parameter
   * @param value the Individual Rating Parameter Value
   * @return IndividualRatingParameterRule
   */
  public static IndividualRatingParameterRule from(String individualRatingParameter, String value){
    // Builds through the public setters rather than by writing the fields directly, and returns a
    // fresh instance on each call.
    IndividualRatingParameterRule individualRatingParameterRule = new IndividualRatingParameterRule();
    individualRatingParameterRule.setIndividualRatingParameter(individualRatingParameter);
    individualRatingParameterRule.setValue(value);
    return individualRatingParameterRule;
  }

  @Override
  public boolean equals(Object o){
    if (this == o)
      return true;
    // Because this compares getClass, a subclass holding the same strings is not equal to an
    // instance of this class.
    if (o == null || getClass() != o.getClass())
      return false;
    IndividualRatingParameterRule that = (IndividualRatingParameterRule) o;
    return Objects.equals(individualRatingParameter, that.individualRatingParameter) &&
        Objects.equals(value, that.value);
  }

  @Override
  public int hashCode(){
    // Hashes the same two fields that equals compares; two results of from("tier", null) are equal
    // and have equal hashes, because Objects.equals and Objects.hash treat null consistently.
    return Objects.hash(individualRatingParameter, value);
  }

  @Override
  public String toString(){
    // Wraps each string in single quotes, so from("tier", "gold") prints
    // IndividualRatingParameterRule{individualRatingParameter='tier', value='gold'}, and a null
    // prints as 'null'.
    return "IndividualRatingParameterRule{" +
        "individualRatingParameter='" + individualRatingParameter + '\'' +
        ", value='" + value + '\'' +
        '}';
  }
}
