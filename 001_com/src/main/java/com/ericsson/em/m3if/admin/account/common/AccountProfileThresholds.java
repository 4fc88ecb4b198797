/*
 * Holds two threshold lists of an account profile, transfer thresholds and then account
 * thresholds. Each is written under its own wrapper element, with one child per entry.
 */
package com.ericsson.em.m3if.admin.account.common;

import com.ericsson.em.m3if.admin.threshold.common.ProfileAccountThreshold;
import com.ericsson.em.m3if.admin.threshold.common.ProfileTransferThreshold;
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
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/account/common", name = "accountprofilethresholds", propOrder = {
        "transferThresholds",
        "accountThresholds"
})
public class AccountProfileThresholds implements Serializable {
    private static final long serialVersionUID = 1397862686076131095L;

    // Both lists start empty, so a new instance passes @NotNull. NoNullElements applies to the
    // entries, and @Valid runs each threshold's own constraints. A null passed to a setter
    // replaces the list and fails the next validation.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transferthresholds", required = true)
    @XmlElements({
            @XmlElement(name = "transferthreshold", type = ProfileTransferThreshold.class)
    })
    private List<ProfileTransferThreshold> transferThresholds = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accountthresholds", required = true)
    @XmlElements({
            @XmlElement(name = "accountthreshold", type = ProfileAccountThreshold.class)
    })
    private List<ProfileAccountThreshold> accountThresholds = new ArrayList<>();

    // Returns the stored list itself, so additions made by the caller change this object and its
    // marshalled output. getAccountThresholds behaves the same way.
    public List<ProfileTransferThreshold> getTransferThresholds() {
        return transferThresholds;
    }

    public void setTransferThresholds(List<ProfileTransferThreshold> transferThresholds) {
        this.transferThresholds = transferThresholds;
    }

    public List<ProfileAccountThreshold> getAccountThresholds() {
        return accountThresholds;
    }

    public void setAccountThresholds(List<ProfileAccountThreshold> accountThresholds) {
        this.accountThresholds = accountThresholds;
    }
}
