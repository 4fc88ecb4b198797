package com.ericsson.em.m3if.serviceprovider.v1_0.backend.initiatelinkfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.LinkFinancialResourceStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to initiate link financial resource information for a given account holder.
 * 
 */
@XmlRootElement(name = "initiatelinkfinancialresourceinformationresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", //
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", //
        propOrder =
                { "status" })
public class InitiateLinkFinancialResourceInformationResponse implements Serializable
{

    // Changing this value makes earlier serialized instances incompatible.
    private static final long serialVersionUID = 1L;

    /**
     * Status of the link financial resource information.
     */
    @NotNull
    @XmlElement(name = "status", required = true)
    private LinkFinancialResourceStatus status;

    /**
     * Default Constructor
     */
    public InitiateLinkFinancialResourceInformationResponse()
    {
        // The default constructor leaves status null, so the response fails @NotNull validation
        // until setStatus is called.
        super();
    }

    /**
     * Constructor
     * 
     * @param status
     *            the link financial resource information status
     */
    public InitiateLinkFinancialResourceInformationResponse(final LinkFinancialResourceStatus status)
    {
        // This goes through the setter, so any logic later added to setStatus also applies here; a
        // null argument is not rejected at this point.
        setStatus(status);
    }

    /**
     * Getter.
     * 
     * @return the status
     */
    public LinkFinancialResourceStatus getStatus()
    {
        return this.status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(final LinkFinancialResourceStatus status)
    {
        // Null is accepted here but breaks the required status element, so validation rejects the
        // response.
        this.status = status;
    }

}
