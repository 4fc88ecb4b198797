/*
 * Carries an upload of offer beneficiaries. The offer id and file name travel as XML elements,
 * while the file content sits in a byte array that JAXB skips. Both bound fields must be non-null
 * and are validated in depth through Valid. The byte array is copied on every set and get, so
 * callers never share the stored array.
 */
package com.ericsson.em.m3if.coupons.v1_0.uploadofferbeneficiaries;

import com.ericsson.em.m3if.v1_0.common.FileNameValue;
import com.ericsson.em.m3if.v1_0.common.OfferId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "uploadofferbeneficiariesrequest", namespace = "http://www.vendor.example/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="", namespace = "http://www.vendor.example/em/emm/coupons/v1_0", propOrder={"offerId", "fileName"})
public class UploadOfferBeneficiariesRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "offerid", type = OfferId.class, required = true)
  private OfferId offerId;

  @Valid
  @NotNull
  @XmlElement(name = "filename", type = FileNameValue.class, required = true)
  private FileNameValue fileName;

  // XmlTransient keeps this out of XML, but Java serialization still writes it, since it is not a
  // transient field.
  @XmlTransient
  private byte[] beneficiariesFileBytes;

  public OfferId getOfferId() {
    return this.offerId;
  }

  public void setOfferId(final OfferId offerId) {
    this.offerId = offerId;
  }

  public FileNameValue getFileName() {
    return this.fileName;
  }

  public void setFileName(final FileNameValue fileName) {
    this.fileName = fileName;
  }

  // Must follow setBeneficiariesFileBytes: on a fresh request the field is null and clone throws
  // NullPointerException.
  public byte[] getBeneficiariesFileBytes() {
    return this.beneficiariesFileBytes.clone();
  }

  // The argument must be non-null, since it is cloned before being stored.
  public void setBeneficiariesFileBytes(final byte[] beneficiariesFileBytes) {
    this.beneficiariesFileBytes = beneficiariesFileBytes.clone();
  }

}
