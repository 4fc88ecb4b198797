/*
 * Binds the fri and reason of an account reactivation request to XML, with the fields bound
 * directly in propOrder. The bean validation annotations define what a well-formed request is.
 * Both constructors and the setters fill the fields without checking them, so validation must run
 * before the values are used.
 */
package com.ericsson.em.m3if.provisioning.v1_0.reactivateaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "reactivateaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"fri", "reason"})
public class ReactivateAccountRequest implements Serializable 
{
    private static final long serialVersionUID = 1L;
    
    @XmlAttribute
    public static final String version = "1.0";
    
    // This element is not required in the XML binding, yet @NotNull still makes a request without
    // a fri fail validation. The value must also pass @IsFinancialResourceIdentifier.
    @XmlElement(name = "fri")
    @NotNull
    @IsFinancialResourceIdentifier
    private String fri;
    
    // A blank reason fails, as does any reason over 512 characters (a 513-character reason fails).
    // The value is also checked by @IsMultilineRestrictedString.
    @XmlElement(name = "reason", required = true)
    @NotBlank
    @Length(max=512)
    @IsMultilineRestrictedString
    private String reason;

    // No-argument constructor that JAXB needs to create the object before it fills in the fields.
    public ReactivateAccountRequest() {
    }

    public ReactivateAccountRequest(String FRI, String reason) {
        this.fri = FRI;
        this.reason = reason;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String FRI) {
        this.fri = FRI;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    
}
