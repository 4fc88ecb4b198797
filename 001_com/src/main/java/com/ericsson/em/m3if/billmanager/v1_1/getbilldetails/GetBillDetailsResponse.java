/*
 * Response wrapping the single bill returned by a bill details lookup, bound by JAXB through its
 * field. The bill is not marked required, so a response with no bill element unmarshals with a
 * null bill.
 */
package com.ericsson.em.m3if.billmanager.v1_1.getbilldetails;

import com.ericsson.em.m3if.billmanager.v1_1.common.BillDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "getbilldetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = { "bill" })
public class GetBillDetailsResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // @Valid cascades validation into the BillDetails, so the constraints on its fields are checked
  // whenever this response is validated.
  @XmlElement(name = "bill", type = BillDetails.class)
  @Valid
  private BillDetails bill;

  public GetBillDetailsResponse() {
    super();
  }

  public BillDetails getBill() {
    return bill;
  }

  public void setBill(final BillDetails bill) {
    this.bill = bill;
  }

}
