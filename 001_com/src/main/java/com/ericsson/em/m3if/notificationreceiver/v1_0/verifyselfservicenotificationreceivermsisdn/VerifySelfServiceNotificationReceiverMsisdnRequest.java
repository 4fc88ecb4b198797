package com.ericsson.em.m3if.notificationreceiver.v1_0.verifyselfservicenotificationreceivermsisdn;

import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly, so the propOrder names must match the Java field names, while the element
 * names are the lowercase "msisdn" and "languagecode". Marshalling writes msisdn first, then
 * languageCode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "", propOrder = {"msisdn", "languageCode"})
@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0",
    name = "verifyselfservicenotificationreceivermsisdnrequest")

public class VerifySelfServiceNotificationReceiverMsisdnRequest implements Serializable
{
    
    private static final long serialVersionUID = 1L;
    // Required for both the XML schema and bean validation. @Valid also cascades validation into
    // the MsisdnValue's own constraints.
    @XmlElement(name = "msisdn", type = MsisdnValue.class, required = true)
    @Valid
    @NotNull
    private MsisdnValue msisdn;
    // Optional: a null languageCode is allowed and is omitted when marshalled. When it is present,
    // @Valid still checks its own constraints.
    @Valid
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    private LanguageCodeValue languageCode;
    
    /**
     * Get the value of field msisdn as com.ericsson.em.m3if.v1_0.common.MsisdnValue
     * @return the msisdn as com.ericsson.em.m3if.v1_0.common.MsisdnValue
     **/       
           
    public MsisdnValue getMsisdn() {
		return msisdn;
	}

    /**
     * Set the value of field msisdn with msisdn as com.ericsson.em.m3if.v1_0.common.MsisdnValue
     * @param msisdn to set as com.ericsson.em.m3if.v1_0.common.MsisdnValue to field
     **/       
    public void setMsisdn(MsisdnValue msisdn) {
		this.msisdn = msisdn;
	}
    
    /**
     * Get the value of field languageCode as com.ericsson.em.m3if.v1_0.common.LanguageCodeValue
     * @return the languageCode as com.ericsson.em.m3if.v1_0.common.LanguageCodeValue
     **/       
    public LanguageCodeValue getLanguageCode() {
		return languageCode;
	}

    /**
     * Set the value of field languageCode with languageCode as com.ericsson.em.m3if.v1_0.common.LanguageCodeValue
     * @param languageCode to set as com.ericsson.em.m3if.v1_0.common.LanguageCodeValue to field
     **/       
    public void setLanguageCode(LanguageCodeValue languageCode) {
		this.languageCode = languageCode;
	}
}
