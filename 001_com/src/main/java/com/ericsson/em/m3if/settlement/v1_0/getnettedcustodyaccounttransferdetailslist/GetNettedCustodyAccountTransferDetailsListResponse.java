/*
 * Carries the netted custody account transfer details for a request as a list, wrapped in one
 * nettedcustodyaccounttransferdetailslist element with one nettedcustodyaccounttransferdetails
 * child per entry. JAXB binds the field directly, and bean validation checks the list and cascades
 * into each entry.
 */
package com.ericsson.em.m3if.settlement.v1_0.getnettedcustodyaccounttransferdetailslist;

import com.ericsson.em.m3if.settlement.v1_0.common.NettedCustodyAccountTransferDetails;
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
 * GetNettedCustodyAccountTransferDetailsList resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getnettedcustodyaccounttransferdetailslistresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class GetNettedCustodyAccountTransferDetailsListResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElementWrapper(name = "nettedcustodyaccounttransferdetailslist", required = true)
    @XmlElements({ @XmlElement(name = "nettedcustodyaccounttransferdetails", type = NettedCustodyAccountTransferDetails.class, required = true) })
    @Valid
    @NoNullElements
    @NotNull
    private List<NettedCustodyAccountTransferDetails> nettedCustodyAccountTransferDetailsList;
    
    /**
     * Returns the stored list itself, which may be null before the setter runs.
     */
    public List<NettedCustodyAccountTransferDetails> getNettedCustodyAccountTransferDetailsList() {
        return nettedCustodyAccountTransferDetailsList;
    }

    public void setNettedCustodyAccountTransferDetailsList(final List<NettedCustodyAccountTransferDetails> nettedCustodyAccountTransferDetailsList) {
        this.nettedCustodyAccountTransferDetailsList = nettedCustodyAccountTransferDetailsList;
    }
}
