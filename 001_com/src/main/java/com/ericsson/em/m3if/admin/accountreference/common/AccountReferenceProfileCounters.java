/*
 * Holds the transfer counters of an account reference profile as a wrapped list: a
 * transfercounters element containing one transfercounter element per ProfileTransferCounter.
 */
package com.ericsson.em.m3if.admin.accountreference.common;

import com.ericsson.em.m3if.admin.counter.common.ProfileTransferCounter;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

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
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/accountreference/common", name = "accountreferenceprofilecounters", propOrder = { "transferCounters" })
public class AccountReferenceProfileCounters implements Serializable {

    private static final long serialVersionUID = 1397862686076131095L;

    // The field starts as an empty ArrayList, so a new instance passes @NotNull and writes an
    // empty transfercounters wrapper. @Valid then checks each counter once entries are added.
    @XmlElementWrapper(name = "transfercounters", required = true)
    @XmlElements(@XmlElement(name = "transfercounter", type = ProfileTransferCounter.class))
    @NotNull
    @NoNullElements
    @Valid
    private List<ProfileTransferCounter> transferCounters = new ArrayList<>();

    public List<ProfileTransferCounter> getTransferCounters() {
        return transferCounters;
    }

    // Keeps the given list by reference, not as a copy. A null argument makes the enclosing
    // profile fail validation through @NotNull.
    public void setTransferCounters(List<ProfileTransferCounter> transferCounters) {
        this.transferCounters = transferCounters;
    }

}
