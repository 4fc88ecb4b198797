package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftlimitinformation;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The GetOverdraftLimitInformation request retrieves the information related to the overdraft limits, e.g. possible minimum and maximum.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdraftlimitinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = "overdraftId")
public class GetOverdraftLimitInformationRequest
{
    /**
     * <p>
     * The request object contains the overdraft id being referenced. It is mandatory.
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
    private EntityId overdraftId;

    public void setOverdraftId(final EntityId overdraftId)
    {
        this.overdraftId = overdraftId;
    }

    /**
     * May be null only before validation, since overdraftid is required.
     */
    public EntityId getOverdraftId()
    {
        return this.overdraftId;
    }
}
