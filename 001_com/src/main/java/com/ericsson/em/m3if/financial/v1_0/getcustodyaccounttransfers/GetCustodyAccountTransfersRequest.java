/*
 * Carries a request for custody account transfers, serialized to and from XML by JAXB. It holds a
 * page size, a start offset, an optional creation-date window and an optional status filter. With
 * field access, JAXB reads and writes the private fields directly. The date fields are kept as
 * java.util.Date for XML binding, but the public accessors convert them to and from Joda DateTime
 * through DateHelper on every call.
 */
package com.ericsson.em.m3if.financial.v1_0.getcustodyaccounttransfers;

import com.ericsson.em.m3if.financial.v1_0.common.CustodyTransferStatus;
import com.ericsson.em.m3if.operations.utils.DateHelper;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Financial Service API - operation getcustodyaccounttransfers
 *
 * This operation is used to retrieve custody account transfers.
 */
@Deprecated
@XmlRootElement(name = "getcustodyaccounttransfersrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "numberOfTransfers", "indexOffset", "createdDateFrom", "createdDateTo", "status" })
@XmlAccessorType(XmlAccessType.FIELD)
public class GetCustodyAccountTransfersRequest implements Serializable {

    private static final long  serialVersionUID = 1L;
    @XmlAttribute
    public static final String version          = "1.0";
    // Page size used when the caller gives none, set by the no-arg constructor; it matches the
    // defaultValue of the numoftransfers element.
    private static final int   DEFAULT_MAXLIMIT = 50;

    // Bean validation requires at least 1, but the setter does not check it, so
    // setNumberOfTransfers(0) is accepted and fails only when the object is validated.
    @XmlElement(name = "numoftransfers", defaultValue = "50")
    @Min(1)
    @NotNull
    private int                numberOfTransfers;

    // Zero-based position of the first transfer to return; no lower bound is declared, so
    // validation does not reject a negative offset.
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int                indexOffset      = 0;

    // Kept as Date so JAXB can marshal it; code outside this class sees it only as a DateTime
    // through getCreatedDateFrom and setCreatedDateFrom.
    @XmlElement(name = "createddatefrom")
    private Date               createdDateFrom;

    @XmlElement(name = "createddateto")
    private Date               createdDateTo;

    @XmlElement(name = "status")
    private CustodyTransferStatus        status;

    // JAXB unmarshals through this constructor, so a request whose XML lacks numoftransfers keeps
    // the page size of 50 instead of int's 0, which would fail the @Min(1) check.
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

    @XmlTransient
    public int getNumberOfTransfers() {
        return numberOfTransfers;
    }

    // Converts the stored Date each time it is called, so the Date field is the only state and
    // every DateTime is derived from it.
    public DateTime getCreatedDateFrom() {
        return DateHelper.fromDate(createdDateFrom);
    }

    // Converts immediately, so what is marshalled is the Date produced by DateHelper.toDate, not
    // the DateTime passed in.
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
