/*
 * Response body holding the resource details found by a list request, mapped to XML through its
 * fields in the v3_1 namespace, with bean validation applied to each entry. The list starts empty,
 * the constructor or setter can replace it whole, and the getter returns that same list rather
 * than a copy.
 */
package com.ericsson.em.m3if.transientfinancialresource.v3_1.listtransientfinancialresources;

import com.ericsson.em.m3if.transientfinancialresource.v3_1.common.ResourceDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * HTTP Response DTO
 * Response with the transient financial resources found.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_1", name = "listtransientfinancialresourcesresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_1", name = "", propOrder = {
    "transientFinancialResources",
})
public class ListTransientFinancialResourcesResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // Each entry is written as a resourcedetails element inside a transientfinancialresources
  // wrapper. Because the field starts as an empty ArrayList, a default-built response holds a list
  // rather than null.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "transientfinancialresources", required = true)
  @XmlElements({
    @XmlElement(name = "resourcedetails", type = ResourceDetails.class)
  })
  private List<ResourceDetails> transientFinancialResources = new ArrayList<>();

  public ListTransientFinancialResourcesResponse() {
  }

  // Stores the given list itself, with no copy or null check, so passing null leaves the field
  // null.
  public ListTransientFinancialResourcesResponse(List<ResourceDetails> transientFinancialResources) {
    this.transientFinancialResources = transientFinancialResources;
  }

  public List<ResourceDetails> getTransientFinancialResources() {
    return transientFinancialResources;
  }

  public void setTransientFinancialResources(List<ResourceDetails> transientFinancialResources) {
    this.transientFinancialResources = transientFinancialResources;
  }

}
