/*
 * Carries one service provider's numeric identifier, its provider name and an optional descriptive
 * name as a mutable bean mapped to XML and annotated for Bean Validation. JAXB reads and writes
 * the fields directly because of field access, so the getters and setters play no part in
 * marshalling, and the elements appear in the propOrder sequence. The constraints are only checked
 * when a validator is run on an instance. The setters simply assign whatever they are given,
 * including null.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceprovidersofprovidertypedetails", namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         propOrder = {"serviceProviderId", "providerName", "descriptiveName"})
public class ServiceProvidersOfProviderTypeDetails implements Serializable {

  private static final long serialVersionUID = 1L;

  // Required and at least 1, so a zero or negative identifier fails validation.
  @NotNull
  @Min(1)
  @XmlElement(name = "serviceproviderid", required = true)
  private Long serviceProviderId;

  // Must be present, not blank, pass the username check and be at most 50 characters long.
  @NotNull
  @NotBlank
  @IsUsername
  @Length(max = 50)
  @XmlElement(name = "providername", required = true)
  private String providerName;

  // Has no NotNull constraint, so it may be left out; when present it must pass the
  // restricted-string check and be at most 48 characters long.
  @IsRestrictedString
  @Length(max = 48)
  @XmlElement(name = "descriptivename")
  private String descriptiveName;

  /**
   * Returns the serviceProviderId
   *
   * @return Long serviceProviderId
   */
  public Long getServiceProviderId() {
    return serviceProviderId;
  }

  /**
   * Sets the serviceProviderId
   *
   * @param serviceProviderId
   */
  public void setServiceProviderId(final Long serviceProviderId) {
    this.serviceProviderId = serviceProviderId;
  }

  /**
   * Returns the providerName
   *
   * @return String providerName
   */
  public String getProviderName() {
    return providerName;
  }

  /**
   * Sets the providerName
   *
   * @param providerName
   */
  public void setProviderName(final String providerName) {
    this.providerName = providerName;
  }

  /**
   * Returns the descriptiveName
   *
   * @return String descriptiveName
   */
  public String getDescriptiveName() {
    return descriptiveName;
  }

  /**
   * Sets the descriptiveName
   *
   * @param descriptiveName
   */
  public void setDescriptiveName(final String descriptiveName) {
    this.descriptiveName = descriptiveName;
  }

}
