/*
 * Wraps one transaction date for JAXB as an xs:date held in an XMLGregorianCalendar, with a Joda
 * DateTime route in and out: the DateTime constructor converts through the private setDate
 * overload, and getDateAsDate converts back.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.common;

import com.ericsson.em.validators.IsDateTime;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.text.ParseException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0/common", name = "transactiondate", propOrder = { "date" })
public class TransactionDate implements Serializable
{

    private static final long serialVersionUID = 1L;

    @IsDateTime
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "date", required = true)
    private XMLGregorianCalendar date;

    public TransactionDate()
    {

    }

    public TransactionDate(final XMLGregorianCalendar date)
    {
        this.date = date;
    }

    // A null DateTime leaves date null, as the no-arg constructor does; either way @NotNull fails
    // validation until a date is set.
    public TransactionDate(final DateTime date)
    {
        setDate(date);
    }

    public XMLGregorianCalendar getDate()
    {
        return date;
    }

    // An undefined time zone in the stored value falls back to the JVM default zone during
    // conversion.
    public DateTime getDateAsDate()
    {
        return date == null ? null : new DateTime(date.toGregorianCalendar());
    }

    public void setDate(final XMLGregorianCalendar date) throws ParseException
    {
        this.date = date;
    }

    private void setDate(final DateTime date)
    {
        if (date != null)
        {
            try
            {
                // A new DatatypeFactory is obtained on each call, and its checked configuration
                // exception is rethrown unchecked so the constructor needs no throws clause.
                this.date = DatatypeFactory.newInstance().newXMLGregorianCalendar(date.toGregorianCalendar());
            }
            catch (DatatypeConfigurationException e)
            {
                throw new RuntimeException(e);
            }
        }
    }
}
