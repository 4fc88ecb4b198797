/*
 * Wraps a single approval-type string that is bound as the text content of its XML element. It
 * carries both javax and jakarta JAXB annotations, so either binding runtime maps it the same way.
 * The value is validated by IsASCIISimpleString, and MappedEnumType names
 * FinancialTransferApprovalType as its mapped type.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.validators.IsASCIISimpleString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * User approval type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "userapprovaltype", namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common")
@jakarta.xml.bind.annotation.XmlType(name = "userapprovaltype", namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common")
public class UserApprovalType implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Because of XmlValue, the string becomes the element's text rather than a child element, and
   * the same holds under the jakarta annotation.
   */
  @IsASCIISimpleString
  @XmlValue
  @jakarta.xml.bind.annotation.XmlValue
  @MappedEnumType(typeName = "FinancialTransferApprovalType")
  private String approvalType;

  /**
   * JAXB uses this no-argument constructor. The value stays null until setApprovalType is called
   * or the XML text is read.
   */
  public UserApprovalType() {
  }

  public UserApprovalType(final String approvalType) {
    this.approvalType = approvalType;
  }

  public String getApprovalType() {
    return approvalType;
  }

  public void setApprovalType(String approvalType) {
    this.approvalType = approvalType;
  }

}
