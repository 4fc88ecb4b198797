/*
 * Defines the deprecated v1.1 XML request that carries a user's decision on an approval: the
 * approval id and a yes/no flag. JAXB binds the fields directly, and the bean validation
 * annotations mark both as required.
 */
package com.ericsson.em.m3if.financial.v1_1.userapproval;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "userapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "approvalId", "approved" })
public class UserApprovalRequest implements Serializable {

  private static final long serialVersionUID = 1;

  // Being static and final, this value is shared by every instance and cannot be set per request.
  @XmlAttribute
  public static final String version = "1.1";

  @XmlElement(name = "approvalid", required = true)
  @NotNull
  private Long approvalId;

  @XmlElement(name = "approved", required = true)
  @NotNull
  private Boolean approved;

  public Long getApprovalId() {
    return approvalId;
  }

  public void setApprovalId(Long approvalId) {
    this.approvalId = approvalId;
  }

  // Both this and getApproved return the same field. Because the type is the Boolean wrapper, bean
  // introspection only recognises getApproved as the property reader. Either may return null until
  // the field is set.
  public Boolean isApproved() {
    return approved;
  }

  public Boolean getApproved() {
    return approved;
  }

  public void setApproved(Boolean isApproved) {
    this.approved = isApproved;
  }

}
