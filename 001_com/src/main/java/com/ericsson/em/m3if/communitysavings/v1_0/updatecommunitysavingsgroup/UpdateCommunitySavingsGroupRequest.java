/*
 * Request body for changing a group's settings: id, payout frequency, number of contributors,
 * amount and an optional description, bound to XML in that fixed element order. Every field except
 * description must be present and passes nested validation through @Valid. The amount must also
 * satisfy the IsPositiveAmount constraint. initiatingUser is kept out of the XML entirely, so a
 * request body can never set it, and this class only exposes it for reading.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.updatecommunitysavingsgroup;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupDescriptionValue;
import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupIdValue;
import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupNumberOfContributorsValue;
import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupPayoutFrequency;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "updatecommunitysavingsgrouprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId", "payoutFrequency", "numberOfContributors", "amount", "description"})
public class UpdateCommunitySavingsGroupRequest implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

  // type = GroupIdValue.class names the field's own declared type, so the binding is the same as
  // JAXB's default.
  @XmlElement(name = "groupid", type = GroupIdValue.class, required = true)
  @NotNull
  @Valid
  private GroupIdValue groupId;

  @XmlElement(name = "payoutfrequency", required = true)
  @NotNull
  @Valid
  private GroupPayoutFrequency payoutFrequency;

  @XmlElement(name = "numberofcontributors", type = GroupNumberOfContributorsValue.class, required = true)
  @NotNull
  @Valid
  private GroupNumberOfContributorsValue numberOfContributors;

  // Three checks apply once validation runs: the amount must be present, internally valid, and
  // positive according to IsPositiveAmount. The order in which the annotations are written does
  // not decide which checks run.
  @NotNull
  @Valid
  @IsPositiveAmount
  @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
  private MoneyDetails amount;

  // Optional: with required = false and no @NotNull, a missing description stays null and passes.
  // When one is present, @Valid still checks its contents.
  @XmlElement(name = "description", type = GroupDescriptionValue.class, required = false)
  @Valid
  private GroupDescriptionValue description;

  // @XmlTransient keeps this field out of marshalling and unmarshalling. It is protected and has
  // no setter, so only code in this package or a subclass can assign it.
  @XmlTransient
  protected IdentityValue initiatingUser;

  public GroupIdValue getGroupId() {
    return groupId;
  }

  public void setGroupId(GroupIdValue groupId) {
    this.groupId = groupId;
  }

  public GroupPayoutFrequency getPayoutFrequency() {
    return payoutFrequency;
  }

  public void setPayoutFrequency(GroupPayoutFrequency payoutFrequency) {
    this.payoutFrequency = payoutFrequency;
  }

  public GroupNumberOfContributorsValue getNumberOfContributors() {
    return numberOfContributors;
  }

  public void setNumberOfContributors(GroupNumberOfContributorsValue numberOfContributors) {
    this.numberOfContributors = numberOfContributors;
  }

  public MoneyDetails getAmount() {
    return amount;
  }

  public void setAmount(MoneyDetails amount) {
    this.amount = amount;
  }

  public GroupDescriptionValue getDescription() {
    return description;
  }

  public void setDescription(GroupDescriptionValue description) {
    this.description = description;
  }

  public IdentityValue getInitiatingUser() {
    return initiatingUser;
  }

}
