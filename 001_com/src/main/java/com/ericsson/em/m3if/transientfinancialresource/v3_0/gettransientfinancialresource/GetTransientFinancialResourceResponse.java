package com.ericsson.em.m3if.transientfinancialresource.v3_0.gettransientfinancialresource;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceAdditionalInformation;
import com.ericsson.em.m3if.transientfinancialresource.v3_0.common.ResourceDetails;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * GetTransientFinancialResourceResponse is the response to a successful query request to retrieve a transient financial resource by specifying its resource ID.
 *
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_0", name = "gettransientfinancialresourceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_0", name = "", propOrder = {
    "resourceDetails",
    "financialTransactionIds",
    "additionalInformation"
})
public class GetTransientFinancialResourceResponse implements Serializable {

  // Declared version of the serialized form of the response.
  private static final long serialVersionUID = 1L;

  /**
   * ResourceDetails contains the details for the transient financial resource.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "resourcedetails", type = ResourceDetails.class, required = true)
  private ResourceDetails resourceDetails;

  /**
   * ResourceAdditionalInformation contains additional information for the transient financial resource.
   **/
  @Valid
  @NotNull
  @NoNullElements
  @XmlElementWrapper(name = "additionalinformationlist", required = true)
  @XmlElements(@XmlElement(name = "additionalinformation", type = ResourceAdditionalInformation.class))
  private List<ResourceAdditionalInformation> additionalInformation = new ArrayList<ResourceAdditionalInformation>();

  /**
   * FinancialTransactionId contains IDs of financial transactions that includes the specified resource ID.
   * 
   */
  @Valid
  @NotNull
  @NoNullElements
  @XmlElementWrapper(name = "financialtransactionids", required = true)
  @XmlElements(@XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class))
  private List<FinancialTransactionId> financialTransactionIds = new ArrayList<FinancialTransactionId>();

  // No-arg constructor for JAXB; financialTransactionIds and additionalInformation start as
  // empty lists.
  public GetTransientFinancialResourceResponse() {
    super();
  }

  // Only resourceDetails is set; the two lists keep the same starting state as with the no-arg
  // constructor.
  public GetTransientFinancialResourceResponse(ResourceDetails resourceDetails) {
    this.resourceDetails = resourceDetails;
  }

  /**
   * In this field is transient financial resource details including status and amount.
   */
  public ResourceDetails getResourceDetails() {
    return resourceDetails;
  }

  public void setResourceDetails(ResourceDetails resourceDetails) {
    this.resourceDetails = resourceDetails;
  }

  /**
   * In this field is an optional list of key-value pairs containing additional information about the resource, if available.
   */
  public List<ResourceAdditionalInformation> getAdditionalInformation() {
    // A null list reads as an empty immutable list, so adding to the result fails after null was
    // set; a non-null list is returned as is and can be changed through the result.
    return Optional.ofNullable(additionalInformation).orElse(Collections.emptyList());
  }

  // Null is accepted here but fails @NotNull on validation, even though the getter hides it as
  // empty.
  public void setAdditionalInformation(List<ResourceAdditionalInformation> additionalInformation) {
    this.additionalInformation = additionalInformation;
  }

  /**
   * In this field is a list of financial transaction IDs in which this transient financial resource is used.
   */
  public List<FinancialTransactionId> getFinancialTransactionIds() {
    // Returns the live list with no null guard, unlike getAdditionalInformation; after setting
    // null this returns null.
    return financialTransactionIds;
  }

  // The list is stored by reference, so later changes by the caller show up in this response; null
  // elements fail @NoNullElements on validation.
  public void setFinancialTransactionIds(List<FinancialTransactionId> financialTransactionIds) {
    this.financialTransactionIds = financialTransactionIds;
  }
}
