/*
 * Request body for disabling a balance threshold, holding a threshold type and an account FRI.
 * JAXB binds it through its fields to the disablebalancethresholdrequest element, and Bean
 * Validation checks that both fields are present and cascades into them. It is a mutable bean,
 * filled either by the two-argument constructor or by the setters.
 */
package com.ericsson.em.m3if.financial.v1_0.disablebalancethreshold;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "disablebalancethresholdrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "thresholdType",
    "accountFri"
})
public class DisableBalanceThresholdRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull is checked only when a validator runs, not on assignment; @Valid then also applies
    // the constraints declared inside ThresholdType.
    @NotNull
    @Valid
    @XmlElement(name = "thresholdtype", type = ThresholdType.class, required = true)
    private ThresholdType thresholdType;

    @NotNull
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    /**
     * Default constructor.
     * 
     */
    public DisableBalanceThresholdRequest() {
        // JAXB needs this no-argument constructor to create the object before it fills the fields
        // while unmarshalling.
        super();
    }

    /**
     * Constructor.
     * 
     * @param thresholdType
     * @param accountFri
     */
    public DisableBalanceThresholdRequest(ThresholdType thresholdType, FRIValue accountFri) {
        super();
        // There is no null check here, so a missing value shows up only during validation.
        this.thresholdType = thresholdType;
        this.accountFri = accountFri;
    }

    /**
     * Gets the value of the thresholdType property.
     */
    public ThresholdType getThresholdType() {
        return thresholdType;
    }

    /**
     * Sets the value of the thresholdType property.
     */
    public void setThresholdType(ThresholdType thresholdType) {
        this.thresholdType = thresholdType;
    }

    /**
     * Gets the value of the accountFri property.
     */
    public FRIValue getAccountFri() {
        return accountFri;
    }

    /**
     * Sets the value of the accountFri property.
     */
    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

}
