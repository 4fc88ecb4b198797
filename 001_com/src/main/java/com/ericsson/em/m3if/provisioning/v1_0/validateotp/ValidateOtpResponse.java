/*
 * Empty root element that answers an OTP validation. It has no fields, so the reply is the bare
 * element, and the empty type name makes its XML type anonymous.
 */
package com.ericsson.em.m3if.provisioning.v1_0.validateotp;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = "validateotpresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = ""
)
public class ValidateOtpResponse implements Serializable {
    private static final long serialVersionUID = 1L;

}
