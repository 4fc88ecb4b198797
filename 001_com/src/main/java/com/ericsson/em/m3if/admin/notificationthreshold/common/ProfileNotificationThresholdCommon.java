/*
 * Holds the common fields of a profile notification threshold, bound to XML by field access and
 * written in the order name, description, type, currency. Name and type are required in the schema
 * and must be non-null for bean validation, while description and currency may be omitted. @Valid
 * on each field cascades checks into whichever nested value objects are present. The accessors
 * only store and return references.
 */
package com.ericsson.em.m3if.admin.notificationthreshold.common;

import com.ericsson.em.m3if.admin.common.CurrencyCodeValue;
import com.ericsson.em.m3if.admin.threshold.common.ProfileThresholdType;
import com.ericsson.em.m3if.admin.threshold.common.ThresholdDescriptionValue;
import com.ericsson.em.m3if.admin.threshold.common.ThresholdNameValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/notificationthreshold/common", name = "profilenotificationthresholdcommon",
    propOrder = { "thresholdName", "description", "thresholdType", "limitAmountCurrency" })
public class ProfileNotificationThresholdCommon
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The two annotations act separately: required=true shapes the XML schema, while @NotNull is
    // what a bean validator rejects, so a null name fails validation even when no schema check has
    // run.
    @Valid
    @NotNull
    @XmlElement(name = "thresholdname", required = true, type = ThresholdNameValue.class)
    private ThresholdNameValue thresholdName;

    @Valid
    @XmlElement(name = "description", required=false, type = ThresholdDescriptionValue.class)
    private ThresholdDescriptionValue description;

    @Valid
    @NotNull
    @XmlElement(name = "thresholdtype", required = true, type = ProfileThresholdType.class)
    private ProfileThresholdType thresholdType;

    // Unlike the other elements, this one gives no explicit type, so JAXB binds the declared
    // CurrencyCodeValue class. When the field is null, no limitamountcurrency element is written.
    @Valid
    @XmlElement(name = "limitamountcurrency", required = false)
    private CurrencyCodeValue limitAmountCurrency;

    public ThresholdNameValue getThresholdName()
    {
        return thresholdName;
    }

    public void setThresholdName(ThresholdNameValue thresholdName)
    {
        this.thresholdName = thresholdName;
    }

    public ThresholdDescriptionValue getDescription()
    {
        return description;
    }

    public void setDescription(ThresholdDescriptionValue description)
    {
        this.description = description;
    }

    public ProfileThresholdType getThresholdType()
    {
        return thresholdType;
    }

    public void setThresholdType(ProfileThresholdType thresholdType)
    {
        this.thresholdType = thresholdType;
    }

    public CurrencyCodeValue getLimitAmountCurrency()
    {
        return limitAmountCurrency;
    }

    public void setLimitAmountCurrency(CurrencyCodeValue limitAmountCurrency)
    {
        this.limitAmountCurrency = limitAmountCurrency;
    }
}
