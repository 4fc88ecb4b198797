/*
 * Returns one batch of custody account transfer details together with a total count, serialized by
 * JAXB through field access. The list is marshalled inside a custodyaccounttransferslist wrapper,
 * with each entry as a custodyaccounttransfer element. Validation cascades into every entry and
 * rejects null entries.
 */
package com.ericsson.em.m3if.financial.v1_0.getcustodyaccounttransfers;

import com.ericsson.em.m3if.financial.v1_0.common.CustodyAccountTransferDetails;
import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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
 * Financial Service API - operation getcustodyaccounttransfers
 *
 * This operation is used to retrieve custody account transfers.
 */
@Deprecated
@XmlRootElement(name = "getcustodyaccounttransfersresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "custodyAccountTransferDetails", "totalCount" })
@XmlAccessorType(XmlAccessType.FIELD)
public class GetCustodyAccountTransfersResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // @NoNullElements rejects a list that contains a null entry, and @Valid runs each entry's own
    // constraints during validation.
    @NoNullElements
    @XmlElementWrapper(name = "custodyaccounttransferslist")
    @XmlElements({ @XmlElement(name = "custodyaccounttransfer", type = CustodyAccountTransferDetails.class) })
    @Valid
    private List<CustodyAccountTransferDetails> custodyAccountTransferDetails;

    // A Long rather than a long, so it can stay null when never set; in that case JAXB writes no
    // totalcount element.
    @IsLongString
    @XmlElement(name = "totalcount")
    private Long                                totalCount;

    // Starts with an empty mutable list, so callers can add entries to the getter's result and an
    // empty response still marshals an empty wrapper.
    public GetCustodyAccountTransfersResponse() {
        this.custodyAccountTransferDetails = new LinkedList<>();
    }

    // Stores the caller's list reference without copying it, so later changes to that list show up
    // in this response; a null list is accepted.
    public GetCustodyAccountTransfersResponse(List<CustodyAccountTransferDetails> custodyAccountTransfers) {
        this.custodyAccountTransferDetails = custodyAccountTransfers;
    }

    public void setCustodyAccountTransferDetails(List<CustodyAccountTransferDetails> custodyAccountTransfers) {
        this.custodyAccountTransferDetails = custodyAccountTransfers;
    }

    // Returns the live list, not a copy.
    public List<CustodyAccountTransferDetails> getCustodyAccountTransferDetails() {
        return this.custodyAccountTransferDetails;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public Long getTotalCount() {
        return totalCount;
    }
}
