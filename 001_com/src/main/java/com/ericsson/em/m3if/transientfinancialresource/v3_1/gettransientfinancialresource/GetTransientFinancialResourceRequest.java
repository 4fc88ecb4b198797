/*
 * Carries the input for looking up one transient financial resource by its identifier, plus two
 * optional controls for the reply. JAXB creates the object through the implicit no-arg
 * constructor, so the field initialisers set the defaults first, and an unmarshalled request keeps
 * them for any element missing from the XML. Only resourceId is mandatory under Bean Validation.
 */
package com.ericsson.em.m3if.transientfinancialresource.v3_1.gettransientfinancialresource;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IncludeFinancialTransactionIds;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Transient Financial Resource >> Get Transient Financial Resource >> Request<br/>
 * <br/>
 */
@XmlRootElement(name = "gettransientfinancialresourcerequest", namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_1")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_1", name = "", propOrder = {"resourceId",
        "includeFinancialTransactionIds", "recipientPagingInfo"})
public class GetTransientFinancialResourceRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;

    // Defaults to false. The initialiser gives this value both when the request is built in code
    // and when the element is absent from the XML.
    @Valid
    @XmlElement(name = "includefinancialtransactionids", type = IncludeFinancialTransactionIds.class, required = false, defaultValue = "false")
    private IncludeFinancialTransactionIds includeFinancialTransactionIds = IncludeFinancialTransactionIds.fromBoolean(false);

    // No @NotNull here: once a caller sets null, getRecipientPagingInfo returns null instead of
    // the defaults from fromDefaultValues.
    @Valid
    @XmlElement(name = "recipientpaginginfo", type = PagingInfo.class)
    private PagingInfo recipientPagingInfo = PagingInfo.fromDefaultValues();

    public FRIValue getResourceId()
    {
        return resourceId;
    }

    public void setResourceId(FRIValue resourceId)
    {
        this.resourceId = resourceId;
    }

    // Returns the wrapper object rather than a primitive boolean, so callers read the flag through
    // that type.
    public IncludeFinancialTransactionIds isIncludeFinancialTransactionIds()
    {
        return includeFinancialTransactionIds;
    }

    public void setIncludeFinancialTransactionIds(IncludeFinancialTransactionIds includeFinancialTransactionIds)
    {
        this.includeFinancialTransactionIds = includeFinancialTransactionIds;
    }

    public PagingInfo getRecipientPagingInfo()
    {
		return recipientPagingInfo;
	}

	public void setRecipientPagingInfo(PagingInfo recipientPagingInfo) {
        this.recipientPagingInfo = recipientPagingInfo;
	}
}
