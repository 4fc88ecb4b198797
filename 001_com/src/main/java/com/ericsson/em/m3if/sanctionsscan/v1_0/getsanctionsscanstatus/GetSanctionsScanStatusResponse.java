package com.ericsson.em.m3if.sanctionsscan.v1_0.getsanctionsscanstatus;

import com.ericsson.em.m3if.sanctionsscan.v1_0.common.SanctionsScanDetails;
import com.ericsson.em.m3if.sanctionsscan.v1_0.common.ScanStatus;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Status response: a list of scan entries followed by the scan status, in propOrder order.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "getsanctionsscanstatusresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0",
        name = "",
        propOrder =
        {
                "sanctionsScans", "status"
        })
@XmlAccessorType(XmlAccessType.FIELD)
public class GetSanctionsScanStatusResponse implements Serializable
{
    /**
     * identifies the class version for serialization/deserialisation
     */
    private static final long serialVersionUID = 1L;

    /**
     * List of SanctionsScanDetails object.
     */
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "sanctionsscans",
            nillable = true)
    @XmlElements(@XmlElement(name = "sanctionsscan",
            type = SanctionsScanDetails.class))
    private List<SanctionsScanDetails> sanctionsScans = new ArrayList<SanctionsScanDetails>();

    /**
     * status of the request i.e. started or in-progress.
     */
    @XmlElement(name = "status", required = true)
    private ScanStatus status;

    /**
     * Adds one entry to the list of sanctions scans.
     */
    public void addSanctionScans(final SanctionsScanDetails entry)
    {
        // Adds to the current list. After setSanctionsScans(null) this throws
        // NullPointerException, because nothing recreates the list.
        sanctionsScans.add(entry);
    }

    /**
     * <p>
     * getSanctionsScans.
     * </p>.
     *
     * @return a {@link java.util.List} object.
     */
    public List<SanctionsScanDetails> getSanctionsScans()
    {
        // Returns the live list, not a copy.
        return sanctionsScans;
    }

    /**
     * <p>
     * setSanctionsScans.
     * </p>.
     *
     * @param sanctionScans
     *            a {@link java.util.List} object.
     */
    public void setSanctionsScans(final List<SanctionsScanDetails> sanctionScans)
    {
        // Replaces the initial empty list. A null value is allowed, since the wrapper element is
        // nillable.
        this.sanctionsScans = sanctionScans;
    }

    /**
     * <p>
     * getStatus.
     * </p>.
     *
     * @return a {@link ScanStatus } object.
     */
    public ScanStatus getStatus()
    {
        // Null until set, even though the status element is required in the XML.
        return status;
    }

    /**
     * <p>
     * setStatus.
     * </p>.
     *
     * @param status
     *            a {@link com.ericsson.em.m3if.sanctionsscan.v1_0.common.ScanStatus} object.
     */
    public void setStatus(final ScanStatus status)
    {
        // Accepts any ScanStatus, including null.
        this.status = status;
    }
}
