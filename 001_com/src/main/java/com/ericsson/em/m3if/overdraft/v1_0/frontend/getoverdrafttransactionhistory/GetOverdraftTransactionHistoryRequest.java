/*
 * Carries the input for fetching an overdraft's transaction history as an XML root element bound
 * by field, with Bean Validation constraints. Elements are written in the order overdraftid,
 * datefrom, dateto, paginginfo. Only the overdraft id is both marked required in the schema and
 * rejected by validation when null. The date bounds and the paging block are optional.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdrafttransactionhistory;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdrafttransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftId", "dateFrom", "dateTo", "pagingInfo" })
public class GetOverdraftTransactionHistoryRequest
{

    // @Valid cascades validation into the EntityId's own constraints, while @NotNull rejects a
    // request that leaves the id out entirely.
    @Valid
    @NotNull
    @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
    private EntityId overdraftId;

    // Optional lower bound that stays null when the element is absent; cascading validation only
    // inspects it when it is present.
    @Valid
    @XmlElement(name = "datefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime dateFrom;

    @Valid
    @XmlElement(name = "dateto", type = Iso8601DateTime.class)
    private Iso8601DateTime dateTo;

    // Starts from PagingInfo.fromDefaultValues(), so a request unmarshalled without a paginginfo
    // element keeps these defaults. A caller can still pass null to the setter, and this field has
    // no @NotNull to reject that.
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    public EntityId getOverdraftId()
    {
        return overdraftId;
    }

    public void setOverdraftId(EntityId id)
    {
        this.overdraftId = id;
    }

    public Iso8601DateTime getDateFrom()
    {
        return dateFrom;
    }

    public void setDateFrom(Iso8601DateTime dateFrom)
    {
        this.dateFrom = dateFrom;
    }

    public Iso8601DateTime getDateTo()
    {
        return dateTo;
    }

    public void setDateTo(Iso8601DateTime dateTo)
    {
        this.dateTo = dateTo;
    }

    public PagingInfo getPagingInfo()
    {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo)
    {
        this.pagingInfo = pagingInfo;
    }
}
