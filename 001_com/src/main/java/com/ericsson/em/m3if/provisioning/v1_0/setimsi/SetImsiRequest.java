package com.ericsson.em.m3if.provisioning.v1_0.setimsi;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsImsi;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* <code>SetImsiRequest</code>
* <p>
* Identifies imsi change request
* </p>
* <p>
* Example of use:
* 
* <pre>
* {@code
*  <example>Object structure:</example>
*   <object>provisioning v1.0/SetImsiRequest</object>
*    <example>Parameters:</example>
*    <parameter>
*    <name>identity</name>
*    <type>IsIdentity</type>
*    <requirement>REQUIRED</requirement>
*    <format>String</format>
*    </parameter> 
*    <parameter>
*    <name>imsi</name>
*    <type>IsImsi</type>
*    <requirement>REQUIRED</requirement>
*    <format>String</format>
*    </parameter> 
*    <parameter>
*    <name>reason</name>
*    <type>IsMultilineRestrictedString</type>
*    <requirement>OPTIONAL</requirement>
*    <format>String</format>
*    </parameter> 
* }
* </pre>
*/
@XmlRootElement(name = "setimsirequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder =
{ "identity", "imsi", "reason" })
public class SetImsiRequest implements Serializable
{

    // Fixed at 1 so serialized instances stay compatible across releases.
    private static final long serialVersionUID = 1L;

    // JAXB skips static fields, so this value is not written as an XML attribute under FIELD
    // access.
    @XmlAttribute
    public static final String version = "1.0";

    // Required; @NotNull enforces what required = true only declares in the schema.
    @NotNull
    @IsIdentity
    @XmlElement(name="identity", required = true)
    private String identity;

    // Required; both null checking and IMSI format checking apply.
    @NotNull
    @IsImsi
    @XmlElement(name = "imsi", required = true)
    private String imsi;

    // Optional; no minimum length, so an empty string passes the length check, and null skips it.
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name="reason")
    private String reason;

    public SetImsiRequest()
    {
    }

    // Leaves reason null, which is allowed because reason is optional.
    public SetImsiRequest(String pIdentity, String pImsi)
    {
        identity = pIdentity;
        imsi = pImsi;
    }

    // Values are stored as given; validation runs only when a validator is invoked, not here.
    public SetImsiRequest(String pIdentity, String pImsi, String pReason)
    {
        identity = pIdentity;
        imsi = pImsi;
        reason = pReason;
    }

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
     * Get the Imsi
     * 
     * @return this.imsi
     */
    public String getImsi()
    {
        return imsi;
    }

    /**
     * Set the imsi
     * 
     * @param pImsi the imsi to set
     */
    public void setImsi(String pImsi)
    {
        imsi = pImsi;
    }

    /**
     * Get the reason
     * 
     * @return reason
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * Set the reason
     * 
     * @param reason the reason to set
     */
    public void setReason(String reason)
    {
        this.reason = reason;
    }

}
