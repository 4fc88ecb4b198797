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
 * Request to move a tree to a different period, the tree is identified by details of the tree being moved, and the details of the new
 * period are provided in order to perform the tree move
 * </p>
 *
 * <p>
 * Title: MoveTreeRequest.java
 * </p>
 * <p>
 * Description: Move a tree in ERE to a different period
 * </p>
 *
 */
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/ere", name = "movetreerequest" )
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/ere", name = "", propOrder = {"serviceProviderName", "serviceName", "planName", "periodName", "startDate", "newPeriodName", "newStartDate" } )
public class MoveTreeRequest
        implements Serializable
{

    /** The serial version UUID */
    private static final long serialVersionUID = 1;

    /** The version of the request */
    @XmlAttribute
    public static final String version = "1.0"; //$NON-NLS-N$

    /** The name of the service provider to move a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "serviceprovidername", required = true )
    private String serviceProviderName;

    /** The name of the service to move a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "servicename", required = true )
    private String serviceName;

    /** The name of the plan to move a tree for */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "planname", required = true )
    private String planName;

    /** The name of the period that currently contains the tree */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "periodname", required = true )
    private String periodName;

    /** The start date for the tree being moved */
    @NotNull
    @IsEreDateTimeString
    @XmlElement( name = "startdate", required = true )
    private String startDate;

    /** The name of the period that will contain the tree once it has been moved */
    @NotNull
    @IsMultiWordString
    @Length( min = 1, max = 32 )
    @XmlElement( name = "newperiodname", required = true )
    private String newPeriodName;

    /** The new start date that needs to be applied for the tree being moved */
    @NotNull
    @IsEreDateTimeString
    @XmlElement( name = "newstartdate", required = true )
    private String newStartDate;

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
     * Returns the period name that currently contains the tree
     *
     * @return String the period name that currently contains the tree
     */
    public String getPeriodName()
    {
        // Together with the other names and startDate, this identifies the tree as it is now,
        // before the move.
        return periodName;
    }

    /**
     * Set the period name that currently contains the tree
     *
     * @param periodName
     *            the period name that currently contains the tree
     */
    public void setPeriodName(
            final String periodName)
    {
        // The value is stored unchecked. No check is made that it differs from newPeriodName, so
        // the same value in both passes validation here.
        this.periodName = periodName;
    }

    /**
     * Get the start date for the tree being moved
     *
     * @return String the start date for the tree being moved
     */
    public String getStartDate()
    {
        // The value stays raw text. Its format is checked only by @IsEreDateTimeString at
        // validation.
        return startDate;
    }

    /**
     * Set the start date for the tree being moved
     *
     * @param startDate
     *            the start date for the tree being moved
     */
    public void setStartDate(
            final String startDate)
    {
        // The value is stored unchecked. This is the start date used to find the existing tree,
        // not the date applied after the move.
        this.startDate = startDate;
    }

    /**
     * Returns the period name that will contain the tree once it has been moved
     *
     * @return String the period name that will contain the tree once it has been moved
     */
    public String getNewPeriodName()
    {
        // This is the destination period. It follows startDate in propOrder, so the XML lists the
        // current identity first and then the new values.
        return newPeriodName;
    }

    /**
     * Set the period name that will contain the tree once it has been moved
     *
     * @param newPeriodName
     *            the period name that will contain the tree once it has been moved
     */
    public void setNewPeriodName(
            final String newPeriodName)
    {
        // The value is stored unchecked. It has the same not-null, multi-word and 1 to 32 length
        // rules as periodName, applied only at validation.
        this.newPeriodName = newPeriodName;
    }

    /**
     * Returns the new start date that needs to be applied for the tree being moved
     *
     * @return String the new start date that needs to be applied for the tree being moved
     */
    public String getNewStartDate()
    {
        // This date is applied to the moved tree, separate from startDate, which locates the tree.
        return newStartDate;
    }

    /**
     * Set the new start date that needs to be applied for the tree being moved
     *
     * @param newStartDate
     *            the new start date that needs to be applied for the tree being moved
     */
    public void setNewStartDate(
            final String newStartDate)
    {
        // The value is stored unchecked. No ordering against startDate is enforced here, so an
        // earlier new date passes this class.
        this.newStartDate = newStartDate;
    }

}
