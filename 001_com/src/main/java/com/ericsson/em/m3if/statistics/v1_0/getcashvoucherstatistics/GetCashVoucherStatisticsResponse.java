package com.ericsson.em.m3if.statistics.v1_0.getcashvoucherstatistics;

import com.ericsson.em.m3if.statistics.v1_0.common.CashVoucherStatisticsInfo;
import com.ericsson.em.validators.IsDateTimeString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * This class represents the getCashVoucherStatistics-response message.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/statistics/v1_0", name = "getcashvoucherstatisticsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_0", name = "", propOrder = {"startDate", "cashVoucherStatisticsInfo"})
public class GetCashVoucherStatisticsResponse implements Serializable {

    // The serialVersionUID must stay fixed unless the set of fields changes in a way that is
    // incompatible with older serialized forms.
    private static final long serialVersionUID = 1L;

    /**
     * The timestamp of when the statistics to be rendered was kept.
     */
    @NotNull
    @IsDateTimeString(format = IsDateTimeString.DATE_TIME_FORMAT.HUMAN_READABLE)
    @XmlElement(name = "startdate", required = true)
    private String startDate;

    /**
     * Contains details of the rendered cash voucher statistics data.
     */
    @Valid
	@NoNullElements
    @XmlElementWrapper(name = "cashvoucherstatistics", nillable = true)
    @XmlElement(name = "cashvoucherstatistic", type = CashVoucherStatisticsInfo.class)
    private List<CashVoucherStatisticsInfo> cashVoucherStatisticsInfo = new LinkedList<>();

    /**
     * Returns the start date.
     * @return the start date
     */
    public String getStartDate() {
       // This is returned exactly as it was stored; the format is checked only when bean
       // validation runs, not here.
       return startDate;
    }

    /**
     * Sets the start date.
     * @param startDate the start date to set
     */
    public void setStartDate(String startDate) {
        // The string is not checked at this point, so it must already be in the human readable
        // format or validation will fail later.
        this.startDate = startDate;
    }

    /**
     * Sets the start date.
     * @param startDate the start date to set
     */
    public void setStartDate(DateTime startDate) {
        // The DateTime is formatted with the same pattern that the validator checks against, so
        // the stored value always passes. A null argument throws NullPointerException.
        this.startDate = startDate.toString(IsDateTimeString.DATE_TIME_FORMAT.HUMAN_READABLE.getFormat());
    }

    /**
     * Returns the cash voucher statistics data.
     * @return the cash voucher statistics data
     */
    public List<CashVoucherStatisticsInfo> getCashVoucherStatisticsInfo() {
        // The live list is returned, so changes made by the caller show up in the response. The
        // list starts out empty, not null.
        return cashVoucherStatisticsInfo;
    }

    /**
     * Sets the cash voucher statistics data.
     * @param cashVoucherStatisticsInfo the list of cash voucher statistics data to set
     */
    public void setCashVoucherStatisticsInfo(List<CashVoucherStatisticsInfo> cashVoucherStatisticsInfo) {
        // Null is accepted and replaces the default empty list, and @NoNullElements still rejects
        // any null entries inside it.
        this.cashVoucherStatisticsInfo = cashVoucherStatisticsInfo;
    }

}
