/*
 * Holds the XML options of a batch upload (purpose code, scheduled date and validity days) along
 * with the raw batch content as a stream that JAXB skips. The stream is supplied through the
 * constructor or setter and lives only in memory. The scheduled date is stored as a DateTimeValue
 * wrapper for the XML form but is read and written as a Joda DateTime. Unlike the other request
 * here, it is not Serializable.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.uploadbatch;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.PurposeCodeValue;
import com.ericsson.em.m3if.v1_0.common.ValidityDays;

import jakarta.validation.Valid;

import java.io.InputStream;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_0", name = "uploadbatchrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_0", name = "", propOrder = {
        "purposeCode",
        "scheduledDate",
        "validityDays"
})
public class UploadBatchRequest {

    @Valid
    @XmlElement(name = "purposecode")
    PurposeCodeValue purposeCode;

    // @IsDateTimeValue adds a custom check on the wrapper on top of the @Valid cascade into it.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "scheduleddate")
    private DateTimeValue scheduledDate;

    @Valid
    @XmlElement(name = "validitydays", type = ValidityDays.class)
    private ValidityDays validityDays;

    // Excluded from XML binding, so the uploaded batch data is never marshalled or unmarshalled
    // with the options.
    @XmlTransient
    private InputStream inputStream;

    // JAXB needs this no-arg constructor to unmarshal; inputStream stays null until it is set.
    public UploadBatchRequest() {

    }

    public ValidityDays getValidityDays() {

        return validityDays;
    }

    public void setValidityDays(ValidityDays validityDays) {

        this.validityDays = validityDays;
    }

    public UploadBatchRequest(InputStream inputStream) {

        this.setInputStream(inputStream);
    }

    public InputStream getInputStream() {

        return inputStream;
    }

    // Unwraps the stored value to a DateTime and returns null when no date was given.
    public DateTime getScheduledDate() {

        return this.scheduledDate != null ? this.scheduledDate.getTimestampAsDate() : null;
    }

    public PurposeCodeValue getPurposeCode() {

        return this.purposeCode;
    }

    public void setInputStream(InputStream inputStream) {

        this.inputStream = inputStream;
    }

    public void setScheduledDate(DateTime scheduledDate) {

        // A null argument clears the field instead of wrapping null, so the element is left out
        // when marshalling.
        this.scheduledDate = scheduledDate != null ? new DateTimeValue(scheduledDate) : null;
    }

    public void setPurposeCode(PurposeCodeValue purposeCode) {

        this.purposeCode = purposeCode;
    }
}
