package com.ericsson.em.m3if.limit.v1_0.setpersonalizedlimit;

import com.ericsson.em.m3if.limit.v1_0.common.CounterConfigurationId;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "setpersonalizedlimitrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "", propOrder = {"accountHolderIdentity",
        "accountFri", "counterConfigurationId", "personalizedThreshold", "reason"})
public class SetPersonalizedLimitRequest implements Serializable {
    // Bump this only on an incompatible change to the serialized form, since instances of this
    // class are Java-serialized.
    private static final long serialVersionUID = 1L;

    // Both account holder identity and account FRI are optional here, and the class itself never
    // checks that either one is present.
    @Valid
    @XmlElement(name = "accountholderidentity",
            type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    @Valid
    @XmlElement(name = "accountfri",
            type = FRIValue.class)
    private FRIValue accountFri;

    // Required for both XML binding and bean validation, so a null value fails validation rather
    // than reaching the limit lookup.
    @Valid
    @NotNull
    @XmlElement(name = "counterconfigurationid", required = true,
            type = CounterConfigurationId.class)
    private CounterConfigurationId counterConfigurationId;

    // @Valid cascades into the AmountValue, so constraints declared on that type also apply to the
    // threshold sent in.
    @Valid
    @NotNull
    @XmlElement(name = "personalizedthreshold", required = true,
            type = AmountValue.class)
    private AmountValue personalizedThreshold;

    // The reason is optional and is validated only when it is present.
    @Valid
    @XmlElement(name = "reason",
            type = ReasonValue.class)
    private ReasonValue reason;

    // JAXB needs a public no-arg constructor to unmarshal the request.
    public SetPersonalizedLimitRequest() {
    }

    // Sets only the two required fields; identity, FRI and reason stay null until their setters
    // are called.
    public SetPersonalizedLimitRequest(CounterConfigurationId counterConfigurationId, AmountValue personalizedThreshold) {
        this.counterConfigurationId = counterConfigurationId;
        this.personalizedThreshold = personalizedThreshold;
    }

    /**
     * Gets the value of the accountHolderIdentity property.
     *
     * @return possible object is {@link IdentityValue }
     */
    public IdentityValue getAccountHolderIdentity() {
        return this.accountHolderIdentity;
    }

    /**
     * Sets the value of the accountHolderIdentity property.
     *
     * @param accountHolderIdentity allowed object is {@link IdentityValue }
     */
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * Gets the value of the accountFri property.
     *
     * @return possible object is {@link FRIValue }
     */
    public FRIValue getAccountFri() {
        return this.accountFri;
    }

    /**
     * Sets the value of the accountFri property.
     *
     * @param accountFri allowed object is {@link FRIValue }
     */
    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    /**
     * Gets the value of the counterConfigurationId property.
     *
     * @return possible object is {@link CounterConfigurationId }
     */
    public CounterConfigurationId getCounterConfigurationId() {
        return this.counterConfigurationId;
    }

    /**
     * Sets the value of the counterConfigurationId property.
     *
     * @param counterConfigurationId allowed object is {@link CounterConfigurationId }
     */
    public void setCounterConfigurationId(CounterConfigurationId counterConfigurationId) {
        this.counterConfigurationId = counterConfigurationId;
    }

    /**
     * Gets the value of the personalizedThreshold property.
     *
     * @return possible object is {@link AmountValue }
     */
    public AmountValue getPersonalizedThreshold() {
        return this.personalizedThreshold;
    }

    /**
     * Sets the value of the personalizedThreshold property.
     *
     * @param personalizedThreshold allowed object is {@link AmountValue }
     */
    public void setPersonalizedThreshold(AmountValue personalizedThreshold) {
        this.personalizedThreshold = personalizedThreshold;
    }

    /**
     * Gets the value of the reason property.
     *
     * @return possible object is {@link ReasonValue }
     */
    public ReasonValue getReason() {
        return this.reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param reason allowed object is {@link ReasonValue }
     */
    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

}
