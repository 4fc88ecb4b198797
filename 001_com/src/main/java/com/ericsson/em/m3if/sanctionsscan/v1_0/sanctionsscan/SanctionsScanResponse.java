package com.ericsson.em.m3if.sanctionsscan.v1_0.sanctionsscan;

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
 * it provides the status of sanction scan.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "sanctionsscanresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "", propOrder =
{
        "sanctionsScans", "status"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class SanctionsScanResponse implements Serializable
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
        // NullPointerException.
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
        // Returns the live list, so callers can change its contents directly.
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
        // Replaces the list as is. Null is allowed, since the wrapper element is nillable.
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
        // Null until set, even though the schema marks status as required.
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
        // Does not check the value; null is stored as is.
        this.status = status;
    }
}
