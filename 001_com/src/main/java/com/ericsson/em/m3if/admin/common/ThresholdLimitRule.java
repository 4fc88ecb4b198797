/*
 * Describes one threshold limit rule as a transfer type paired with a provider category, bound to
 * XML and Java-serializable. ThresholdTrigger keeps lists of these as its inclusion and exclusion
 * rules.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "thresholdlimitrule" type.
 *
 * Describes ThresholdLimitRule.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "thresholdlimitrule", namespace =
                "http://www.vendor.example/em/emm/admin/common", propOrder = {
                                "transferType", "providerCategory"
                })
public class ThresholdLimitRule implements Serializable {

    /**
     * Needed for serialization.
     */
    private static final long serialVersionUID = 1L;

    // Both elements are optional because neither sets required nor carries @NotNull, so either may
    // be null after unmarshalling.
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    // Written after transfertype, in the order propOrder fixes.
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    // Returns null when transfertype was omitted from the input.
    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    // Returns null when providercategory was omitted.
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }
}
