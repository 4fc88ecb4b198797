package com.ericsson.em.m3if.provisioning.v1_0.setmsisdn;

import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* <code>SetMsisdnRequest</code>
* <p>
* Identifies msisdn change request
* </p>
* <p>
* Example of use:
* 
* <pre>
* {@code
*  <example>Object structure:</example>
*   <object>provisioning v1.0/SetMsisdnRequest</object>
*    <example>Parameters:</example>
*    <parameter>
*    <name>identity</name>
*    <type>IsIdentity</type>
*    <requirement>OPTIONAL</requirement>
*    <format>String</format>
*    </parameter> 
*    <parameter>
*    <name>msisdn</name>
*    <type>IsMSISDN</type>
*    <requirement>REQUIRED</requirement>
*    <format>String</format>
*    </parameter> 
*    <parameter>
*    <name>msisdnValidationCode</name>
*    <type>IsASCIIToken</type>
*    <requirement>OPTIONAL</requirement>
*    <format>String</format>
*    </parameter> 
*    <parameter>
*    <name>reason</name>
*    <type>ReasonValue</type>
*    <requirement>OPTIONAL</requirement>
*    <format>String</format>
*    </parameter> 
* }
* </pre>
*/
@XmlRootElement(name = "setmsisdnrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder =
{ "identity", "msisdn", "msisdnValidationCode", "reason" })
public class SetMsisdnRequest implements Serializable
{

    // Fixed at 1 so serialized instances stay compatible across releases.
    private static final long serialVersionUID = 1L;

    // Static, so JAXB does not emit it as an attribute under FIELD access.
    @XmlAttribute
    public static final String version = "1.0";

    // Optional; with no @NotNull, a null identity passes and only a present value is
    // format-checked.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // Required and capped at 17 characters, checked together with the MSISDN format rule.
    @XmlElement(name="msisdn", required = true)
    @NotNull
    @Length(max = 17)
    @IsMSISDN
    private String msisdn;

    // Optional ASCII token of at most 64 characters; null skips both checks.
    @XmlElement(name="msisdnvalidationcode")
    @Length(max = 64)
    @IsASCIIToken
    private String msisdnValidationCode;

    // Optional; @Valid checks the nested reason only when one is given.
    @Valid
    @XmlElement(name="reason", type=ReasonValue.class)
    private ReasonValue reason;

    /**
     * Set the identity
     * 
     * @param identity the identity to set
     */
    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    /**
     * Get the identity
     * 
     * @return identity
     */
    public String getIdentity()
    {
        return this.identity;
    }
    
    /**
     * Get the msisdn
     * 
     * @return msisdn
     */
    public String getMsisdn()
    {
        return msisdn;
    }

    /**
     * Set the msisdn
     * 
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(String msisdn)
    {
        this.msisdn = msisdn;
    }

    /**
     * Get the msisdn Validation Code
     * 
     * @return msisdnValidationCode
     */
    public String getMsisdnValidationCode()
    {
        return msisdnValidationCode;
    }

    /**
     * Set the msisdn Validation Code
     * 
     * @param msisdnValidationCode the msisdnValidationCode to set
     */
    public void setMsisdnValidationCode(String msisdnValidationCode)
    {
        this.msisdnValidationCode = msisdnValidationCode;
    }

    /**
     * Get the reason
     * 
     * @return reason
     */
    public ReasonValue getReason()
    {
        return reason;
    }

    /**
     * Set the reason
     * 
     * @param reason the reason to set
     */
    public void setReason(ReasonValue reason)
    {
        this.reason = reason;
    }

}
