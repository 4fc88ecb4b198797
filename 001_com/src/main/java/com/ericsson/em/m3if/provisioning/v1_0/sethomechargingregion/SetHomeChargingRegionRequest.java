package com.ericsson.em.m3if.provisioning.v1_0.sethomechargingregion;

import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.IsIdentity;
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

/**
* <code>SetHomeChargingRegionRequest</code>
* <p>
* Identifies home charging region change request
* </p>
* <p>
* Example of use:
* 
* <pre>
* {@code
*  <example>Object structure:</example>
*   <object>provisioning v1.0/SetHomeChargingRegionRequest</object>
*    <example>Parameters:</example>
*    <parameter>
*    <name>identity</name>
*    <type>IsIdentity</type>
*    <requirement>REQUIRED</requirement>
*    <format>String</format>
*    </parameter> 
*    <parameter>
*    <name>homeChargingRegionName</name>
*    <type>IsHomeChargingRegion</type>
*    <requirement>OPTIONAL</requirement>
*    <format>String</format>
*    </parameter> 
*    <parameter>
*    <name>reason</name>
*    <type>IsMultilineRestrictedString</type>
*    <requirement>REQUIRED</requirement>
*    <format>String</format>
*    </parameter> 
* }
* </pre>
*/
@XmlRootElement(name = "sethomechargingregionrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder =
{ "identity", "homeChargingRegionName", "reason" })
public class SetHomeChargingRegionRequest implements Serializable
{

    // Fixed at 1 so serialized instances stay compatible; change it only when the field layout
    // changes incompatibly.
    private static final long serialVersionUID = 1L;

    // JAXB does not bind static fields, so this constant is not written as an attribute under
    // FIELD access; it still reads as version 1.0 in code.
    @XmlAttribute
    public static final String version = "1.0";

    // The element is marked required for the schema, but only @NotNull makes bean validation
    // reject a request that omits it.
    @IsIdentity
    @NotNull
    @XmlElement(name="identity", required = true)
    private String identity;

    // Optional: a null name skips the length check, while an empty string fails the minimum of 1.
    @IsHomeChargingRegion
    @Length(min = 1, max = 64)
    @XmlElement(name="homechargingregionname")
    private String homeChargingRegionName;

    // Required: @NotBlank rejects null or whitespace-only text, and the length must be 1 to 512
    // characters.
    @NotBlank
    @Length(min = 1, max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name="reason", required = true)
    private String reason;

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
     * Get the homeChargingRegionName
     * 
     * @return homeChargingRegionName
     */
    public String getHomeChargingRegionName()
    {
        return this.homeChargingRegionName;
    }

    /**
     * Set the homeChargingRegionName
     * 
     * @param homeChargingRegionName the homeChargingRegionName to set
     */
    public void setHomeChargingRegionName(String homeChargingRegionName)
    {
        this.homeChargingRegionName = homeChargingRegionName;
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
