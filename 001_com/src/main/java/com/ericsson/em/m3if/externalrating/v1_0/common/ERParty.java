/*
 * Describes one party to a rated transaction in the shared external rating schema type partytype.
 * JAXB fills the fields directly and writes them in propOrder: msisdn, serviceprovider, country,
 * currency, profile, offnet, homechargingregion, then extensions. Bean Validation checks the
 * string fields with the project's constraint annotations and cascades into the nested value
 * objects.
 */
package com.ericsson.em.m3if.externalrating.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProfileName;
import com.ericsson.em.validators.IsCountry;
import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.IsServiceProviderString;

import jakarta.validation.Valid;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0/common", name = "partytype", propOrder = { "msisdn", "serviceProvider", "country",
        "currency", "profile", "offNet", "homeChargingRegion", "any" })
public class ERParty {

    // required = true only marks the generated schema; with no @NotNull, validation skips a null
    // msisdn instead of rejecting it.
    @Valid
    @XmlElement(name = "msisdn", required = true)
    private MsisdnValue msisdn;

    @IsServiceProviderString
    @XmlElement(name = "serviceprovider", required = false)
    private String serviceProvider;

    @IsCountry
    @XmlElement(name = "country", required = false)
    private String country;

    // Same as msisdn: marked required in the schema but not null-checked by validation here.
    @Valid
    @XmlElement(name = "currency", required = true)
    private CurrencyCode currency;

    @Valid
    @XmlElement(name = "profile", required = false)
    private ProfileName profile;

    // Boxed so "not sent" (null) stays distinct from false; no validation applies.
    @XmlElement(name = "offnet", required = false)
    private Boolean offNet;

    @IsHomeChargingRegion
    @XmlElement(name = "homechargingregion", required = false)
    private String homeChargingRegion;

    // Receives any unlisted trailing elements, bound to known JAXB classes where possible.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setProfile(ProfileName profile) {
        this.profile = profile;
    }

    public ProfileName getProfile() {
        return profile;
    }

    public void setOffNet(Boolean offNet) {
        this.offNet = offNet;
    }

    public Boolean getOffNet() {
        return offNet;
    }

    public void setAny(List<Object> any) {
        this.any = any;
    }

    public List<Object> getAny() {
        return any;
    }

    // The order of these accessors has no effect; the XML position of homechargingregion is set by
    // propOrder, before any.
    public String getHomeChargingRegion() {
        return homeChargingRegion;
    }

    public void setHomeChargingRegion(String homeChargingRegion) {
        this.homeChargingRegion = homeChargingRegion;
    }

}
