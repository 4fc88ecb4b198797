/*
 * Request for a paged list of bill provider contacts. JAXB binds it to XML through its fields in
 * propOrder order, and Bean Validation cascades into each nested value. Every filter element is
 * optional: identity, bill provider FRI, customer reference and bill reference come back as
 * Optionals, so callers test for presence rather than null. Paging is the exception, because it
 * starts with default values that stay in place unless a caller replaces them.
 */
package com.ericsson.em.m3if.billmanager.v1_1.getbillprovidercontactlist;

import com.ericsson.em.m3if.v1_0.common.BillReference;
import com.ericsson.em.m3if.v1_0.common.CustomerReference;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "getbillprovidercontactlistrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = { "identity", "pagingInfo", "billProviderFRI", "customerReference", "billReference" })
public class GetBillProviderContactListRequest implements Serializable {

  private static final long serialVersionUID = 6982237960625629377L;

  @XmlElement(name = "identity")
  @Valid
  private IdentityValue identity;

  // Starts from PagingInfo.fromDefaultValues() so that a request whose XML omits paginginfo keeps
  // those defaults. JAXB creates the object through the no-arg constructor and overwrites only the
  // fields whose elements appear.
  @XmlElement(name = "paginginfo")
  @Valid
  private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

  @XmlElement(name = "billproviderfri")
  @Valid
  private FRIValue billProviderFRI;

  @XmlElement(name = "customerreference")
  @Valid
  private CustomerReference customerReference;

  @XmlElement(name = "billreference")
  @Valid
  private BillReference billReference;

  public GetBillProviderContactListRequest() {
    super();
  }

  public Optional<IdentityValue> getIdentity() {
    return Optional.ofNullable(identity);
  }

  public void setIdentity(final IdentityValue identity) {
    this.identity = identity;
  }

  // Returns the field directly rather than an Optional, because it starts non-null and can only be
  // cleared through setPagingInfo.
  public PagingInfo getPagingInfo() {
    return pagingInfo;
  }

  public void setPagingInfo(final PagingInfo pagingInfo) {
    this.pagingInfo = pagingInfo;
  }

  public Optional<FRIValue> getBillProviderFRI() {
    return Optional.ofNullable(billProviderFRI);
  }

  public void setBillProviderFRI(final FRIValue billProviderFRI) {
    this.billProviderFRI = billProviderFRI;
  }

  public Optional<CustomerReference> getCustomerReference() {
    return Optional.ofNullable(customerReference);
  }

  public void setCustomerReference(final CustomerReference customerReference) {
    this.customerReference = customerReference;
  }

  public Optional<BillReference> getBillReference() {
    return Optional.ofNullable(billReference);
  }

  public void setBillReference(final BillReference billReference) {
    this.billReference = billReference;
  }

}
