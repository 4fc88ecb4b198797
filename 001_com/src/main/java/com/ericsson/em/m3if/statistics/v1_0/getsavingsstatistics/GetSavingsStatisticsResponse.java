package com.ericsson.em.m3if.statistics.v1_0.getsavingsstatistics;

import com.ericsson.em.m3if.statistics.v1_0.common.SavingsStatisticsInfo;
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

/* 
* This class represents the getSavingsStatistics-response message.
*/
@XmlRootElement (namespace = "http://www.ericsson.com/em/emm/statistics/v1_0", name = "getsavingsstatisticsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_0", name = "", propOrder = {"startDate", "savingsStatisticsInfo"})
public class GetSavingsStatisticsResponse implements Serializable{
	
	// The serialVersionUID must stay fixed unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1L;
	
    /** 
     * The date when the savings statistics to be rendered was kept.
     */
    @NotNull
    @IsDateTimeString(format = IsDateTimeString.DATE_TIME_FORMAT.HUMAN_READABLE)
    @XmlElement(name = "startdate", required = true)
	private String startDate;
	
    /** 
     * Contains details of the rendered savings statistics data
     */
    @Valid
	@NoNullElements
    @XmlElementWrapper(name = "savingsstatistics")
    @XmlElement (name = "savingsstatistic", type = SavingsStatisticsInfo.class)
	private List<SavingsStatisticsInfo> savingsStatisticsInfo = new LinkedList<>();
	
	/**
	 * Returns the start date.
	 * @return startDate
	 */
	public String getStartDate() {
		// This is returned as stored; the human readable format is enforced only when validation
		// runs.
		return startDate;
	}

	/**
	 * Sets the start date.
	 * @param startDate the start date to set.
	 */
	public void setStartDate(String startDate) {
		// The string is not checked at this point, so the caller must supply the human readable
		// format.
		this.startDate = startDate;
	}

	/**
     * Sets the start date.
     * @param startDate the start date to set
     */
    public void setStartDate(DateTime startDate) {
        // Formatting uses the same pattern that @IsDateTimeString checks, so the result validates.
        // A null argument throws NullPointerException.
        this.startDate = startDate.toString(IsDateTimeString.DATE_TIME_FORMAT.HUMAN_READABLE.getFormat());
    }
	
	/**
	 * Returns the savings statistics data
	 * @return savingsStatisticsInfo
	 */
	public List<SavingsStatisticsInfo> getSavingsStatisticsInfo() {
		// The live list is returned, not a copy, and it starts out empty rather than null.
		return savingsStatisticsInfo;
	}

	/**
	 * Sets the savings statistics data
	 * @param savingsStatisticsInfo the list of savings statistics data to set
	 */
	public void setSavingsStatisticsInfo(List<SavingsStatisticsInfo> savingsStatisticsInfo) {
		// Null replaces the default empty list, and any null entries in the list are rejected by
		// @NoNullElements.
		this.savingsStatisticsInfo = savingsStatisticsInfo;
	}
}
