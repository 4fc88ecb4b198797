package com.ericsson.em.m3if.financial.v2_3.getrejectedtransactions;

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
 * Get Rejected Transactions request.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getrejectedtransactionsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v2_3")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = {"fri", "pagingInfo", "dateFrom", "dateTo"})
public class GetRejectedTransactionsRequest implements Serializable {
    // Changing this value makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 2877763339659865167L;

    /**
     * The FRI value.
     */
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    /**
     * Paging information.
     */
    @Valid
    @XmlElement(name = "paginginfo")
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * The earliest date of which transactions should be returned. Optional.
     */
    @Valid
    @XmlElement(name = "datefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime dateFrom;

    /**
     * The latest date for which transactions should be returned. Optional.
     */
    @Valid
    @XmlElement(name = "dateto", type = Iso8601DateTime.class)
    private Iso8601DateTime dateTo;

    /**
     * Gets the FRI.
     *
     * @return the FRI value.
     */
    public FRIValue getFri() {
        // Null when the element was absent, since the field has no default.
        return fri;
    }

    /**
     * Sets the FRI value.
     *
     * @param fri the FRI value.
     */
    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    /**
     * Gets the paging information.
     *
     * @return a paging information.
     */
    public PagingInfo getPagingInfo() {
        // Never null on a fresh instance because the field starts from
        // PagingInfo.fromDefaultValues(); it can still become null through the setter.
        return pagingInfo;
    }

    /**
     * Sets the paging information.
     *
     * @param pagingInfo paging information.
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        // Passing null replaces the default paging values with no paging, and the paginginfo
        // element is then left out when marshalling.
        this.pagingInfo = pagingInfo;
    }

    /**
     * Get start date.
     *
     * @return the earliest date of which transactions should be returned.
     */
    public Iso8601DateTime getDateFrom() {
        // Null means no lower date bound was given; nothing here checks that dateFrom is not after
        // dateTo.
        return dateFrom;
    }

    /**
     * Set start date.
     *
     * @param dateFrom the earliest date of which transactions should be returned.
     */
    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * Get end date.
     *
     * @return latest date for which transactions should be returned.
     */
    public Iso8601DateTime getDateTo() {
        // Null means no upper date bound was given.
        return dateTo;
    }

    /**
     * Set end date.
     *
     * @param dateTo latest date for which transactions should be returned.
     */
    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }
}
