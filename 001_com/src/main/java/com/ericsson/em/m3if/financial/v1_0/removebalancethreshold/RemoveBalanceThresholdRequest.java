/*
 * Request that asks to remove a balance threshold, naming an account FRI and the threshold type to
 * remove. It binds to XML in the financial v1_0 namespace, with accountfri written before
 * thresholdtype as propOrder sets. Because access is FIELD, JAXB reads and writes the private
 * fields directly rather than going through the getters and setters.
 */
package com.ericsson.em.m3if.financial.v1_0.removebalancethreshold;

import com.ericsson.em.m3if.financial.v1_0.common.ThresholdType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Represents Remove Balance Threshold Request.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "removebalancethresholdrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "accountFri", "thresholdType" })
public class RemoveBalanceThresholdRequest implements Serializable {

    // Fixed at 1 so that Java serialization treats instances as compatible; changing it makes
    // previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // NotNull rejects a missing account during bean validation, and Valid also applies the
    // constraints declared inside FRIValue.
    @NotNull
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue          accountFri;

    @NotNull
    @Valid
    @XmlElement(name = "thresholdtype", type = ThresholdType.class, required = true)
    private ThresholdType     thresholdType;

    // JAXB needs this no-argument constructor to create the object before it fills the fields from
    // XML.
    public RemoveBalanceThresholdRequest() {
        // Empty No arg constructor
    }

    // No null check here; null arguments are caught only when the object is validated.
    public RemoveBalanceThresholdRequest(FRIValue accountFri, ThresholdType thresholdType) {
        this.accountFri = accountFri;
        this.thresholdType = thresholdType;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    /**
     * @return the thresholdType
     */
    public ThresholdType getThresholdType() {
        return thresholdType;
    }

    /**
     * @param thresholdType the thresholdType to set
     */
    public void setThresholdType(ThresholdType thresholdType) {
        this.thresholdType = thresholdType;
    }
}
