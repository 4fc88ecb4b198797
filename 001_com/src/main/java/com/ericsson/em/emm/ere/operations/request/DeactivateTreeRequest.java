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
 * Request to deactivate a tree in ERE with details to identify the tree to deactivate
 * </p>
 *
 * <p>
 * Title: DeactivateTreeRequest.java
 * </p>
 * <p>
 * Description: deactivate a tree in ERE
 * </p>
 *
 */
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/ere", name = "deactivatetreerequest" )
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/ere", name = "", propOrder = {"serviceProviderName", "serviceName", "planName", "periodName", "startDate" } )
public class DeactivateTreeRequest
        implements Serializable
{

    /** The serial version UUID */
    private static final long serialVersionUID = 1;

    /** The version of the request */
    @XmlAttribute
    public static final String version = "1.0"; //$NON-NLS-N$

    /** The name of the service provider to deactivate a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "serviceprovidername", required = true )
    private String serviceProviderName;

    /** The name of the service to deactivate a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "servicename", required = true )
    private String serviceName;

    /** The name of the plan to deactivate a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "planname", required = true )
    private String planName;

    /** The name of the period to deactivate a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "periodname", required = true )
    private String periodName;

    /** The start date for the tree being deactivated */
    @NotNull
    @IsEreDateTimeString
    @XmlElement( name = "startdate" )
    private String startDate;

    /**
     * Returns the service provider name to find the tree for
     *
     * @return String the service provider name to find the tree for
     */
    public String getServiceProviderName()
    {
        // With field access, JAXB fills this field directly, so the setter is not used when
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
        // The value is stored as given. The not-null, multi-word and 1 to 32 length rules are
        // checked only when a validator runs.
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
        // The value is stored unchecked. A null or 33-character name is only caught at validation.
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
     * Get the start date for the tree being deactivated
     *
     * @return String the start date for the tree being deactivated
     */
    public String getStartDate()
    {
        // Unlike the other name fields, startdate is not marked required for XML binding, so a
        // document without it can still unmarshal to null. @NotNull then rejects that null at
        // validation.
        return startDate;
    }

    /**
     * Set the start date for the tree being deactivated
     *
     * @param startDate
     *            the start date for the tree being deactivated
     */
    public void setStartDate(
            final String startDate)
    {
        // The value is stored unchecked. Its format is checked only by @IsEreDateTimeString when
        // the request is validated.
        this.startDate = startDate;
    }

}
