package com.ericsson.em.m3if.financial.v1_0.enablebalancethreshold;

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
 * The EnableBalanceThresholdRequest describes the enablebalancethresholdrequest Financial triplet.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name="enablebalancethresholdrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {"thresholdType",
        "accountFri"})
public class EnableBalanceThresholdRequest implements Serializable {
    // Keep this value when changing fields, or previously serialized instances will fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    // Binding marks the element required, but nothing is rejected until bean validation runs on
    // the instance. @Valid also validates the nested ThresholdType's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "thresholdtype",type = ThresholdType.class, required = true )
    private ThresholdType thresholdType;

    // Same as above: non-null is enforced only by a validator, and @Valid cascades into FRIValue's
    // constraints.
    @NotNull
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    /**
     * Default constructor
     */
    public EnableBalanceThresholdRequest() {
    }

    /**
     * Primary Constructor
     * @param thresholdType The threshold type
     * @param accountFri The account FRI
     */
    public EnableBalanceThresholdRequest(ThresholdType thresholdType, FRIValue accountFri) {
        // No checks are made here. Null arguments are accepted and only caught when the object is
        // validated.
        this.thresholdType = thresholdType;
        this.accountFri = accountFri;
    }

    /**
     * Getter for the thresholdType
     * @return The threshold type
     */
    public ThresholdType getThresholdType() {
        return thresholdType;
    }

    /**
     * Sets the threshold type
     * @param thresholdType threshold type
     */
    public void setThresholdType(ThresholdType thresholdType) {
        this.thresholdType = thresholdType;
    }

    /**
     * Getter for the account FriValue
     * @return The accountFriValue of type FRIValue
     */
    public FRIValue getAccountFri() {
        return accountFri;
    }

    /**
     * Sets the Account FRI
     * @param  accountFri account FRI
     */
    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

}
