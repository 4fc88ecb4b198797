/*
 * Deprecated template details for an account-level self-service notification. It holds an id, a
 * notification type, an optional description, hard and default soft limits, an optional period
 * given as a type plus a length, and the target account id. JAXB writes the fields in the
 * propOrder sequence, with accountid last. Each setter stores its argument as given, and no method
 * checks relations between fields.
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
        name = "selfserviceaccountnotificationtemplatedetailstype",
        propOrder =
        { "id",
          "type",
          "description",
          "hardLimit",
          "defaultSoftLimit",
          "selfServicePeriodType",
          "selfServicePeriodLength",
          "accountId" } )
public class SelfServiceAccountNotificationTemplateDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required both in the XML mapping and by @NotNull; the Long wrapper lets a missing id stay
    // null, so validation reports it instead of it defaulting to 0.
    @NotNull
    @XmlElement(
            name = "id",
            required = true)
    private Long id;

    // @Valid descends into the type object, and @NotNull rejects its absence.
    @Valid
    @NotNull
    @XmlElement(
            name = "type",
            required = true)
    private SelfServiceNotificationType type;

    @IsMultiWordString
    @XmlElement(name = "description")
    private String description;

    // Optional decimal limits with no declared constraint; BigDecimal keeps the exact value from
    // the XML text, with no rounding.
    @XmlElement(name = "hardlimit")
    private BigDecimal hardLimit;

    @XmlElement(name = "defaultsoftlimit")
    private BigDecimal defaultSoftLimit;

    // Period type and length are separate optional fields; nothing here requires one when the
    // other is set.
    @Valid
    @XmlElement(name = "selfserviceperiodtype")
    private SelfServicePeriodType selfServicePeriodType;

    // Integer wrapper, so an absent element stays null instead of 0.
    @XmlElement(name = "selfserviceperiodlength")
    private Integer selfServicePeriodLength;

    // Marked required in XML; allowNull = false is passed to IsPositiveLong for this field.
    @IsPositiveLong(allowNull = false)
    @XmlElement(name = "accountid", required = true)
    private Long accountId;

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

    public Long getAccountId()
    {
        return accountId;
    }

    public void setAccountId(Long accountId)
    {
        this.accountId = accountId;
    }

}
