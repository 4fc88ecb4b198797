/*
 * Describes one point of sale: its name, its MSISDN, the associated account holder and when that
 * association expires. It is a named XML type with no root element of its own, so it is only
 * marshalled inside another element. JAXB uses the fields directly and keeps the expiry as an
 * XMLGregorianCalendar of schema type dateTime. Java callers read and write the expiry as a Joda
 * DateTime, which DateHelper converts in both directions.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.common;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 * Represents point of sale details.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0/common", name = "pointofsaledetails", propOrder =
{ "name", "msisdn", "associatedAccountHolder", "associationExpirationTime" })
public class PointOfSaleDetails implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Schema-required and NotNull. Unlike the name in AddPointOfSaleRequest, it has no Length
    // constraint here.
    @XmlElement(name = "name", required = true)
    @NotNull
    @IsASCIISimpleString
    private String name;

    @XmlElement(name = "msisdn", required = false)
    @IsMSISDN
    private String msisdn;

    @XmlElement(name = "associatedaccountholder", required = false)
    @IsIdentity
    private String associatedAccountHolder;

    @XmlElement(name = "associationexpirationtime", required = false)
    @XmlSchemaType(name = "dateTime")
    private XMLGregorianCalendar associationExpirationTime;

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

    public String getAssociatedAccountHolder()
    {
        return associatedAccountHolder;
    }

    public void setAssociatedAccountHolder(String associatedAccountHolder)
    {
        this.associatedAccountHolder = associatedAccountHolder;
    }

    // Converts the stored calendar through DateHelper on each call instead of caching a DateTime.
    public DateTime getAssociationExpirationTime()
    {
        return DateHelper.toDateTime(associationExpirationTime);
    }

    // Keeps only the converted calendar, which is what JAXB marshals; the DateTime argument itself
    // is not stored.
    public void setAssociationExpirationTime(DateTime expirationTime)
    {
        this.associationExpirationTime = DateHelper.fromDateTime(expirationTime);
    }
}
