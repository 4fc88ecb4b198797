/*
 * Binds one answer to a custody transfer query: a list of transfer details and a total count. The
 * list is written inside a custodyaccounttransferslist wrapper with one custodyaccounttransfer
 * element per entry. Its entries are checked for nulls and validated in turn. Unlike the balance
 * lists, it has no NotNull or NotEmpty check, so an empty list passes validation.
 */
package com.ericsson.em.m3if.financial.v2_0.getcustodyaccounttransfers;

import com.ericsson.em.m3if.financial.v2_0.common.CustodyAccountTransferDetails;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getcustodyaccounttransfersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = {
    "custodyAccountTransferDetails",
    "totalCount"
})
public class GetCustodyAccountTransfersResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElementWrapper(name = "custodyaccounttransferslist", required = true)
    @XmlElements({
        @XmlElement(name = "custodyaccounttransfer", type = CustodyAccountTransferDetails.class)
    })
    @Valid
    @NoNullElements
    private List<CustodyAccountTransferDetails> custodyAccountTransferDetails;
    // The count is a boxed Long, so a missing element stays null, which is distinct from 0.
    // Nothing here ties it to the list size; it must be set on its own.
    @XmlElement(name = "totalcount")
    private Long totalCount;

    public GetCustodyAccountTransfersResponse() {
        // Starting with an empty list means a fresh instance never returns null from the getter.
        custodyAccountTransferDetails = new LinkedList<CustodyAccountTransferDetails>();
    }

    public GetCustodyAccountTransfersResponse(List<CustodyAccountTransferDetails> custodyAccountTransfers) {
        // The list is stored by reference, and null is accepted. With no NotNull check, validation
        // does not reject a null list.
        this.custodyAccountTransferDetails = custodyAccountTransfers;
    }

    public void setCustodyAccountTransferDetails(List<CustodyAccountTransferDetails> custodyAccountTransfers) {
        this.custodyAccountTransferDetails = custodyAccountTransfers;
    }

    public List<CustodyAccountTransferDetails> getCustodyAccountTransferDetails() {
        return custodyAccountTransferDetails;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public Long getTotalCount() {
        return totalCount;
    }
}
