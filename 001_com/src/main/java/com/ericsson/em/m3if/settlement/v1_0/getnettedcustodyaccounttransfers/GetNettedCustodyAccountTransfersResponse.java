/*
 * Lists the netted custody account transfers that matched a request, wrapped in one
 * nettedcustodyaccounttransfers element with one nettedcustodyaccounttransfer child per entry.
 * JAXB binds the field directly, and bean validation cascades into each transfer.
 */
package com.ericsson.em.m3if.settlement.v1_0.getnettedcustodyaccounttransfers;

import com.ericsson.em.m3if.settlement.v1_0.common.NettedCustodyAccountTransfer;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing the response of the
 * GetNettedCustodyAccountTransfers resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getnettedcustodyaccounttransfersresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class GetNettedCustodyAccountTransfersResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElementWrapper(name = "nettedcustodyaccounttransfers", required = true)
    @XmlElements({ @XmlElement(name = "nettedcustodyaccounttransfer", type = NettedCustodyAccountTransfer.class, required = true) })
    @Valid
    @NoNullElements
    @NotNull
    private List<NettedCustodyAccountTransfer> nettedCustodyAccountTransfers;

    /**
     * Returns the stored reference itself, which may be null before the setter runs.
     */
    public List<NettedCustodyAccountTransfer> getNettedCustodyAccountTransfers() {
        return nettedCustodyAccountTransfers;
    }

    /**
     * Stores the caller's list without copying it, so the caller's later changes show in the
     * marshalled output.
     */
    public void setNettedCustodyAccountTransfers(final List<NettedCustodyAccountTransfer> nettedCustodyAccountTransfers) {
        this.nettedCustodyAccountTransfers = nettedCustodyAccountTransfers;
    }
}
