package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.IsGeographicalName;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Provides the tax information of a customer: tax number, taxation country and tax region
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "taxinformation", propOrder = {"taxNumber", "taxationCountry", "taxRegion"})
public class TaxInformation implements Serializable {
    private static final long serialVersionUID = 1L;

    // All three fields are optional and only limited in length; each limit applies only when a
    // value is present.
    @Length(max = 64)
    @IsRestrictedString
    @XmlElement(name = "taxnumber")
    private String taxNumber;

    @IsGeographicalName
    @Length(max = 32)
    @XmlElement(name = "taxationcountry")
    private String taxationCountry;

    // Unlike the other two fields, the tax region may hold several words.
    @IsMultiWordString
    @Length(max = 64)
    @XmlElement(name = "taxregion")
    private String taxRegion;

    public TaxInformation() {
    }

    /**
     * Creates account holder tax information with all 3 fields specified
     *
     * @param taxNumber      tax number of the account holder in the tax region
     * @param taxationCountry tax country for the account holder
     * @param taxRegion       tax region for the account holder
     */
    public TaxInformation(String taxNumber, String taxationCountry, String taxRegion) {
        this.taxNumber = taxNumber;
        this.taxationCountry = taxationCountry;
        this.taxRegion = taxRegion;
    }

    /**
     * Creates account holder tax information without a tax region
     *
     * @param taxNumber      tax number of the account holder in the tax region
     * @param taxationCountry tax country for the account holder
     */
    public TaxInformation(String taxNumber, String taxationCountry) {
        this.taxNumber = taxNumber;
        this.taxationCountry = taxationCountry;
    }

    /**
     * @return the taxNumber
     */
    public String getTaxNumber() {
        return taxNumber;
    }

    /**
     * @param taxNumber the taxNumber to set
     */
    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    /**
     * @return the taxationCountry
     */
    public String getTaxationCountry() {
        return taxationCountry;
    }

    /**
     * @param taxationCountry the taxationCountry to set
     */
    public void setTaxationCountry(String taxationCountry) {
        this.taxationCountry = taxationCountry;
    }

    /**
     * @return the taxRegion
     */
    public String getTaxRegion() {
        return taxRegion;
    }

    /**
     * @param taxRegion the taxRegion to set
     */
    public void setTaxRegion(String taxRegion) {
        this.taxRegion = taxRegion;
    }
}
