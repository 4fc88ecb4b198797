package com.ericsson.em.m3if.transientfinancialresource.v3_0.gettransientfinancialresource;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IncludeFinancialTransactionIds;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * GetTransientFinancialResourceRequest is the query request to retrieve a transient financial resource by specifying its resource ID.
 *
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_0", name = "gettransientfinancialresourcerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_0", name = "", propOrder = {
    "resourceId",
    "includeFinancialTransactionIds"
})
public class GetTransientFinancialResourceRequest implements Serializable {

  // Declared version of the serialized form of the request.
  private static final long serialVersionUID = 1L;

  /**
   * FRIValue is the resource ID of a transient financial resource.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
  private FRIValue resourceId;

  /**
   * IncludeFinancialTransactionIds indicates whether the response shall contain the financial transaction IDs belonging to this resource or not.
   * 
   */
  @Valid
  @XmlElement(name = "includefinancialtransactionids", type = IncludeFinancialTransactionIds.class, defaultValue = "false")
  private IncludeFinancialTransactionIds includeFinancialTransactionIds = IncludeFinancialTransactionIds.fromBoolean(false);

  /**
   * In this field is the resource id to use in the operation.
   */
  public FRIValue getResourceId() {
    return resourceId;
  }

  public void setResourceId(FRIValue resourceId) {
    this.resourceId = resourceId;
  }

  /**
   * In this field is the boolean value to specify if a list of financial transaction id's associated to the resource shall be returned.
   */
  public IncludeFinancialTransactionIds isIncludeFinancialTransactionIds() {
    // Named as a boolean getter but returns the wrapper type; it is false by default and null only
    // if set to null, since the field initialiser is skipped neither by Java construction nor by
    // the no-arg path JAXB uses.
    return includeFinancialTransactionIds;
  }

  // Null is stored as given and replaces the false default; callers reading the flag then get
  // null.
  public void setIncludeFinancialTransactionIds(IncludeFinancialTransactionIds includeFinancialTransactionIds) {
    this.includeFinancialTransactionIds = includeFinancialTransactionIds;
  }
}
