package com.ericsson.em.m3if.financial.v1_0.getaccountholderpreviousdaystatistics;

import com.ericsson.em.m3if.financial.v1_0.common.ReportType;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.validators.IsCurrencyCode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Object definition for get account holder previous day statistics request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getaccountholderpreviousdaystatisticsrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "date", "currencyCode", "reportType" })
public class GetAccountHolderPreviousDayStatisticsRequest implements Serializable {

    // Bump this if the serialized form must stop accepting instances written before a field
    // change.
    private static final long serialVersionUID = 1L;

    /**
     * The date for which the statistics are requested
     */
    @Valid
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "date", required = true)
    private Iso8601Date date;

    /**
     * The currency code
     */
    @NotNull
    @IsCurrencyCode
    @XmlElement(name = "currencycode", required = true)
    private String currencyCode;

    /**
     * The report type
     */
    @Valid
    @NotNull
    @XmlElement(name = "reporttype", required = true)
    private ReportType reportType;

    /**
     * @return the date
     */
    public Iso8601Date getDate() {
        // May be null until validation runs; @NotNull and @Valid are only checked when a validator
        // is invoked on this object.
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate(Iso8601Date date) {
        this.date = date;
    }

    /**
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(String currencyCode) {
        // No validation happens on set; @IsCurrencyCode and @NotNull apply only when the bean is
        // validated.
        this.currencyCode = currencyCode;
    }

    /**
     * @return the reportType
     */
    public ReportType getReportType() {
        return reportType;
    }

    /**
     * @param reportType the reportType to set
     */
    public void setReportType(ReportType reportType) {
        // Element order on the wire is fixed by propOrder as date, currencycode, reporttype, so
        // renaming a field means updating propOrder too.
        this.reportType = reportType;
    }

}
