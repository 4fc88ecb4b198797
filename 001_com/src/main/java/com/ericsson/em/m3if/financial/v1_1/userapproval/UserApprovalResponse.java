/*
 * Defines the deprecated v1.1 XML response that wraps a single UserApprovalDetails element. JAXB
 * reads and writes the field directly, and validation requires that element to be present.
 */
package com.ericsson.em.m3if.financial.v1_1.userapproval;

import com.ericsson.em.m3if.financial.v1_1.common.UserApprovalDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "userapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "approvalDetails" })
public class UserApprovalResponse implements Serializable {

  private static final long serialVersionUID = 1;

  // @Valid makes validation descend into the nested details, so their own constraints are checked
  // as well as presence. The type attribute tells JAXB which class to build when reading the
  // element.
  @Valid
  @NotNull
  @XmlElement(name = "approvaldetails", required = true, type = UserApprovalDetails.class)
  private UserApprovalDetails approvalDetails;

  public UserApprovalDetails getApprovalDetails() {
    return approvalDetails;
  }

  public void setApprovalDetails(UserApprovalDetails approvalDetails) {
    this.approvalDetails = approvalDetails;
  }

}
