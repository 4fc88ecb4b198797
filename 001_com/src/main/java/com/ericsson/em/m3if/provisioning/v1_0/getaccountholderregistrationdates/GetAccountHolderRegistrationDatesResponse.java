package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderregistrationdates;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * This class is used to get the response parameters of getAccountHolderRegistrationDates. This
 * class has two parameters registrationDate and activationDate.
 */

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderregistrationdatesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {
        "registrationDate",
        "activationDate" })

/**
 * @category MESSAGE_ATTRIBUTES
 */

public class GetAccountHolderRegistrationDatesResponse implements Serializable {

    /**
     * Default serial id for serializable interface.
     */
    private static final long serialVersionUID = 1L;

    // Required both in the schema and by NotNull, so a response built with a null registration
    // date fails validation before it is sent.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "registrationdate", required = true)
    private DateTimeValue registrationDate;

    // Optional, so a null activation date is dropped from the XML rather than written as an empty
    // element.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "activationdate", required = false)
    private DateTimeValue activationDate;

    public GetAccountHolderRegistrationDatesResponse() {
        // needed default constructor
    }

    /**
     * Logic constructor. Used in logic.
     */
    public GetAccountHolderRegistrationDatesResponse(final DateTime registrationDate,
                                                     final DateTime activationDate) {
        //@formatter:off
        this.registrationDate = (registrationDate != null) ? new DateTimeValue(registrationDate) : null;
        // Null stays null instead of being wrapped, so the optional element is left out and
        // NotNull on the registration date can still catch a missing value.
        this.activationDate = (activationDate != null) ? new DateTimeValue(activationDate) : null;
        //@formatter:on
    }

    /**
     * Getter of registration date.
     * 
     * @return
     *         Registration date.
     */
    public DateTime getRegistrationDate() {
        // Unwraps the stored DateTimeValue back to a DateTime; an absent element gives null rather
        // than an exception.
        return (registrationDate != null) ? registrationDate.getTimestampAsDate() : null;
    }

    /**
     * Setter of registration date.
     * 
     * @param registrationDate
     *            registrationDate to set.
     */
    public void setRegistrationDate(final DateTime registrationDate) {
        // Every setter wraps into a fresh DateTimeValue, so the field never holds the caller's
        // DateTime object itself.
        this.registrationDate = (registrationDate != null) ? new DateTimeValue(registrationDate) : null;
    }

    /**
     * Getter of activation date.
     * 
     * @return
     *         Activation date.
     */
    public DateTime getActivationDate() {
        return (activationDate != null) ? activationDate.getTimestampAsDate() : null;
    }

    /**
     * Setter of activation date.
     * 
     * @param activationDate
     *            activationDate to set.
     */
    public void setActivationDate(final DateTime activationDate) {
        this.activationDate = (activationDate != null) ? new DateTimeValue(activationDate) : null;
    }
}
