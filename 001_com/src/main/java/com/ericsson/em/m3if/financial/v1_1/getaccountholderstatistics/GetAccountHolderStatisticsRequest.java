/*
 * Describes a query for account holder statistics over a date range at a given AccountHolderLevel,
 * optionally narrowed to one identity and one currency, bound to XML with JAXB field access. The
 * level and both dates are required twice over, by @NotNull and by the XML binding, while identity
 * and currency code may be left out. The one-argument constructor sets identity only. Level,
 * startDate and endDate must still be set through the setters before validation passes.
 */
package com.ericsson.em.m3if.financial.v1_1.getaccountholderstatistics;

import com.ericsson.em.m3if.v1_0.common.AccountHolderLevel;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getaccountholderstatisticsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "identity", "level", "startDate", "endDate", "currencyCode" })
public class GetAccountHolderStatisticsRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Optional; when present it must satisfy @IsIdentity.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    @NotNull
    @XmlElement(name = "level", required = true)
    private AccountHolderLevel level;

    // @XmlSchemaType binds the calendar to the xs:date schema type rather than a date-time;
    // endDate below is bound the same way.
    @Valid
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "startdate", required = true)
    private XMLGregorianCalendar startDate;

    @Valid
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "enddate", required = true)
    private XMLGregorianCalendar endDate;

    // Optional; when present it must pass @IsCurrencyCode.
    @IsCurrencyCode
    @XmlElement(name = "currencycode")
    private String currencyCode;

    public GetAccountHolderStatisticsRequest()
    {
    }

    public GetAccountHolderStatisticsRequest(String identity)
    {
        this.identity = identity;
    }

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public AccountHolderLevel getLevel()
    {
        return level;
    }

    public void setLevel(AccountHolderLevel level)
    {
        this.level = level;
    }

    public XMLGregorianCalendar getStartDate()
    {
        return startDate;
    }

    public void setStartDate(XMLGregorianCalendar startDate)
    {
        this.startDate = startDate;
    }

    public XMLGregorianCalendar getEndDate()
    {
        return endDate;
    }

    public void setEndDate(XMLGregorianCalendar endDate)
    {
        this.endDate = endDate;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }
}
