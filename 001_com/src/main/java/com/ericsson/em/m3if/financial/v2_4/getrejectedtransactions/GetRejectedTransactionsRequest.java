/*
 * Describes the XML request for rejected transactions of one fri over a date range. JAXB binds
 * each field directly under the root element in the fixed order fri, paginginfo, datefrom, dateto,
 * and @Valid on every field cascades bean validation into the nested values. No field is marked
 * @NotNull, so any of the four elements may be absent after unmarshalling.
 */
package com.ericsson.em.m3if.financial.v2_4.getrejectedtransactions;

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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "getrejectedtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "", propOrder = { "fri", "pagingInfo", "dateFrom", "dateTo" })
public class GetRejectedTransactionsRequest implements Serializable {

    // Fixed so that serialized instances stay readable while the field set stays compatible.
    private static final long serialVersionUID = 2877763339659865167L;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    // Starts from PagingInfo.fromDefaultValues(), so a request that omits paginginfo still carries
    // paging settings; passing null to setPagingInfo removes them.
    @Valid
    @XmlElement(name = "paginginfo")
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    @Valid
    @XmlElement(name = "datefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime dateFrom;

    @Valid
    @XmlElement(name = "dateto", type = Iso8601DateTime.class)
    private Iso8601DateTime dateTo;

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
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
