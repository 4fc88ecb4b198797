/*
 * Groups the optional extra inputs for non-financial rating: source and target customer profiles
 * plus OTP verification data. None of the elements is marked required, so any of them may be null
 * after unmarshalling. Being Serializable, it needs its nested types to be serializable too
 * whenever they are non-null.
 */
package com.ericsson.em.m3if.externalrating.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.OtpVerification;
import com.ericsson.em.m3if.v1_0.common.ProfileName;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Additional rating parameters for non financial rating requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nonfinancialratingparameters", namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0/common", propOrder = {
        "sourceProfile", "targetProfile",
        "otpVerification" })
public class NonFinancialRatingParameters implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The source customer profile */
    @Valid
    @XmlElement(name = "sourceprofile", type = ProfileName.class)
    private ProfileName sourceProfile;

    /** The target customer profile */
    @Valid
    @XmlElement(name = "targetprofile", type = ProfileName.class)
    private ProfileName targetProfile;

    /**
     ** The OTP verification related information.
     */
    @Valid
    @XmlElement(name = "otpverification", type = OtpVerification.class)
    private OtpVerification otpVerification;

    //
    // Public API
    //

    public ProfileName getSourceProfile() {
        // Null when the request omitted sourceprofile.
        return sourceProfile;
    }

    // Stored as given; @Valid cascades into the ProfileName only when this object is validated and
    // the value is non-null.
    public void setSourceProfile(ProfileName sourceProfile) {
        this.sourceProfile = sourceProfile;
    }

    public ProfileName getTargetProfile() {
        return targetProfile;
    }

    public void setTargetProfile(ProfileName targetProfile) {
        this.targetProfile = targetProfile;
    }

    // Null when no otpverification element was sent; callers must check before using it.
    public OtpVerification getOtpVerification() {
        return otpVerification;
    }

    public void setOtpVerification(final OtpVerification otpVerification) {
        this.otpVerification = otpVerification;
    }
}
