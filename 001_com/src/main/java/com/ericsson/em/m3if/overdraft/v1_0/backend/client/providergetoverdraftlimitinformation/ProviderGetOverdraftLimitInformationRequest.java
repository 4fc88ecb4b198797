/*
 * Carries the input for asking an overdraft provider about the limits of one overdraft, bound to
 * an XML document through JAXB. Field access makes JAXB read and write the private fields
 * directly, so the getters and setters serve Java callers only and hold no logic. Bean Validation
 * checks the object when a validator runs over it: every field except the external overdraft id
 * must be non-null, and each present value is validated in turn through its own constraints.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.client.providergetoverdraftlimitinformation;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for ProviderGetOverdraftLimitInformation service.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.LOG, field = "overdraftid", grouping = "overdraftapplication")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend/client", name = "providergetoverdraftlimitinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend/client", name = "", propOrder = { "overdraftId", "externalOverdraftId", "accountFri",
    "currency", "accountHolderIdentity", "overdraftProviderIdentity" })
public class ProviderGetOverdraftLimitInformationRequest {

  // Written first as overdraftid, as fixed by propOrder; the names listed in propOrder must match
  // these field names exactly, or JAXB rejects the class when it builds its context.
  @Valid
  @NotNull
  @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
  private EntityId overdraftId;

  // The only optional field here: it has no NotNull and no required flag, so a null value passes
  // validation and JAXB leaves the element out of the XML.
  @Valid
  @XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
  private ExternalIdValue externalOverdraftId;

  @NotNull
  @Valid
  @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
  private FRIValue accountFri;

  @NotNull
  @Valid
  @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
  private CurrencyCode currency;

  // The holder and provider identities share the IdentityValue type, so only the element name
  // tells them apart in the XML; swapping the two setter calls still compiles and validates.
  @NotNull
  @Valid
  @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
  private IdentityValue accountHolderIdentity;

  @NotNull
  @Valid
  @XmlElement(name = "overdraftprovideridentity", type = IdentityValue.class, required = true)
  private IdentityValue overdraftProviderIdentity;

  // Accessors store and return the very reference they are given, with no copying or checks; a
  // missing required value only surfaces when the object is validated.
  public EntityId getOverdraftId() {
    return overdraftId;
  }

  public void setOverdraftId(final EntityId overdraftId) {
    this.overdraftId = overdraftId;
  }

  public ExternalIdValue getExternalOverdraftId() {
    return externalOverdraftId;
  }

  public void setExternalOverdraftId(final ExternalIdValue externalOverdraftId) {
    this.externalOverdraftId = externalOverdraftId;
  }

  public IdentityValue getAccountHolderIdentity() {
    return accountHolderIdentity;
  }

  public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
    this.accountHolderIdentity = accountHolderIdentity;
  }

  public IdentityValue getOverdraftProviderIdentity() {
    return overdraftProviderIdentity;
  }

  public void setOverdraftProviderIdentity(final IdentityValue overdraftProviderIdentity) {
    this.overdraftProviderIdentity = overdraftProviderIdentity;
  }

  /**
   * @param accountFri
   *          the accountFRI to set
   */
  public void setAccountFri(final FRIValue accountFri) {
    this.accountFri = accountFri;
  }

  /**
   * @param currency
   *          the currency to set
   */
  public void setCurrency(final CurrencyCode currency) {
    this.currency = currency;
  }

  /**
   * @return the accountFri
   */
  public FRIValue getAccountFri() {
    return accountFri;
  }

  /**
   * @return the currency
   */
  public CurrencyCode getCurrency() {
    return currency;
  }

}
