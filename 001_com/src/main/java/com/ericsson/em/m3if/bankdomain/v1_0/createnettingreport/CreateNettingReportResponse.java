/*
 * Response wrapper that returns one netting report to the caller, mapped to XML by JAXB as a
 * single nettingreport element. The @Valid annotation makes Bean Validation cascade into the
 * nested report. The field has no NotNull constraint, so an empty response still validates.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.createnettingreport;

import com.ericsson.em.m3if.bankdomain.v1_0.common.NettingReportData;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty XmlType name gives an anonymous XML type nested in the root element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
                name = "createnettingreportresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
         name = "",
         propOrder = { "nettingReport" })
public class CreateNettingReportResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // ************************************************************************
    // Private attributes

    // The netting report that was created.
    @XmlElement(name = "nettingreport", type = NettingReportData.class)
    @Valid
    private NettingReportData nettingReport;

    // ************************************************************************
    // Constructors

    // JAXB needs a default constructor
    public CreateNettingReportResponse() {
    }

    // Keeps the reference it is given; with a null argument JAXB writes no nettingreport element.
    public CreateNettingReportResponse(NettingReportData nettingReport) {
        this.nettingReport = nettingReport;
    }

    // ************************************************************************
    // Getters/Setters

    /**
     * @return the nettingReport
     */
    public NettingReportData getNettingReport() {
        return nettingReport;
    }

    /**
     * @param nettingReport the nettingReport to set
     */
    public void setNettingReport(NettingReportData nettingReport) {
        this.nettingReport = nettingReport;
    }

}
