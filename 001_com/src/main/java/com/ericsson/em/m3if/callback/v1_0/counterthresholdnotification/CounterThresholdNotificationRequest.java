package com.ericsson.em.m3if.callback.v1_0.counterthresholdnotification;

import com.ericsson.em.m3if.callback.v1_0.common.CounterThreshold;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This holds the details of parameters to be sent as part of the counter threshold notification request
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "counterthresholdnotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "", propOrder = { "identity",
        "counterName", "counterThreshold" })
public class CounterThresholdNotificationRequest implements Serializable {
    // Changing this value makes previously serialized instances of this class unreadable by the
    // new class.
    private static final long serialVersionUID = 1L;

    // Both @NotNull and @Valid are needed: @NotNull rejects a missing identity, and @Valid makes
    // the validator also check the constraints inside IdentityValue.
    @NotNull
    @Valid
    @XmlElement(name = "identity", required = true)
    private IdentityValue identity;

    // The required = true setting affects only the XML schema. It is @NotNull that makes bean
    // validation reject a missing counter name.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "countername", required = true)
    private String counterName;

    // Without @Valid, a present but internally invalid CounterThreshold would still pass
    // validation.
    @NotNull
    @Valid
    @XmlElement(name = "counterthreshold", required = true)
    private CounterThreshold counterThreshold;

    /**
     * Gets the value of the identity property.
     *
     * @return possible object is
     *         {@link IdentityValue }
     *
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the value of the identity property.
     *
     * @param value
     *            allowed object is
     *            {@link IdentityValue }
     *
     */
    public void setIdentity(IdentityValue value) {
        this.identity = value;
    }

    /**
     * Gets the value of the counterName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getCounterName() {
        return counterName;
    }

    /**
     * Sets the value of the counterName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setCounterName(String value) {
        this.counterName = value;
    }

    /**
     * Gets the value of the counterThreshold property.
     *
     * @return possible object is
     *         {@link CounterThreshold }
     *
     */
    public CounterThreshold getCounterThreshold() {
        return counterThreshold;
    }

    /**
     * Sets the value of the counterThreshold property.
     *
     * @param value allowed object is
     *              {@link CounterThreshold }
     */
    public void setCounterThreshold(CounterThreshold value) {
        this.counterThreshold = value;
    }

}
