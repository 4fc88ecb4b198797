/*
 * Describes an XML request to generate a one-time password for an identity, naming the operation
 * as a plain string. JAXB fills the two fields directly and writes them in the order identity,
 * then operation type. Validation checks that both are present and well formed.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateotp;

import com.ericsson.em.m3if.provisioning.v1_0.common.OtpOperationType;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "otpOperationType" })
public class GenerateOtpRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;
    
    // Stored as a String, so unknown text still unmarshals without error; only the IsEnum check,
    // with OtpOperationType as its type, ties the value to that enum.
    @NotNull
    @IsEnum(type = OtpOperationType.class)
    @XmlElement(name = "otpoperationtype", required = true)
    private String otpOperationType;
    
    // JAXB needs this no-arg constructor to create the object before it sets the fields.
    public GenerateOtpRequest() {
    }

    // Sets both fields without checking them; the constraints apply only when a validator is run
    // on the object.
    public GenerateOtpRequest(String identity, String operationType) {
       this.identity = identity;
       this.otpOperationType = operationType;
    }

    public String getIdentity() {
        return identity;
    }
    
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getOtpOperationType() {
        return otpOperationType;
    }
    
    public void setOtpOperationType(String otpOperationType) {
        this.otpOperationType = otpOperationType;
    }

    
}
