/*
 * Wraps the transfer counters of an account profile as a single list that JAXB writes inside a
 * transfercounters element, with one transfercounter child per entry.
 */
package com.ericsson.em.m3if.admin.account.common;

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
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/account/common", name = "accountprofilecounters", propOrder = {
        "transferCounters"
})
public class AccountProfileCounters implements Serializable {
    private static final long serialVersionUID = 1397862686076131095L;

    // The list starts empty, so a new instance passes @NotNull. NoNullElements is applied to the
    // entries, and @Valid cascades validation into each counter. The getter returns this same
    // list, so callers adding to it change this object.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transfercounters", required = true)
    @XmlElements({
            @XmlElement(name = "transfercounter", type = ProfileTransferCounter.class)
    })
    private List<ProfileTransferCounter> transferCounters = new ArrayList<>();

    public List<ProfileTransferCounter> getTransferCounters() {
        return transferCounters;
    }

    public void setTransferCounters(List<ProfileTransferCounter> transferCounters) {
        this.transferCounters = transferCounters;
    }
}
