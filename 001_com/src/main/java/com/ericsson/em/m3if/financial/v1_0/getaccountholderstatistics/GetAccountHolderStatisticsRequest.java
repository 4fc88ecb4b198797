package com.ericsson.em.m3if.financial.v1_0.getaccountholderstatistics;

import com.ericsson.em.m3if.v1_0.common.AccountHolderLevel;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Object definition for get statistics request.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getaccountholderstatisticsrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "identity", "level", "startdate", "enddate", "currencyCode" })
public class GetAccountHolderStatisticsRequest implements Serializable {

    // Instances of this deprecated type may still be serialized, so keep this value stable unless
    // old forms must be rejected.
    private static final long serialVersionUID = 1L;

    /** The version */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The account holder identity.
     */
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    /**
     * The account holder level.
     */
    @NotNull
    @XmlElement(name = "level", required = true)
    private AccountHolderLevel level;

    /**
     * The start date for which the statistics will be gathered.
     */
    @Valid
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "startdate", required = true)
    private XMLGregorianCalendar startdate;

    /**
     * The end date for which the statistics will be gathered.
     */
    @Valid
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "enddate", required = true)
    private XMLGregorianCalendar enddate;

    /**
     * The currency code, i.e. EUR, SEK.
     */
    @IsCurrencyCode
    @XmlElement(name = "currencycode")
    private String currencyCode;

    /**
     * Constructor.
     */
    public GetAccountHolderStatisticsRequest() {
    }

    /**
     * Constructor.
     *
     * @param identity
     *            the account holder identity
     */
    public GetAccountHolderStatisticsRequest(String identity) {
        // Only the identity is set here; level, startdate and enddate stay null and fail @NotNull
        // validation until set.
        this.identity = identity;
    }

    /**
     * Get the identity.
     *
     * @return The identity
     */
    public String getIdentity() {
        // Identity has no @NotNull, so null passes validation and the element is omitted from the
        // XML; @IsIdentity checks only a present value.
        return identity;
    }

    /**
     * Set the identity.
     *
     * @param identity
     *            The identity to set
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Get the level.
     *
     * @return The level
     */
    public AccountHolderLevel getLevel() {
        return level;
    }

    /**
     * Set the level.
     *
     * @param level
     *            The level to set
     */
    public void setLevel(AccountHolderLevel level) {
        // Level is required both by the schema and by @NotNull, unlike identity and currency code.
        this.level = level;
    }

    /**
     * Get the startdate.
     *
     * @return The startdate
     */
    public XMLGregorianCalendar getStartdate() {
        // Note propOrder uses the field names startdate and enddate, not the XML element names;
        // renaming these fields breaks marshalling unless propOrder changes too.
        return startdate;
    }

    /**
     * Set the startdate.
     *
     * @param startdate
     *            The startdate to set
     */
    public void setStartdate(XMLGregorianCalendar startdate) {
        // The value is marshalled as an xs:date, so any time part in the calendar is not part of
        // the schema type.
        this.startdate = startdate;
    }

    /**
     * Get the enddate.
     *
     * @return The enddate
     */
    public XMLGregorianCalendar getEnddate() {
        return enddate;
    }

    /**
     * Set the enddate.
     *
     * @param enddate
     *            the enddate to set
     */
    public void setEnddate(XMLGregorianCalendar enddate) {
        // Nothing here checks that the end date is not before the start date.
        this.enddate = enddate;
    }

    /**
     * Get the currencyCode.
     *
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Set the currencyCode.
     *
     * @param currencyCode
     *            the currencyCode to set
     */
    public void setCurrencyCode(String currencyCode) {
        // Currency code is optional; a null value is omitted from the XML and only a present value
        // is checked by @IsCurrencyCode.
        this.currencyCode = currencyCode;
    }

}
