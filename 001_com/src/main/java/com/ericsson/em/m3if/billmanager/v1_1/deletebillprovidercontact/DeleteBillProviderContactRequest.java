/*
 * Carries a request to delete one bill provider contact. JAXB binds it to and from XML through its
 * fields, and Bean Validation checks it before use. The contact id is mandatory under both the XML
 * schema and validation. The account holder identity may be absent, so it is exposed as an
 * Optional and callers must handle the missing case.
 */
package com.ericsson.em.m3if.billmanager.v1_1.deletebillprovidercontact;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "deletebillprovidercontactrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = { "accountHolderIdentity", "billProviderContactId" })
public class DeleteBillProviderContactRequest implements Serializable {

  private static final long serialVersionUID = -3822921157116667286L;

  @XmlElement(name = "accountholderidentity")
  @Valid
  private IdentityValue accountHolderIdentity;

  // JAXB's required flag only shapes the generated schema; it is the @NotNull and @Min(1) checks
  // that reject a missing, zero or negative id.
  @XmlElement(name = "billprovidercontactid", required = true)
  @NotNull
  @Min(1)
  private Long billProviderContactId;

  public DeleteBillProviderContactRequest() {
    super();
  }

  public Optional<IdentityValue> getAccountHolderIdentity() {
    return Optional.ofNullable(accountHolderIdentity);
  }

  public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
    this.accountHolderIdentity = accountHolderIdentity;
  }

  public Long getBillProviderContactId() {
    return billProviderContactId;
  }

  public void setBillProviderContactId(final Long billProviderContactId) {
    this.billProviderContactId = billProviderContactId;
  }

}
