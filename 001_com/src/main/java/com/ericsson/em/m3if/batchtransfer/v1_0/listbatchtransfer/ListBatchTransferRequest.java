package com.ericsson.em.m3if.batchtransfer.v1_0.listbatchtransfer;

import com.ericsson.em.m3if.batchtransfer.v1_0.common.BatchTransferStatus;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * ListBatchTransferRequest is used for ListBatchTransfer API.
 * <p>
 * Use ListBatchTransferRequest as the input parameter for ListBatchTransfer API.
 */
@XmlRootElement(name = "listbatchtransferrequest", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", propOrder = {"fromAccountFri", "numberOfBatches", "startDate", "endDate", "statusList"})
public class ListBatchTransferRequest implements Serializable {

    // Keep this fixed, or streams written earlier fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 5621534484511061189L;

    // Static and final, so every request is marshalled with version "1.0".
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * fromaccountfri
     */
    @XmlElement(name = "fromaccountfri")
    @IsFinancialResourceIdentifier
    private String fromAccountFri;

    // No bounds are declared, so null, zero or negative values all pass validation here.
    @XmlElement(name = "numberofbatches")
    private Integer numberOfBatches;

    /**
     * Start date and time.
     */
    @XmlElement(name = "startdate")
    private Date startDate;

    /**
     * End date and time.
     */
    @XmlElement(name = "enddate")
    private Date endDate;

    /**
     * List of Batch Transfer Status.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "statuslist")
    @XmlElement(name = "status", type = BatchTransferStatus.class)
    private List<BatchTransferStatus> statusList;

    /**
     * Constructor of ListBatchTransferRequest.
     */
    public ListBatchTransferRequest() {}

    /**
     * Constructor of ListBatchTransferRequest.
     *
     * @param startDate Start date and time.
     * @param endDate End date and time.
     */
    public ListBatchTransferRequest(final DateTime startDate, final DateTime endDate) {
        // Dates are kept as java.util.Date so JAXB can marshal them; the DateTime arguments go
        // through DateHelper.
        this.startDate = DateHelper.toDate(startDate);
        this.endDate = DateHelper.toDate(endDate);
    }

    /**
     * Constructor of ListBatchTransferRequest.
     *
     * @param fromAccountFri fromAccountFri
     * @param startDate Start date and time.
     * @param endDate End date and time.
     */
    public ListBatchTransferRequest(final String fromAccountFri, final DateTime startDate, final DateTime endDate) {
        // The FRI is only checked for format when the object is validated, not here.
        this.fromAccountFri = fromAccountFri;
        this.startDate = DateHelper.toDate(startDate);
        this.endDate = DateHelper.toDate(endDate);
    }

    /**
     * Constructor of ListBatchTransferRequest.
     *
     * @param startDate Start date and time.
     * @param endDate End date and time.
     * @param numberOfBatches numberOfBatches
     */
    public ListBatchTransferRequest(final DateTime startDate, final DateTime endDate, final Integer numberOfBatches) {
        // This constructor and the two-date one leave fromAccountFri null, so the element is left
        // out.
        this.startDate = DateHelper.toDate(startDate);
        this.endDate = DateHelper.toDate(endDate);
        this.numberOfBatches = numberOfBatches;
    }

    /**
     *
     * @return fromAccountFri
     */
    public String getFromAccountFri() {
        return fromAccountFri;
    }

    /**
     *
     * @param fromAccountFri fromAccountFri
     */
    public void setFromAccountFri(final String fromAccountFri) {
        this.fromAccountFri = fromAccountFri;
    }

    /**
     * Get Start date and time.
     *
     * @return startDate
     */
    public DateTime getStartDate() {
        // The getter converts from Date on every call, so changing the returned DateTime does not
        // change the stored date.
        return DateHelper.fromDate(startDate);
    }

    /**
     * Set Start date and time.
     *
     * @param startDate startDate
     */
    public void setStartDate(final DateTime startDate) {
        // The stored value is a converted Date, not the DateTime that was passed in.
        this.startDate = DateHelper.toDate(startDate);
    }

    /**
     * Get End date and time.
     *
     * @return endDate
     */
    public DateTime getEndDate() {
        return DateHelper.fromDate(endDate);
    }

    /**
     * Set End date and time.
     *
     * @param endDate endDate
     */
    public void setEndDate(final DateTime endDate) {
        this.endDate = DateHelper.toDate(endDate);
    }

    /**
     *
     * @return numberOfBatches
     */
    public Integer getNumberOfBatches() {
        return numberOfBatches;
    }

    /**
     *
     * @param numberOfBatches numberOfBatches
     */
    public void setNumberOfBatches(final Integer numberOfBatches) {
        this.numberOfBatches = numberOfBatches;
    }

    /**
     * Get List of Batch Transfer Status.
     *
     * @return statusList
     */
    public List<BatchTransferStatus> getStatusList() {
        // Returns the stored list itself, so changes through it affect this request.
        return statusList;
    }

    /**
     * Set List of Batch Transfer Status.
     *
     * @param statusList statusList
     */
    public void setStatusList(final List<BatchTransferStatus> statusList) {
        // The list is kept by reference; a null element only fails at @NoNullElements validation,
        // and @Valid checks each element.
        this.statusList = statusList;
    }
}
