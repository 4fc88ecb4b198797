/*
 * Request body for creating a netting report over a date range in one currency, bound to XML by
 * JAXB through its fields and checked by Bean Validation constraints. The three elements are
 * written in the propOrder sequence startdate, enddate, currency, and each is declared required in
 * the XML mapping and must be non-null for validation to pass. The class is marked deprecated.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.createnettingreport;

import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsDateTimeString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty XmlType name makes the XML type anonymous, defined inline under the root element rather
 * than as a named global type.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
                name = "createnettingreportrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
         name = "",
         propOrder = {
         "startDate",
         "endDate",
         "currency" })
public class CreateNettingReportRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Being static final, this value is the same "1.0" for every request and cannot be set per
    // instance.
    @XmlAttribute
    public static final String version = "1.0";

    // ************************************************************************
    // Private attributes

    @XmlElement(name = "startdate", required = true)
    @NotNull
    @IsDateTimeString(format = IsDateTimeString.DATE_TIME_FORMAT.HUMAN_READABLE)
    private String startDate;

    // Uses the same HUMAN_READABLE format constraint as startDate; each date string is checked on
    // its own.
    @XmlElement(name = "enddate", required = true)
    @NotNull
    @IsDateTimeString(format = IsDateTimeString.DATE_TIME_FORMAT.HUMAN_READABLE)
    private String endDate;

    // Must be non-null and pass the IsCurrencyCode constraint.
    @XmlElement(name = "currency", required = true)
    @NotNull
    @IsCurrencyCode
    private String currency;

    // ************************************************************************
    // Constructors

    public CreateNettingReportRequest() {
    }

    // Assigns all three fields as given without checking them; the constraints only apply when a
    // validator is run on the object.
    public CreateNettingReportRequest(String startDate, String endDate, String currency) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.currency = currency;
    }

    // ************************************************************************
    // Getters/Setters

    /**
     * @return the startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @param currency the currency to set
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
