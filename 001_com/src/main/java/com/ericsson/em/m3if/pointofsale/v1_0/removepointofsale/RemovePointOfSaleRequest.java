package com.ericsson.em.m3if.pointofsale.v1_0.removepointofsale;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation removePointOfSale request parameters.
 */
@XmlRootElement(name = "removepointofsalerequest", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", propOrder = { "identity", "name" })
public class RemovePointOfSaleRequest implements Serializable {

  // Serialization compatibility marker; change it only when the serialized form must break.
  private static final long serialVersionUID = 1L;

  // Static field, so FIELD access does not bind it by default; the version is fixed and never set
  // per request.
  @XmlAttribute
  public static final String version = "1.0";

  // Optional: no NotNull here, so a missing identity passes validation and only the format check
  // applies when present.
  @XmlElement(name = "identity")
  @IsIdentity
  private String identity;

  // Required by both validation and schema; length 1 to 32 means an empty name is rejected.
  @NotNull
  @XmlElement(name = "name", required = true)
  @IsASCIISimpleString
  @Length(min = 1, max = 32)
  private String name;

  // No-argument constructor needed by JAXB to create the object before filling fields.
  public RemovePointOfSaleRequest() {
    super();
  }

  /**
   * @param identityIn Identity for the owner of the point of sale operation
   * @param nameIn Name of the point of sale that will be removed
   */
  public RemovePointOfSaleRequest(final String identityIn, final String nameIn) {
    // Assigned directly with no validation; constraints are checked only when a validator runs on
    // the object.
    identity=identityIn;
    name=nameIn;
  }

  /**
   * @return Identity for the owner of the point of sale operation
   */
  public String getIdentity() {
    return identity;
  }

  /**
   * @param identity Identity for the owner of the point of sale operation
   */
  public void setIdentity(final String identity) {
    this.identity = identity;
  }

  /**
   * @return Name of the point of sale that will be removed
   */
  public String getName() {
    return name;
  }

  /**
   * @param name Name of the point of sale that will be removed
   */
  public void setName(final String name) {
    this.name = name;
  }

}
