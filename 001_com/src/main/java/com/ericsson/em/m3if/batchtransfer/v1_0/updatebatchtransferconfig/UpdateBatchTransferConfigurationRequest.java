/*
 * Carries optional updates to batch-transfer configuration: a duplicate-check period, an
 * invitation switch and an invitation lifetime. Every value is a String bound with required =
 * false, so an element left out of the XML leaves its field null. The numeric settings are checked
 * as text by custom range constraints.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.updatebatchtransferconfig;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsIntegerStringWithinRange;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "updatebatchtransferconfigurationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "", propOrder = { "duplicateCheckedForDays",
    "enableInvitation", "invitationLifeTime" })
public class UpdateBatchTransferConfigurationRequest
    implements
    Serializable {

  private static final long serialVersionUID = 1L;

  // Only min = 0 is given, so no upper bound is declared for this setting.
  @XmlElement(name = "duplicatecheckedfordays", required = false)
  @IsIntegerStringWithinRange(min = 0)
  private String duplicateCheckedForDays;

  // The invitation switch is kept as text under @IsASCIISimpleString rather than as a Boolean, so
  // no true/false parsing happens during binding.
  @XmlElement(name = "enableinvitation", required = false)
  @IsASCIISimpleString
  private String enableInvitation;

  // Both bounds are given here, min = 1 and max = 180, unlike the open-ended duplicate-check
  // setting.
  @XmlElement(name = "invitationlifetime", required = false)
  @IsIntegerStringWithinRange(min = 1, max = 180)
  private String invitationLifeTime;

  public String getDuplicateCheckedForDays() {
    return duplicateCheckedForDays;
  }

  public void setDuplicateCheckedForDays(String duplicateCheckedForDays) {
    this.duplicateCheckedForDays = duplicateCheckedForDays;
  }

  public String getEnableInvitation() {
    return enableInvitation;
  }

  public void setEnableInvitation(String enableInvitation) {
    this.enableInvitation = enableInvitation;
  }

  public String getInvitationLifeTime() {
    return invitationLifeTime;
  }

  public void setInvitationLifeTime(String invitationLifeTime) {
    this.invitationLifeTime = invitationLifeTime;
  }
}
