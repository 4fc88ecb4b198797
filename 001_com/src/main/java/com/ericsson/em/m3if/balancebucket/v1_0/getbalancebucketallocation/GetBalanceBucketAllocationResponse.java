/*
 * Response body for a balance bucket allocation query, holding one optional money total that JAXB
 * writes as the totalstandardbucketallocation element.
 */
package com.ericsson.em.m3if.balancebucket.v1_0.getbalancebucketallocation;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getbalancebucketallocationresponse", namespace = "http://www.ericsson.com/em/emm/balancebucket/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/balancebucket/v1_0", name = "", propOrder = {
    "totalStandardBucketAllocation" })
public class GetBalanceBucketAllocationResponse {
  // Null until set, and with no @NotNull an empty response passes validation, while @Valid still
  // checks the MoneyDetails contents whenever a value is present.
  @Valid
  @XmlElement(name = "totalstandardbucketallocation", type = MoneyDetails.class)
  private MoneyDetails totalStandardBucketAllocation;

  public MoneyDetails getTotalStandardBucketAllocation() {
    return totalStandardBucketAllocation;
  }

  public void setTotalStandardBucketAllocation(
      MoneyDetails totalStandardBucketAllocation) {
    this.totalStandardBucketAllocation = totalStandardBucketAllocation;
  }

}
