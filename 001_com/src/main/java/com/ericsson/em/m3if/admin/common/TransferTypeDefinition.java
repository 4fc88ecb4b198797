/*
 * Describes what one transfer type supports: which counter and threshold directions it allows and
 * whether it takes a provider category. JAXB binds the fields directly in propOrder sequence, and
 * the class is Java-serializable.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "transfertypedefinition" type.
 *
 * Describes TransferTypeDefinition.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transfertypedefinition", namespace =
                "http://www.vendor.example/em/emm/admin/common", propOrder = {
                                "transferType", "supportedCounterDirection", "supportedThresholdDirection",
                                "supportsProviderCategory"
                })
public class TransferTypeDefinition implements Serializable {

    /**
     * Needed for serialization.
     */
    private static final long serialVersionUID = 1L;

    // The one identifying element, required in the schema and by @NotNull, unlike the two
    // direction fields that follow.
    @Valid
    @NotNull
    @XmlElement(name = "transfertype", required = true)
    private TransferType transferType;

    // Counter and threshold directions share the CounterRuleDirection type and are both optional,
    // so either may be null.
    @Valid
    @XmlElement(name = "supportedcounterdirection")
    private CounterRuleDirection supportedCounterDirection;

    @Valid
    @XmlElement(name = "supportedthresholddirection")
    private CounterRuleDirection supportedThresholdDirection;

    // Stored boxed with a default of false, so a new instance satisfies @NotNull and writes the
    // element.
    @Valid
    @NotNull
    @XmlElement(name = "supportsprovidercategory", required = true)
    private Boolean supportsProviderCategory = false;

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    // Returns null when supportedcounterdirection was absent from the input.
    public CounterRuleDirection getSupportedCounterDirection() {
        return supportedCounterDirection;
    }

    public void setSupportedCounterDirection(CounterRuleDirection supportedCounterDirection) {
        this.supportedCounterDirection = supportedCounterDirection;
    }

    public CounterRuleDirection getSupportedThresholdDirection() {
        return supportedThresholdDirection;
    }

    public void setSupportedThresholdDirection(CounterRuleDirection supportedThresholdDirection) {
        this.supportedThresholdDirection = supportedThresholdDirection;
    }

    // Unboxes the stored Boolean to a primitive boolean.
    public boolean isSupportsProviderCategory() {
        return supportsProviderCategory;
    }

    // Takes a primitive, so this setter by itself can never store null.
    public void setSupportsProviderCategory(boolean supportsProviderCategory) {
        this.supportsProviderCategory = supportsProviderCategory;
    }
}
