/*
 * Requests netted custody account transfers by a list of statuses plus an optional start and end
 * date. JAXB binds the fields directly and writes them in the order fromdate, then the status
 * list, then todate, as fixed by propOrder. Renaming a field means updating propOrder as well, or
 * building the JAXB context fails.
 */
package com.ericsson.em.m3if.settlement.v1_0.getnettedcustodyaccounttransfers;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.settlement.v1_0.common.NettedCustodyAccountTransferStatus;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing the request of the
 * GetNettedCustodyAccountTransfers resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getnettedcustodyaccounttransfersrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "fromDate", "nettedCustodyAccountTransferStatuses", "toDate" })
public class GetNettedCustodyAccountTransfersRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // This date is optional: it is neither required nor @NotNull, so a null start date passes
    // validation. When present, it is checked by @IsDateTimeValue and validated in cascade.
    @XmlElement(name = "fromdate")
    @IsDateTimeValue
    @Valid
    private DateTimeValue fromDate;

    // The list starts as an empty LinkedList, so it is null only after
    // setNettedCustodyAccountTransferStatuses(null), which @NotNull rejects. Each entry is
    // validated in cascade.
    @XmlElementWrapper(name = "nettedcustodyaccounttransferstatuses", required = true)
    @XmlElements({ @XmlElement(name = "nettedcustodyaccounttransferstatus", type = NettedCustodyAccountTransferStatus.class, required = true) })
    @Valid
    @NoNullElements
    @NotNull
    @NotEmpty
    private List<NettedCustodyAccountTransferStatus> nettedCustodyAccountTransferStatuses = new LinkedList<>();

    // This optional end date is validated the same way as fromDate. Nothing in this class checks
    // that it falls after fromDate.
    @XmlElement(name = "todate")
    @IsDateTimeValue
    @Valid
    private DateTimeValue toDate;

    public DateTimeValue getFromDate() {
        return fromDate;
    }

    public List<NettedCustodyAccountTransferStatus> getNettedCustodyAccountTransferStatuses() {
        return nettedCustodyAccountTransferStatuses;
    }

    public DateTimeValue getToDate() {
        return toDate;
    }

    public void setFromDate(final DateTimeValue fromDate) {
        this.fromDate = fromDate;
    }

    // Replaces the list reference without copying it, so statuses added through the getter before
    // this call are dropped.
    public void setNettedCustodyAccountTransferStatuses(final List<NettedCustodyAccountTransferStatus> nettedCustodyAccountTransferStatuses) {
        this.nettedCustodyAccountTransferStatuses = nettedCustodyAccountTransferStatuses;
    }

    public void setToDate(final DateTimeValue toDate) {
        this.toDate = toDate;
    }
}
