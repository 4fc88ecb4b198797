/*
 * Request body for starting a PIN reset for one account holder, bound to XML field by field
 * through JAXB and checked with Bean Validation annotations. The holder's id is a required element
 * and the reason is optional, and they are written in that order, as propOrder fixes.
 */
package com.ericsson.em.m3if.provisioning.v1_0.initiatepinreset;

import com.ericsson.em.m3if.v1_0.common.ReasonMessageValue;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "initiatepinresetrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"accountholderId", "reason"})
public class InitiatePinResetRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Must be non-null and pass the IsIdentity constraint when validated, and is marked as a
    // required element in the XML mapping.
    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholderid", required = true)
    private String accountholderId;

    // May be null; when present, @Valid makes validation go into the reason's own constraints.
    @Valid
    @XmlElement(name = "reason", type = ReasonMessageValue.class)
    private ReasonMessageValue reason;

    public InitiatePinResetRequest() {}

    // Leaves reason null, which validation allows because reason carries no @NotNull.
    public InitiatePinResetRequest(String accountholderId) {
        this.accountholderId = accountholderId;
    }

    public InitiatePinResetRequest(String accountholderId, ReasonMessageValue reason) {
        this.accountholderId = accountholderId;
        this.reason = reason;
    }

    public String getAccountholderId() {
        return accountholderId;
    }

    public void setAccountholderId(String accountholderId) {
        this.accountholderId = accountholderId;
    }

    public ReasonMessageValue getReason() {
        return reason;
    }

    public void setReason(ReasonMessageValue reason) {
        this.reason = reason;
    }
}
