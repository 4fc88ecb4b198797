/*
 * Describes one external payment instrument as a named XML type, not a root element, so it is
 * marshalled only nested inside other elements. Its twelve fields carry Bean Validation rules: the
 * FRI, provider name, provider username, type, name and status are required, and the rest may be
 * null. Element order in XML follows propOrder rather than declaration order, which puts status
 * and reason last. equals and hashCode cover the same twelve fields, so two instruments with
 * identical data compare equal and hash alike.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.common;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ExternalInstrumentStatus;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java data type for ExternalInstrument XML Entity
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/common", name = "externalinstrument", propOrder = { "instrumentFri",
    "providerName", "providerUsername", "instrumentType", "instrumentSubType", "instrumentName", "maskedInstrumentNumber", "instrumentIssuer",
    "instrumentBrand", "preferredExternalInstrument", "status", "reason" })
public class ExternalInstrument implements Serializable {

  // Fixed at 1 so earlier serialized instruments keep deserializing after compatible changes.
  private static final long serialVersionUID = 1L;

  // Required, and @Valid cascades into FRIValue's constraints.
  @Valid
  @NotNull
  @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
  private FRIValue instrumentFri;

  // Must be non-blank and pass the single-word check, so a value such as "a b" is rejected.
  @IsSingleWordString
  @NotBlank
  @XmlElement(name = "providername", type = String.class, required = true)
  private String providerName;

  // Required and checked by the username validator rather than the single-word one used for the
  // name.
  @IsUsername
  @NotBlank
  @XmlElement(name = "providerusername", type = String.class, required = true)
  private String providerUsername;

  /**
   * <p>
   * Type of external instrument.
   * </p>
   */
  @IsSingleWordString
  @Size(min = 1, max = 32)
  @NotBlank
  @XmlElement(name = "instrumenttype", type = String.class, required = true)
  private String instrumentType;

  /**
   * <p>
   * The subtype of external instrument. This is more specific than the type and can be used to describe more details about the instrument.
   * </p>
   */
  @IsSingleWordString
  @XmlElement(name = "instrumentsubtype", type = String.class)
  private String instrumentSubType;

  // Unlike type and subtype, the name may contain several words, but it still must not be blank.
  @NotBlank @IsMultiWordString @XmlElement(name = "instrumentname", type = String.class, required = true)
  private String instrumentName;

  // Declared before the masked number, yet propOrder puts it after preferredexternalinstrument in
  // the XML. It has no @Valid, and equals compares it by identity with ==.
  @NotNull
  @XmlElement(name = "status", type = ExternalInstrumentStatus.class, required = true)
  private ExternalInstrumentStatus status;

  // Optional; when present, @Valid applies ReasonValue's own constraints.
  @Valid
  @XmlElement(name = "reason", type = ReasonValue.class)
  private ReasonValue reason;

  /**
   * <p>
   * The masked instrument number (card number/account number).
   * </p>
   */
  @IsRestrictedString
  @XmlElement(name = "maskedinstrumentnumber", type = String.class)
  private String maskedInstrumentNumber;

  /**
   * <p>
   * Issuer of the instrument.
   * </p>
   */
  @IsRestrictedString
  @XmlElement(name = "instrumentissuer", type = String.class)
  private String instrumentIssuer;

  /**
   * <p>
   * The brand of instrument.
   * </p>
   */
  @IsRestrictedString
  @XmlElement(name = "instrumentbrand", type = String.class)
  private String instrumentBrand;

  /**
   * <p>
   * Flag indicating whether an external instrument is preferred or not.
   * </p>
   */
  @Valid
  @XmlElement(name = "preferredexternalinstrument", type = Boolean.class)
  private Boolean preferredExternalInstrument;

  // Accessors store and return values unchanged, so these rules hold only once a validator has
  // run.
  public FRIValue getInstrumentFri() {
    return this.instrumentFri;
  }

  public void setInstrumentFri(FRIValue instrumentFri) {
    this.instrumentFri = instrumentFri;
  }

  public String getProviderName() {
    return this.providerName;
  }

  public void setProviderName(String providerName) {
    this.providerName = providerName;
  }

  public String getProviderUsername() {
    return this.providerUsername;
  }

  public void setProviderUsername(String providerUsername) {
    this.providerUsername = providerUsername;
  }

  public String getInstrumentType() {
    return this.instrumentType;
  }

  public void setInstrumentType(String instrumentType) {
    this.instrumentType = instrumentType;
  }

  public String getInstrumentSubType() {
    return this.instrumentSubType;
  }

  public void setInstrumentSubType(String instrumentSubType) {
    this.instrumentSubType = instrumentSubType;
  }

  public String getInstrumentName() {
    return this.instrumentName;
  }

  public void setInstrumentName(String instrumentName) {
    this.instrumentName = instrumentName;
  }

  public ExternalInstrumentStatus getStatus() {
    return this.status;
  }

  public void setStatus(ExternalInstrumentStatus status) {
    this.status = status;
  }

  public ReasonValue getReason() {
    return this.reason;
  }

  public void setReason(ReasonValue reason) {
    this.reason = reason;
  }

  public String getMaskedInstrumentNumber() {
    return this.maskedInstrumentNumber;
  }

  public void setMaskedInstrumentNumber(String maskedInstrumentNumber) {
    this.maskedInstrumentNumber = maskedInstrumentNumber;
  }

  public String getInstrumentIssuer() {
    return this.instrumentIssuer;
  }

  public void setInstrumentIssuer(String instrumentIssuer) {
    this.instrumentIssuer = instrumentIssuer;
  }

  public String getInstrumentBrand() {
    return this.instrumentBrand;
  }

  public void setInstrumentBrand(String instrumentBrand) {
    this.instrumentBrand = instrumentBrand;
  }

  // Tri-state: null means the element was absent, which equals treats as different from false.
  public Boolean getPreferredExternalInstrument() {
    return this.preferredExternalInstrument;
  }

  public void setPreferredExternalInstrument(Boolean preferredExternalInstrument) {
    this.preferredExternalInstrument = preferredExternalInstrument;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means a subclass instance never equals an
    // ExternalInstrument, which keeps equals symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ExternalInstrument that = (ExternalInstrument)o;
    // Objects.equals treats two nulls as equal, so two instruments that both lack a subtype and a
    // reason can still match.
    return Objects.equals(this.instrumentFri, that.instrumentFri) && Objects.equals(this.providerName, that.providerName)
        && Objects.equals(this.providerUsername, that.providerUsername) && Objects.equals(this.instrumentType, that.instrumentType)
        && Objects.equals(this.instrumentSubType, that.instrumentSubType) && Objects.equals(this.instrumentName, that.instrumentName)
        && (this.status == that.status) && Objects.equals(this.reason, that.reason)
        && Objects.equals(this.maskedInstrumentNumber, that.maskedInstrumentNumber)
        && Objects.equals(this.instrumentIssuer, that.instrumentIssuer) && Objects.equals(this.instrumentBrand, that.instrumentBrand)
        && Objects.equals(this.preferredExternalInstrument, that.preferredExternalInstrument);
  }

  // Must hash exactly the fields that equals compares so that equal instruments give equal hashes.
  // Because every field is mutable, changing one after the object is placed in a hash-based
  // collection leaves it unfindable there.
  @Override
  public int hashCode() {
    // Objects.hash builds an array of the twelve values and combines their hashes, with null
    // counting as 0.
    return Objects.hash(this.instrumentFri, this.providerName, this.providerUsername, this.instrumentType, this.instrumentSubType, this.instrumentName,
        this.status, this.reason, this.maskedInstrumentNumber, this.instrumentIssuer, this.instrumentBrand, this.preferredExternalInstrument);
  }

}
