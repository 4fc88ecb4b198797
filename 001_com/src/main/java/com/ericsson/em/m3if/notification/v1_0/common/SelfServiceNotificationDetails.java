/*
 * Details of one self-service notification, used as the element type of both lists in
 * SelfServiceAccountNotification. It holds an id, a type, an optional description, a hard limit
 * and a limit, and an optional period given as a type plus a length. JAXB writes the fields in
 * propOrder sequence and reads them back through the fields directly, while the setters store
 * values unchanged. Compared with the template details types, it has a limit element where those
 * have defaultsoftlimit, and it has no account or reference id.
 */
package com.ericsson.em.m3if.notification.v1_0.common;

import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notification/v1_0/common",
        name = "selfservicenotificationdetailstype",
        propOrder =
        {  "id",
           "type",
           "description",
           "hardLimit",
           "limit",
           "selfServicePeriodType",
           "selfServicePeriodLength"} )
public class SelfServiceNotificationDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @NotNull on a Long wrapper means a missing id element is reported by validation instead of
    // becoming 0.
    @NotNull
    @XmlElement(
            name = "id",
            required = true)
    private Long id;

    // Required; @Valid also checks the type object's own constraints.
    @Valid
    @NotNull
    @XmlElement(
            name = "type",
            required = true)
    private SelfServiceNotificationType type;

    //specifies the description of the notification.
    @IsMultiWordString
    @XmlElement(name = "description")
    private String description;

    @XmlElement(name = "hardlimit")
    private BigDecimal hardLimit;

    // Unconstrained decimal, written as the limit element; no check here compares it with
    // hardLimit.
    @XmlElement(name = "limit")
    private BigDecimal limit;

    // Optional; when it is null, cascaded validation skips it.
    @Valid
    @XmlElement(name = "selfserviceperiodtype")
    private SelfServicePeriodType selfServicePeriodType;
    
    // Kept as a nullable Integer so an absent element can be told apart from a length of 0.
    @XmlElement(name = "selfserviceperiodlength")
    private Integer selfServicePeriodLength;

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

    public BigDecimal getLimit()
    {
        return limit;
    }

    public void setLimit(BigDecimal limit)
    {
        this.limit = limit;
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
}
