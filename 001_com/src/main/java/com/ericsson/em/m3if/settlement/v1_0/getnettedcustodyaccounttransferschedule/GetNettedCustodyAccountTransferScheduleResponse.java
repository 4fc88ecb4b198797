/*
 * Returns netted custody account transfer schedules as a list, wrapped in one
 * nettedcustodyaccounttransferschedules element with one nettedcustodyaccounttransferschedule
 * child per entry. JAXB binds the field directly, and validation cascades into each schedule.
 */
package com.ericsson.em.m3if.settlement.v1_0.getnettedcustodyaccounttransferschedule;

import com.ericsson.em.m3if.settlement.v1_0.common.NettedCustodyAccountTransferSchedule;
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
 * GetNettedCustodyAccountTransferSchedule resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getnettedcustodyaccounttransferscheduleresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class GetNettedCustodyAccountTransferScheduleResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElementWrapper(name = "nettedcustodyaccounttransferschedules", required = true)
    @XmlElements({ @XmlElement(name = "nettedcustodyaccounttransferschedule", type = NettedCustodyAccountTransferSchedule.class, required = true) })
    @Valid
    @NoNullElements
    @NotNull
    private List<NettedCustodyAccountTransferSchedule> nettedCustodyAccountTransferSchedules;

    /**
     * Returns the stored list itself, so changes made by the caller alter what gets marshalled.
     */
    public List<NettedCustodyAccountTransferSchedule> getNettedCustodyAccountTransferSchedules() {
        return nettedCustodyAccountTransferSchedules;
    }

    /**
     * Keeps the given reference. Null is accepted here and only caught at validation.
     */
    public void setNettedCustodyAccountTransferSchedules(final List<NettedCustodyAccountTransferSchedule> nettedCustodyAccountTransferSchedules) {
        this.nettedCustodyAccountTransferSchedules = nettedCustodyAccountTransferSchedules;
    }
}
