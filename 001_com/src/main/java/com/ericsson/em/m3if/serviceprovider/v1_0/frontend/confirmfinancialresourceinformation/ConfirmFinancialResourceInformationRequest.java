/*
 * Carries a financial resource identifier and a one-time value, plus an optional extension, as the
 * root element of a confirm-financial-resource-information request exchanged as XML. JAXB reads
 * and writes the three private fields directly, in the order fri, otp, extension, while the
 * accessors serve Java callers. The required flags and NotNull checks only take effect when schema
 * generation or a Bean Validation pass runs, and nothing here rejects nulls itself.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.confirmfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "confirmfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {
        "fri", "otp", "extension" })
public class ConfirmFinancialResourceInformationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Valid cascades validation into the nested value, so its own constraints are checked along
    // with the null check.
    @Valid
    @NotNull
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    @Valid
    @NotNull
    @XmlElement(name = "otp", type = OtpValue.class, required = true)
    private OtpValue otp;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    // JAXB needs this no-argument constructor to create the object before it fills the fields
    // during unmarshalling.
    public ConfirmFinancialResourceInformationRequest() {

    }

    public ConfirmFinancialResourceInformationRequest(final FRIValue fri, final OtpValue otp, ExtensionType extension) {
        setFri(fri);
        setOtp(otp);
        setExtension(extension);
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(final FRIValue fri) {
        this.fri = fri;
    }

    public OtpValue getOtp() {
        return otp;
    }

    public void setOtp(final OtpValue otp) {
        this.otp = otp;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

}
