/*
 * Pairs an account holder's basic info with a float-transfer rule between hierarchies, for XML
 * binding and bean validation. With field access, JAXB reads and writes the two fields directly in
 * the propOrder sequence. @NotNull rejects either value being absent, and @Valid cascades
 * validation into both. toString turns the holder's identities into one comma-joined list and adds
 * the rule's constant name.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_3.common.AccountHolderBasicInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "ftexemptionbetweenhierarchiespairdetails",
    propOrder = {"accountHolderDetails", "floatTransferBetweenHierarchiesRule"})
public class FloatTransferBetweenHierarchiesExemptionPairDetails implements Serializable {

  private static final long serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "accountholderdetails", required = true)
  private AccountHolderBasicInfo accountHolderDetails;

  @Valid
  @NotNull
  @XmlElement(name = "floattransferbetweenhierarchiesrule", required = true)
  private FloatTransferBetweenHierarchiesRule floatTransferBetweenHierarchiesRule;

  // JAXB needs this no-argument constructor to create an empty instance before it fills the fields
  // during unmarshalling.
  public FloatTransferBetweenHierarchiesExemptionPairDetails() {
    super();
  }

  // Stores both arguments as given; the @NotNull and @Valid constraints take effect only when a
  // validator runs, not here.
  public FloatTransferBetweenHierarchiesExemptionPairDetails(final AccountHolderBasicInfo accountHolderDetails, final FloatTransferBetweenHierarchiesRule floatTransferBetweenHierarchiesRule) {
    super();

    this.accountHolderDetails = accountHolderDetails;
    this.floatTransferBetweenHierarchiesRule = floatTransferBetweenHierarchiesRule;
  }

  public AccountHolderBasicInfo getAccountHolderDetails() {
    return accountHolderDetails;
  }

  public void setAccountHolderDetails(final AccountHolderBasicInfo accountHolderDetails) {
    this.accountHolderDetails = accountHolderDetails;
  }

  public FloatTransferBetweenHierarchiesRule getFloatTransferBetweenHierarchiesRule() {
    return floatTransferBetweenHierarchiesRule;
  }

  public void setFloatTransferBetweenHierarchiesRule(final FloatTransferBetweenHierarchiesRule floatTransferBetweenHierarchiesRule) {
    this.floatTransferBetweenHierarchiesRule = floatTransferBetweenHierarchiesRule;
  }

  @Override
  public String toString() {
    // Each identity becomes text through getValueAsString; with identities "a" and "b" and rule
    // SEND, the result reads "AccountHolderIdentities: a,b, FloatTransferBetweenHierarchiesRule:
    // SEND".
    var identitiesList = this.accountHolderDetails.getIdentityValues().stream().map(IdentityValue::getValueAsString).toArray(String[]::new);

    // Both fields must be set before calling toString, because each is dereferenced without a null
    // check.
    return String.format("AccountHolderIdentities: %s, FloatTransferBetweenHierarchiesRule: %s", String.join(",", identitiesList), this.floatTransferBetweenHierarchiesRule.name());
  }
}
