/*
 * Request to list the bills of one bill provider. JAXB binds it through its fields in propOrder
 * order, and Bean Validation checks it. The bill provider identity is mandatory, while customer
 * reference, bill reference and account holder identity are optional filters. indexOffset and
 * maxNumberOfRecords default to 0 and 50, set both in the field initializers and in the XML
 * element defaults. A request that omits them therefore asks for a window starting at 0 with 50
 * records.
 */
package com.ericsson.em.m3if.billmanager.v1_1.listbills;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "listbillsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = { "billProviderIdentity", "customerReference", "billReferece", "accountHolderIdentity", "indexOffset", "maxNumberOfRecords" })
public class ListBillsRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "billprovideridentity", required = true)
  @Valid
  @NotNull
  private IdentityValue billProviderIdentity;

  @XmlElement(name = "customerreference")
  @IsExternalReferenceString
  @Length(max = 50)
  @Valid
  private String customerReference;

  // The field name billReferece appears in propOrder and in both accessors, so a rename must
  // change all three together; its XML element is billreference.
  @XmlElement(name = "billreference")
  @IsExternalReferenceString
  @Length(max = 50)
  @Valid
  private String billReferece;

  @XmlElement(name = "accountholderidentity")
  @Valid
  private IdentityValue accountHolderIdentity;

  // The lowest allowed value is 0. The initializer covers a missing element, while the
  // defaultValue only applies when the element is present but empty.
  @XmlElement(name = "indexoffset", defaultValue = "0")
  @Min(0)
  private Long indexOffset = 0L;

  // Must be at least 1, so a zero or negative page size fails validation; the default of 50 is set
  // in the same two ways as indexOffset.
  @XmlElement(name = "maxnumberofrecords", defaultValue = "50")
  @Min(1)
  private Long maxNumberOfRecords = 50L;

  public ListBillsRequest() {
    super();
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

  public String getBillReferece() {
    return billReferece;
  }

  public void setBillReferece(final String billReferece) {
    this.billReferece = billReferece;
  }

  public Long getIndexOffset() {
    return indexOffset;
  }

  public void setIndexOffset(final Long indexOffset) {
    this.indexOffset = indexOffset;
  }

  public Long getMaxNumberOfRecords() {
    return maxNumberOfRecords;
  }

  public void setMaxNumberOfRecords(final Long numOfRecords) {
    this.maxNumberOfRecords = numOfRecords;
  }

  public IdentityValue getAccountHolderIdentity() {
    return accountHolderIdentity;
  }

  public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
    this.accountHolderIdentity = accountHolderIdentity;
  }
}
