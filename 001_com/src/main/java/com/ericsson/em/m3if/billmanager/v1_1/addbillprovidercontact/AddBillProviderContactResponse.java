/*
 * Carries the response to adding a bill provider contact: the identifier assigned to the contact
 * and its status. It is bound to XML through its fields in propOrder sequence. Both elements are
 * required, but the setters do not enforce that, so only a validator run checks them.
 */
package com.ericsson.em.m3if.billmanager.v1_1.addbillprovidercontact;

import com.ericsson.em.m3if.billmanager.v1_0.common.BillProviderContactStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This element defines the values for the response message parameters in the
 * AddBillProviderContact operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "addbillprovidercontactresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = { "billProviderContactId",
        "status" })
public class AddBillProviderContactResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    // A boxed Long, so a missing value stays null and is reported by @NotNull. @Min(1L) rejects
    // zero and negatives, so 0 or -5 fails while 1 passes.
    @NotNull
    @Min(1L)
    @XmlElement(name = "billprovidercontactid", required = true)
    private Long billProviderContactId;
    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    private BillProviderContactStatus status;

    public Long getBillProviderContactId() {
        return billProviderContactId;
    }

    public void setBillProviderContactId(Long billProviderContactId) {
        this.billProviderContactId = billProviderContactId;
    }

    public BillProviderContactStatus getStatus() {
        return status;
    }

    public void setStatus(BillProviderContactStatus status) {
        this.status = status;
    }
}
