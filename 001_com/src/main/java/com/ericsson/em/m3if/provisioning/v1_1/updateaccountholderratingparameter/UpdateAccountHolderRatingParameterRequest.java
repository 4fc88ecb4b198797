/*
 * Holds the data for a request that updates a rating parameter of an account holder, and binds it
 * to and from XML in the provisioning v1_1 namespace. JAXB reads and writes the five private
 * fields directly, so the getters and setters are only for Java callers. Bean Validation
 * annotations on the fields decide which values a request must carry. Nested values are checked
 * only when a validator runs, not when a setter is called.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updateaccountholderratingparameter;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterName;
import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The empty type name makes the type anonymous, so it is reached only through this root element.
 * The propOrder entries name Java fields, not XML element names, so renaming a field means
 * updating this list too.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "updateaccountholderratingparameterrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "",
         propOrder = {"identity", "reason", "ratingParameterName", "ratingParameterValue",
                      "expiryTime"})
public class UpdateAccountHolderRatingParameterRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Identity is optional: it is neither @NotNull nor required, so an absent element leaves it
    // null, and @Valid checks its contents only when it is present.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    // Reason is mandatory twice over: required=true marks it required in the generated schema, and
    // @NotNull rejects a null value during validation.
    @Valid
    @NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    // Like reason, the parameter name must be present.
    @Valid
    @NotNull
    @XmlElement(name = "ratingparametername", type = RatingParameterName.class, required = true)
    private RatingParameterName ratingParameterName;

    // The value is optional, so a request can name a parameter without giving it a value.
    @Valid
    @XmlElement(name = "ratingparametervalue", type = RatingParameterValue.class)
    private RatingParameterValue ratingParameterValue;

    // An absent expiry time stays null.
    @Valid
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class)
    private Iso8601DateTime expiryTime;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

    public RatingParameterName getRatingParameterName() {
        return ratingParameterName;
    }

    public void setRatingParameterName(RatingParameterName ratingParameterName) {
        this.ratingParameterName = ratingParameterName;
    }

    public RatingParameterValue getRatingParameterValue() {
        return ratingParameterValue;
    }

    public void setRatingParameterValue(RatingParameterValue ratingParameterValue) {
        this.ratingParameterValue = ratingParameterValue;
    }

    public Iso8601DateTime getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Iso8601DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }
}
