/*
 * Models the get-totp-activation-status reply as a JAXB root element with one required
 * totpactivationstatus child. The status is held as a plain String, not as the
 * TotpActivationStatus enum, so any text unmarshals. Checking that the value is present and
 * belongs to that enum is left to the NotNull and IsEnum constraints when bean validation runs.
 */
package com.ericsson.em.m3if.provisioning.v1_0.gettotpactivationstatus;

import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.m3if.provisioning.v1_0.common.TotpActivationStatus;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * {@link GetTotpActivationStatusResponse} class represents the get-totp-activation-status response message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
    name = "",
    propOrder = { "totpActivationStatus" }
)
@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
    name = "gettotpactivationstatusresponse"
)
public class GetTotpActivationStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // JAXB needs this no-argument constructor to unmarshal; the status stays null until it is set.
    public GetTotpActivationStatusResponse() {

    }

    // Stores the given string without checking it, so a null or non-enum status only shows up on
    // validation.
    public GetTotpActivationStatusResponse(String totpActivationStatus) {
        this.totpActivationStatus = totpActivationStatus;
    }

    // With field access, JAXB reads and writes this field directly, bypassing the getter and
    // setter.
    @XmlElement(name = "totpactivationstatus", required = true)
    @IsEnum(type = TotpActivationStatus.class)
    @NotNull
    @MappedEnumType(typeName = "TOTPActivationStatus")
    private String totpActivationStatus;

    public String getTotpActivationStatus() {
        return totpActivationStatus;
    }

    public void setTotpActivationStatus(String totpActivationStatus) {
        this.totpActivationStatus = totpActivationStatus;
    }

}
