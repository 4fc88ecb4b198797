/*
 * Holds the parameters of an account-holder statistics query as a JAXB root element, with each
 * private field mapped to a lowercase element in propOrder sequence. Level, start date, end date
 * and commission mode are required in the schema and by @NotNull, while identity and currency code
 * are optional. A caller builds the request with either constructor and fills in the other fields
 * through the setters. A validator then checks the constraints, since the setters themselves check
 * nothing.
 */
package com.ericsson.em.m3if.financial.v1_2.getaccountholderstatistics;

import com.ericsson.em.m3if.financial.v1_0.common.CommissionMode;
import com.ericsson.em.m3if.v1_0.common.AccountHolderLevel;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "getaccountholderstatisticsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "",
        propOrder = { "identity", "level", "startDate", "endDate", "currencyCode", "commissionMode" })
public class GetAccountHolderStatisticsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Carries no required flag and no @NotNull, so a request may leave it out; @Valid still checks
    // an IdentityValue that is supplied.
    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;

    // Required, but without @Valid, so validation checks only that a level is present and not the
    // AccountHolderLevel's own constraints.
    @XmlElement(name = "level", type = AccountHolderLevel.class, required = true)
    @NotNull
    private AccountHolderLevel level;

    // @XmlSchemaType(name = "date") makes JAXB treat the calendar as an xsd:date, so the XML
    // carries year, month, day and an optional timezone but no time of day.
    @XmlElement(name = "startdate", required = true)
    @XmlSchemaType(name = "date")
    @Valid
    @NotNull
    private XMLGregorianCalendar startDate;

    // Uses the same required xsd:date mapping as startDate.
    @XmlElement(name = "enddate", required = true)
    @XmlSchemaType(name = "date")
    @Valid
    @NotNull
    private XMLGregorianCalendar endDate;

    // Optional; while it is null the currencycode element is left out of the marshalled XML.
    @Valid
    @XmlElement(name = "currencycode", type = CurrencyCode.class)
    private CurrencyCode currencyCode;

    @XmlElement(name = "commissionmode", type = CommissionMode.class, required = true)
    @NotNull
    private CommissionMode commissionMode;

    /**
     * Empty constructor required by JAXB
     */
    public GetAccountHolderStatisticsRequest() {
    }

    /**
     * Constructor with the identity
     *
     * @param identity
     */
    public GetAccountHolderStatisticsRequest(final IdentityValue identity) {
        // Sets only identity, so level, both dates and commissionMode stay null and must be set
        // before the request can pass @NotNull validation.
        this.identity = identity;
    }

    /**
     * @return the identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * @param identity
     *            the identity to set
     */
    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * @return the level
     */
    public AccountHolderLevel getLevel() {
        return level;
    }

    /**
     * @param level
     *            the level to set
     */
    public void setLevel(final AccountHolderLevel level) {
        this.level = level;
    }

    /**
     * @return the startDate
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * @param startDate
     *            the startDate to set
     */
    public void setStartDate(final XMLGregorianCalendar startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the endDate
     */
    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    /**
     * @param endDate
     *            the endDate to set
     */
    public void setEndDate(final XMLGregorianCalendar endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the currencyCode
     */
    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @param currencyCode
     *            the currencyCode to set
     */
    public void setCurrencyCode(final CurrencyCode currencyCode) {
        this.currencyCode = currencyCode;
    }

    public CommissionMode getCommissionMode() {
        return commissionMode;
    }

    public void setCommissionMode(final CommissionMode commissionMode) {
        this.commissionMode = commissionMode;
    }

}
