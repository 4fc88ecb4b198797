/*
 * Requests the netted custody account transfer schedule between two dates. Both dates are
 * mandatory in the JAXB mapping and under @NotNull, and propOrder writes fromdate before todate.
 */
package com.ericsson.em.m3if.settlement.v1_0.getnettedcustodyaccounttransferschedule;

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

/**
 * Class representing the GetNettedCustodyAccountTransferSchedule request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getnettedcustodyaccounttransferschedulerequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "fromDate", "toDate" })
public class GetNettedCustodyAccountTransferScheduleRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A null start date fails @NotNull at validation. A non-null value is further checked by
    // @IsDateTimeValue and validated in cascade.
    @XmlElement(name = "fromdate", required = true)
    @IsDateTimeValue
    @NotNull
    @Valid
    private DateTimeValue fromDate;

    // The end date follows the same rules as fromDate. Nothing here compares the two dates, so a
    // reversed range is not caught by this class.
    @XmlElement(name = "todate", required = true)
    @IsDateTimeValue
    @NotNull
    @Valid
    private DateTimeValue toDate;

    public DateTimeValue getFromDate() {
        return fromDate;
    }

    public DateTimeValue getToDate() {
        return toDate;
    }

    public void setFromDate(final DateTimeValue fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(final DateTimeValue toDate) {
        this.toDate = toDate;
    }
}
