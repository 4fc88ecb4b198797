/*
 * Carries a rejected-transactions query as a JAXB-bound, serializable bean: a wallet FRI, paging
 * info and an optional date range, each checked by cascaded bean validation. Access type is FIELD,
 * so XML is read from and written to the fields directly and the getters and setters play no part
 * in the mapping.
 */
package com.ericsson.em.m3if.financial.v2_5.getrejectedtransactions;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get Rejected Transactions from EM.
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "getrejectedtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "", propOrder = {
    "fri",
    "pagingInfo",
    "dateFrom",
    "dateTo"
})
public class GetRejectedTransactionsRequest implements Serializable {

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    // Set from PagingInfo.fromDefaultValues() so that a request built in code, or unmarshalled
    // from XML with no paginginfo element, still carries paging values; setPagingInfo can replace
    // it, including with null.
    @Valid
    @XmlElement(name = "paginginfo", required = false)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    // Both ends of the range are optional, and either may be null on its own.
    @Valid
    @XmlElement(name = "datefrom", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime dateFrom;

    @Valid
    @XmlElement(name = "dateto", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime dateTo;

    // Fixed value; changing it makes instances serialized before the change fail to deserialize.
    private static final long serialVersionUID = 2877763339659865167L;

    public GetRejectedTransactionsRequest() {
        super();
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public PagingInfo getPagingInfo() {
        return this.pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public Iso8601DateTime getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Iso8601DateTime getDateTo() {
        return dateTo;
    }

    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }
}
