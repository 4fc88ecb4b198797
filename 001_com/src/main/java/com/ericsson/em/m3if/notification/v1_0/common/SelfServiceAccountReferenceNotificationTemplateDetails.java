/*
 * Deprecated template details for a notification tied to an account reference rather than an
 * account. The fields match SelfServiceAccountNotificationTemplateDetails up to the period length,
 * followed by a frireferenceid in place of accountid. JAXB writes the fields in propOrder sequence
 * and the setters store arguments unchanged, so relations between the limits, or between period
 * type and length, are not checked here.
 */
package com.ericsson.em.m3if.notification.v1_0.common;

import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notification/v1_0/common",
        name = "selfserviceaccountreferencenotificationtemplatedetailstype",
        propOrder =
        { "id",
          "type",
          "description",
          "hardLimit",
          "defaultSoftLimit",
          "selfServicePeriodType",
          "selfServicePeriodLength",
          "friReferenceId" } )
public class SelfServiceAccountReferenceNotificationTemplateDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Long wrapper, so an id missing from the XML stays null and @NotNull reports it instead of a
    // silent 0.
    @NotNull
    @XmlElement(
            name = "id",
            required = true)
    private Long id;

    // Validation cascades into the type object; a missing type fails @NotNull.
    @Valid
    @NotNull
    @XmlElement(
            name = "type",
            required = true)
    private SelfServiceNotificationType type;

    @IsMultiWordString
    @XmlElement(name = "description")
    private String description;

    // No constraint applies to either limit, and this class enforces no ordering between the hard
    // limit and the default soft limit.
    @XmlElement(name = "hardlimit")
    private BigDecimal hardLimit;

    @XmlElement(name = "defaultsoftlimit")
    private BigDecimal defaultSoftLimit;


    // @Valid cascades into the period type when one is present; a null period type passes, since
    // no @NotNull is declared.
    @Valid
    @XmlElement(name = "selfserviceperiodtype")
    private SelfServicePeriodType selfServicePeriodType;
    
    // Integer wrapper keeps an absent length as null rather than 0.
    @XmlElement(name = "selfserviceperiodlength")
    private Integer selfServicePeriodLength;

    // Required element; IsPositiveLong is given allowNull = false for this reference id.
    @IsPositiveLong(allowNull = false)
    @XmlElement(name = "frireferenceid", required = true)
    private Long friReferenceId;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public SelfServiceNotificationType getType()
    {
        return type;
    }

    public void setType(SelfServiceNotificationType type)
    {
        this.type = type;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public BigDecimal getHardLimit()
    {
        return hardLimit;
    }

    public void setHardLimit(BigDecimal hardLimit)
    {
        this.hardLimit = hardLimit;
    }

    public BigDecimal getDefaultSoftLimit()
    {
        return defaultSoftLimit;
    }

    public void setDefaultSoftLimit(BigDecimal defaultSoftLimit)
    {
        this.defaultSoftLimit = defaultSoftLimit;
    }
    
    public SelfServicePeriodType getSelfServicePeriodType()
    {
        return selfServicePeriodType;
    }

    public void setSelfServicePeriodType(SelfServicePeriodType selfServicePeriodType)
    {
        this.selfServicePeriodType = selfServicePeriodType;
    }

    public Integer getSelfServicePeriodLength()
    {
        return selfServicePeriodLength;
    }

    public void setSelfServicePeriodLength(Integer selfServicePeriodLength)
    {
        this.selfServicePeriodLength = selfServicePeriodLength;
    }
    
    public Long getFriReferenceId()
    {
        return friReferenceId;
    }

    // Stores the id as given; validation only happens when a validator is run on the object.
    public void setFriReferenceId(Long frireferenceId)
    {
        this.friReferenceId = frireferenceId;
    }
}
