/*
 * Describes one point of sale as a nested XML type in the version 1.1 common namespace, holding a
 * name, an optional MSISDN, IMSI and associated account holder identity, and an association
 * expiration time. With no root element it appears only inside other documents, such as each entry
 * of the get-point-of-sales response. The expiration time is stored as an XMLGregorianCalendar for
 * JAXB but passed to and from callers as a Joda DateTime, converted through DateHelper on every
 * get and set.
 */
package com.ericsson.em.m3if.pointofsale.v1_1.common;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ImsiValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.validators.IsASCIISimpleString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_1/common", name = "pointofsaledetails",
        propOrder = { "name", "msisdn", "imsi", "associatedAccountHolder", "associationExpirationTime" })
public class PointOfSaleDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The only required field: NotNull and the schema flag both demand it, and unlike the version
    // 1.0 update request no length range is declared.
    @NotNull
    @IsASCIISimpleString
    @XmlElement(name = "name", required = true)
    private String name;

    // Valid cascades validation into the wrapped value; with no NotNull, a missing MSISDN is
    // allowed.
    @Valid
    @XmlElement(name = "msisdn")
    private MsisdnValue msisdn;

    @Valid
    @XmlElement(name = "imsi")
    private ImsiValue imsi;

    @Valid
    @XmlElement(name = "associatedaccountholder")
    private IdentityValue associatedAccountHolder;

    // Maps to xs:dateTime; with field access JAXB reads this calendar directly and never goes
    // through the DateTime getter or setter.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "associationexpirationtime")
    private XMLGregorianCalendar associationExpirationTime;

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
    public MsisdnValue getMsisdn()
    {
        return this.msisdn;
    }

    /**
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(final MsisdnValue msisdn)
    {
        this.msisdn = msisdn;
    }

    /**
     * @return the imsi
     */
    public ImsiValue getImsi()
    {
        return this.imsi;
    }

    /**
     * @param imsi the imsi to set
     */
    public void setImsi(final ImsiValue imsi)
    {
        this.imsi = imsi;
    }

    /**
     * @return the associatedAccountHolder
     */
    public IdentityValue getAssociatedAccountHolder()
    {
        return this.associatedAccountHolder;
    }

    /**
     * @param associatedAccountHolder the associatedAccountHolder to set
     */
    public void setAssociatedAccountHolder(final IdentityValue associatedAccountHolder)
    {
        this.associatedAccountHolder = associatedAccountHolder;
    }

    /**
     * @return the associationExpirationTime
     */
    public DateTime getAssociationExpirationTime()
    {
        // Joda DateTime is immutable, so the stored calendar changes only through the setter.
        return DateHelper.toDateTime(this.associationExpirationTime);
    }

    /**
     * @param associationExpirationTime the associationExpirationTime to set
     */
    public void setAssociationExpirationTime(final DateTime associationExpirationTime)
    {
        this.associationExpirationTime = DateHelper.fromDateTime(associationExpirationTime);
    }

}
