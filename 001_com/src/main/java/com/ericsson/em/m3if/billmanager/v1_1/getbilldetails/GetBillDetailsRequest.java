/*
 * Request to fetch the details of one bill. JAXB marshals it from its fields in the order given by
 * propOrder, and Bean Validation checks it. The bill provider identity is mandatory. The bill id,
 * customer reference and bill reference are each optional, and nothing in this class requires any
 * one of them to be set. Getters return the raw fields, so absent elements come back as null.
 */
package com.ericsson.em.m3if.billmanager.v1_1.getbilldetails;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "getbilldetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = { "billProviderIdentity", "billId", "customerReference", "billReference" })
public class GetBillDetailsRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // This is the only required element, and @Valid cascades validation into the IdentityValue.
  @XmlElement(name = "billprovideridentity", required = true)
  @Valid
  @NotNull
  private IdentityValue billProviderIdentity;

  @XmlElement(name = "billid")
  @Valid
  private Long billId;

  // Checked against a 50-character limit and the external-reference format rule; billReference
  // below carries the same pair of constraints.
  @XmlElement(name = "customerreference")
  @IsExternalReferenceString
  @Length(max = 50)
  @Valid
  private String customerReference;

  @XmlElement(name = "billreference")
  @IsExternalReferenceString
  @Length(max = 50)
  @Valid
  private String billReference;

  public GetBillDetailsRequest() {
    super();
  }

  public Long getBillId() {
    return billId;
  }

  public void setBillId(final Long billId) {
    this.billId = billId;
  }

  public IdentityValue getBillProviderIdentity() {
    return billProviderIdentity;
  }

  public void setBillProviderIdentity(final IdentityValue billProviderIdentity) {
    this.billProviderIdentity = billProviderIdentity;
  }

  public String getCustomerReference() {
    return customerReference;
  }

  public void setCustomerReference(final String customerReference) {
    this.customerReference = customerReference;
  }

  public String getBillReference() {
    return billReference;
  }

  public void setBillReference(final String billReference) {
    this.billReference = billReference;
  }

}
