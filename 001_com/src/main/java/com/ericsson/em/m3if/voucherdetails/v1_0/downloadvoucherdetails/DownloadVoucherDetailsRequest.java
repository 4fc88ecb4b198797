/*
 * A request body that JAXB maps to and from an XML root element holding a batch id and an optional
 * FRIValue, in that element order. JAXB reads and writes the fields directly, and bean validation
 * checks the same fields.
 */
package com.ericsson.em.m3if.voucherdetails.v1_0.downloadvoucherdetails;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "downloadvoucherdetailsrequest", namespace = "http://www.ericsson.com/em/emm/voucherdetails/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucherdetails/v1_0", propOrder = {"batchId", "fri"})
public class DownloadVoucherDetailsRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // A null batch id fails bean validation. The XML schema also marks the element as required.
  @NotNull
  @XmlElement(name = "batchid", required = true)
  private Long batchId;

  // @Valid makes bean validation check the nested value too. A null value passes, because the
  // element is optional.
  @Valid
  @XmlElement(name = "fri", type = FRIValue.class, required = false)
  private FRIValue fri;

  // JAXB needs this no-argument constructor to create the object before it fills in the fields.
  public DownloadVoucherDetailsRequest() {
  }

  public DownloadVoucherDetailsRequest(Long batchId, FRIValue fri) {
    this.batchId = batchId;
    this.fri = fri;
  }

  public Long getBatchId() {
    return this.batchId;
  }

  public void setBatchId(Long batchId) {
    this.batchId = batchId;
  }

  public FRIValue getFri() {
    return this.fri;
  }

  public void setFri(FRIValue fri) {
    this.fri = fri;
  }
}
