package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsRestrictedString;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 *Represents the version and date when the end user accepted the Terms and Conditions <p>
 * <BR/><b>Instances of this class are created based on the following JSON -></b><pre>
 * {
 *        "acceptedtcversion": "627DB07CB3BDDC4C6DA3E22D6E1048B15086DE4475BDDDBDAAA5535EA58501BE",
 *        "acceptedtcdate": 1234567890
 * }</pre>
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(value = jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "acceptedtc", namespace = "http://www.ericsson.com/em/emm/v1_0/common", propOrder = { "acceptedTCVersion", "acceptedTCDate" })
@jakarta.xml.bind.annotation.XmlType(name = "acceptedtc", namespace = "http://www.ericsson.com/em/emm/v1_0/common", propOrder = { "acceptedTCVersion", "acceptedTCDate" })
public class AcceptedTC implements Serializable {

    /** The serial version ID. */
    private static final long serialVersionUID = 1L;

    /**
     * The Terms and Conditions version
     */
    @IsRestrictedString
    @XmlElement(name = "acceptedtcversion")
    @jakarta.xml.bind.annotation.XmlElement(name = "acceptedtcversion")
    private String acceptedTCVersion;

    /**
     * The date when the end user accepted the Terms and Conditions version
     */
    @XmlElement(name = "acceptedtcdate")
    @jakarta.xml.bind.annotation.XmlElement(name = "acceptedtcdate")
    @XmlSchemaType(name = "dateTime")
    @jakarta.xml.bind.annotation.XmlSchemaType(name = "dateTime")
    private XMLGregorianCalendar acceptedTCDate;

    /**
     * Default constructor for this class
     */

    public AcceptedTC() {

    }

    /**
     * Standard constructor for this class
     *
     * @param acceptedTCDate The date when the end user accepted the Terms and Conditions version
     * @param acceptedTcVersion The Terms and Conditions version
     */
    public AcceptedTC(final DateTime acceptedTCDate, final String acceptedTcVersion) {
        // The date goes through the setter so the DateTime is converted to the stored
        // XMLGregorianCalendar form.
        this.acceptedTCVersion = acceptedTcVersion;
        this.setAcceptedTCDate(acceptedTCDate);
    }

    /**
     * @return The Terms and Conditions version
     */
    public String getAcceptedTCVersion() {
        return acceptedTCVersion;
    }

    /**
     * @param acceptedTCVersion The Terms and Conditions version
     */
    public void setAcceptedTCVersion(final String acceptedTCVersion) {
        this.acceptedTCVersion = acceptedTCVersion;
    }

    /**
     * @return The date when the end user accepted the Terms and Conditions version
     */
    public DateTime getAcceptedTCDate() {
        // Converted on every call from the stored XMLGregorianCalendar, so each call can return a
        // new DateTime instance.
        return DateHelper.toDateTime(this.acceptedTCDate);
    }

    /**
     * @param acceptedTCDate The date when the end user accepted the Terms and Conditions version
     */
    public void setAcceptedTCDate(final DateTime acceptedTCDate) {
        // Stored in XML calendar form, because the field is mapped as an xs:dateTime schema type.
        this.acceptedTCDate = DateHelper.fromDateTime(acceptedTCDate);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, so equal instances hash alike.
        return Objects.hash(acceptedTCVersion, acceptedTCDate);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals an AcceptedTC.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AcceptedTC that = (AcceptedTC) o;

        // Dates are compared as stored XMLGregorianCalendar values, and either field may be null.
        return Objects.equals(acceptedTCVersion, that.acceptedTCVersion) && Objects.equals(acceptedTCDate, that.acceptedTCDate);
    }

}
