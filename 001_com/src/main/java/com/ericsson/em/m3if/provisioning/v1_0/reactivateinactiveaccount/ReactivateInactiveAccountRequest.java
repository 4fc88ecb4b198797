/*
 * Holds the fri and reason of an inactive-account reactivation as typed value objects rather than
 * strings. Checks on their content therefore come from FRIValue and ReasonValue through @Valid.
 * JAXB binds both fields directly, in fri-then-reason order.
 */
package com.ericsson.em.m3if.provisioning.v1_0.reactivateinactiveaccount;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "reactivateinactiveaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"fri", "reason"})
public class ReactivateInactiveAccountRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // @Valid cascades into the FRIValue's own constraints, and @NotNull catches a missing element,
    // which the cascade alone would skip.
    @Valid
    @NotNull
    @XmlElement(name = "fri", required = true)
    private FRIValue fri;

    // This follows the same pairing as fri: @NotNull catches a missing reason, and @Valid applies
    // the checks declared on ReasonValue.
    @Valid
    @NotNull
    @XmlElement(name = "reason", required = true)
    private ReasonValue reason;

    // JAXB needs this no-argument constructor before it sets the fields during unmarshalling.
    public ReactivateInactiveAccountRequest() {
    }

    public ReactivateInactiveAccountRequest(FRIValue fri, ReasonValue reason) {
        this.fri = fri;
        this.reason = reason;
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }
}
