/*
 * Response listing bills, each marshalled as a bill element inside a required bills wrapper.
 * Validation requires the list itself to be non-null, rejects null entries and cascades into every
 * BillEntry.
 */
package com.ericsson.em.m3if.billmanager.v1_1.listbills;

import com.ericsson.em.m3if.billmanager.v1_1.common.BillEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "listbillsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = { "bills" })
public class ListBillsResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElementWrapper(name = "bills", required = true)
  @XmlElements(value = { @XmlElement(name = "bill", type = BillEntry.class) })
  @Valid
  @NotNull
  @NoNullElements
  private List<BillEntry> bills;

  // Begins with an empty mutable list, so the @NotNull check passes for an empty result and
  // callers can add entries to getBills() in place; calling setBills(null) would make validation
  // fail.
  public ListBillsResponse() {
    super();
    bills = new ArrayList<>();
  }

  public List<BillEntry> getBills() {
    return bills;
  }

  public void setBills(final List<BillEntry> bills) {
    this.bills = bills;
  }

}
