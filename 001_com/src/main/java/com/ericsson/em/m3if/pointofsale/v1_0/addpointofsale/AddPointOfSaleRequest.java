/*
 * Holds the request to add a point of sale: an optional identity, a mandatory name and an optional
 * MSISDN. JAXB binds the fields directly in the order identity, name, msisdn. Instances come
 * either from JAXB unmarshalling through the no-arg constructor or from the three-argument
 * constructor. Neither path runs the constraint checks, which apply only when a validator is run.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.addpointofsale;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "addpointofsalerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder =
{ "identity", "name", "msisdn" })
public class AddPointOfSaleRequest implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "identity", required = false)
    @IsIdentity
    private String identity;

    // The only field required both by the schema and by NotNull. Length is given bounds 1 and 32.
    @XmlElement(name = "name", required = true)
    @NotNull
    @IsASCIISimpleString
    @Length(min = 1, max = 32)
    private String name;

    @XmlElement(name = "msisdn", required = false)
    @IsMSISDN
    private String msisdn;

    // JAXB needs this constructor to create instances while unmarshalling, because declaring the
    // other constructor removes the implicit one.
    public AddPointOfSaleRequest()
    {
    }

    // Stores the arguments exactly as given, in the same order as propOrder.
    public AddPointOfSaleRequest(String identity, String name, String msisdn)
    {

        this.identity = identity;
        this.name = name;
        this.msisdn = msisdn;
    }

    public String getIdentity()
    {
        return this.identity;
    }

    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getMsisdn()
    {
        return msisdn;
    }

    public void setMsisdn(String msisdn)
    {
        this.msisdn = msisdn;
    }
}
