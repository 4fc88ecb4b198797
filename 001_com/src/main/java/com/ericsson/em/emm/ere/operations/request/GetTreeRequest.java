package com.ericsson.em.emm.ere.operations.request;

import com.ericsson.em.emm.ere.operations.validation.IsEreDateTimeString;
import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.Length;

/**
 * <p>
 * Request to get a tree and related details from ERE for an identified service provider, service, plan and period.
 * </p>
 *
 * <p>
 * Title: GetTreeRequest.java
 * </p>
 * <p>
 * Description: Get a tree in ERE
 * </p>
 *
 */
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/ere", name = "gettreerequest" )
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/ere", name = "", propOrder = {"serviceProviderName", "serviceName", "planName", "periodName", "startDate" } )
public class GetTreeRequest
        implements Serializable
{

    /** The serial version UUID */
    private static final long serialVersionUID = 1;

    /** The version of the request */
    @XmlAttribute
    public static final String version = "1.0"; //$NON-NLS-N$

    /** The name of the service provider to get a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "serviceprovidername", required = true )
    private String serviceProviderName;

    /** The name of the service to get a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "servicename", required = true )
    private String serviceName;

    /** The name of the plan to get a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "planname", required = true )
    private String planName;

    /** The name of the period to get a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "periodname", required = true )
    private String periodName;

    /** The start date for the tree being retrieved */
    @NotNull
    @IsEreDateTimeString
    @XmlElement( name = "startdate", required = true )
    private String startDate;

    /**
     * Returns the service provider name to find the tree for
     *
     * @return String the service provider name to find the tree for
     */
    public String getServiceProviderName()
    {
        // With field access, JAXB fills this field directly, so the setter is bypassed during
        // unmarshalling.
        return serviceProviderName;
    }

    /**
     * Set the service provider name to find the tree for
     *
     * @param serviceProviderName
     *            the service provider name to find the tree for
     */
    public void setServiceProviderName(
            final String serviceProviderName)
    {
        // The value is stored as given. The not-null, multi-word and 1 to 32 length rules apply
        // only when the request is validated.
        this.serviceProviderName = serviceProviderName;
    }

    /**
     * Returns the service name to find the tree for
     *
     * @return String the service name to find the tree for
     */
    public String getServiceName()
    {
        return serviceName;
    }

    /**
     * Set the service name to find the tree for
     *
     * @param serviceName
     *            the service name to find the tree for
     */
    public void setServiceName(
            final String serviceName)
    {
        // The value is stored unchecked. A null or over-length name is rejected only at
        // validation.
        this.serviceName = serviceName;
    }

    /**
     * Returns the plan name to find the tree for
     *
     * @return String the plan name to find the tree for
     */
    public String getPlanName()
    {
        return planName;
    }

    /**
     * Set the plan name to find the tree for
     *
     * @param planName
     *            the plan name to find the tree for
     */
    public void setPlanName(
            final String planName)
    {
        // The value is stored unchecked. An empty string passes here but fails the min = 1 length
        // rule when validated.
        this.planName = planName;
    }

    /**
     * Returns the period name to find the tree for
     *
     * @return String the period name to find the tree for
     */
    public String getPeriodName()
    {
        return periodName;
    }

    /**
     * Set the period name to find the tree for
     *
     * @param periodName
     *            the period name to find the tree for
     */
    public void setPeriodName(
            final String periodName)
    {
        // The value is stored unchecked. It is the fourth element in propOrder.
        this.periodName = periodName;
    }

    /**
     * Get the start date for the tree being retrieved
     *
     * @return String the start date for the tree being retrieved
     */
    public String getStartDate()
    {
        // The value stays the raw text from the request and is not parsed here.
        // @IsEreDateTimeString checks its format only at validation.
        return startDate;
    }

    /**
     * Set the start date for the tree being retrieved
     *
     * @param startDate
     *            the start date for the tree being retrieved
     */
    public void setStartDate(
            final String startDate)
    {
        // The value is stored unchecked. A malformed date is kept until a validator runs.
        this.startDate = startDate;
    }

}
