/*
 * Carries a request to update a point of sale, binding identity, name and MSISDN as XML elements
 * in that order under the version 1.0 namespace. JAXB binds the fields directly, and the Bean
 * Validation annotations on them are checked apart from unmarshalling. Only the name has NotNull,
 * so identity and MSISDN may be left out.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.updatepointofsale;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "updatepointofsalerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "", propOrder = { "identity", "name",
        "msisdn" })
public class UpdatePointOfSaleRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
    // Constant XML attribute with the value 1.0, shared by every instance.
    @XmlAttribute
    public static final String version = "1.0";
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;
    // The name is the one mandatory field: NotNull rejects a missing value, and Length declares 1
    // to 32 characters, half the 64 allowed for an employee ID.
    @NotNull
    @IsASCIISimpleString
    @Length(min = 1,
            max = 32)
    @XmlElement(name = "name", required = true)
    private String name;
    // Optional element, checked by IsMSISDN.
    @XmlElement(name = "msisdn")
    @IsMSISDN
    private String msisdn;

    public UpdatePointOfSaleRequest()
    {
        //no-args
    }

    /**
     * Constructor for UpdatePointOfSaleRequest class.
     * @param identity identity
     * @param name name
     * @param msisdn msisdn
     */
    public UpdatePointOfSaleRequest(final String identity, final String name, final String msisdn)
    {
        // The constructor stores the arguments unchecked, because Bean Validation runs only when a
        // validator is invoked on the object.
        this.identity = identity;
        this.name = name;
        this.msisdn = msisdn;
    }

    /**
     * @return the identity
     */
    public String getIdentity()
    {
        return this.identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity(final String identity)
    {
        this.identity = identity;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * @param name the name to set
     */
    public void setName(final String name)
    {
        this.name = name;
    }

    /**
     * @return the msisdn
     */
    public String getMsisdn()
    {
        return this.msisdn;
    }

    /**
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(final String msisdn)
    {
        this.msisdn = msisdn;
    }

}
