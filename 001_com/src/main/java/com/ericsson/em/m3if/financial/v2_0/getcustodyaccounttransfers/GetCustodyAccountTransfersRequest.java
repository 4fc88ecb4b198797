/*
 * Binds a paged query for custody account transfers: a page size, a start offset, a creation-date
 * window and a status filter. Dates are stored as java.util.Date, which JAXB binds directly. The
 * getters and setters convert to and from Joda DateTime through DateHelper, so callers only see
 * DateTime. The page size starts at 50 through the constructor.
 */
package com.ericsson.em.m3if.financial.v2_0.getcustodyaccounttransfers;

import com.ericsson.em.m3if.financial.v2_0.common.CustodyTransferStatus;
import com.ericsson.em.m3if.operations.utils.DateHelper;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getcustodyaccounttransfersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = {
    "numberOfTransfers",
    "indexOffset",
    "createdDateFrom",
    "createdDateTo",
    "status"
})
public class GetCustodyAccountTransfersRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    // This must match the defaultValue "50" on the numoftransfers element so that both paths start
    // from the same page size.
    private static final int DEFAULT_MAXLIMIT = 50;
    // With Min(1), a page size of 0 or below fails validation.
    @Min(1)
    @NotNull
    @XmlElement(name = "numoftransfers", defaultValue = "50")
    private int numberOfTransfers;
    // Unlike numberOfTransfers, this field has no Min check, so validation does not reject a
    // negative offset.
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset = 0;
    @XmlElement(name = "createddatefrom")
    private Date createdDateFrom;
    @XmlElement(name = "createddateto")
    private Date createdDateTo;
    @XmlElement(name = "status")
    private CustodyTransferStatus status;

    // JAXB builds instances through this constructor. If numoftransfers is absent from the XML,
    // the field keeps this 50.
    public GetCustodyAccountTransfersRequest() {
        this.numberOfTransfers = DEFAULT_MAXLIMIT;
    }

    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setNumberOfTransfers(int numberOfTransfers) {
        this.numberOfTransfers = numberOfTransfers;
    }

    // The getter is excluded from binding, while the numberOfTransfers field is still bound as
    // numoftransfers under FIELD access.
    @XmlTransient
    public int getNumberOfTransfers() {
        return numberOfTransfers;
    }

    public DateTime getCreatedDateFrom() {
        // Each call converts the stored Date again. The setter converts back, so the field always
        // holds a Date.
        return DateHelper.fromDate(createdDateFrom);
    }

    public void setCreatedDateFrom(DateTime createdDateFrom) {
        this.createdDateFrom = DateHelper.toDate(createdDateFrom);
    }

    public DateTime getCreatedDateTo() {
        return DateHelper.fromDate(createdDateTo);
    }

    public void setCreatedDateTo(DateTime createdDateTo) {
        this.createdDateTo = DateHelper.toDate(createdDateTo);
    }

    public CustodyTransferStatus getStatus() {
        return status;
    }

    public void setStatus(CustodyTransferStatus status) {
        this.status = status;
    }
}
