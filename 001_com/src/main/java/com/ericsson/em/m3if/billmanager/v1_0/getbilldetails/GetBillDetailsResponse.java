/*
 * Reply to a bill details lookup. It holds at most one BillDetails, which JAXB writes as the bill
 * element.
 */
package com.ericsson.em.m3if.billmanager.v1_0.getbilldetails;

import com.ericsson.em.m3if.billmanager.v1_0.common.BillDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "getbilldetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "bill" })
public class GetBillDetailsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Has no @NotNull, so a response without a bill passes validation. When a bill is present,
    // @Valid cascades into it, and type = BillDetails.class fixes the binding to that class.
    @Valid
    @XmlElement(name = "bill", type = BillDetails.class)
    private BillDetails bill;

    public BillDetails getBill() {
        return this.bill;
    }

    public void setBill(final BillDetails bill) {
        this.bill = bill;
    }

}
