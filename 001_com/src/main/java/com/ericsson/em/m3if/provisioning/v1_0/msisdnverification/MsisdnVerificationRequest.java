/*
 * Carries the msisdn and optional language code of a verification request to and from XML. JAXB
 * binds the two private fields directly and writes them in the order msisdn, then languagecode.
 * The setters store whatever they receive, so the validator annotations on the fields are the only
 * checks on the input.
 */
package com.ericsson.em.m3if.provisioning.v1_0.msisdnverification;

import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "msisdnverificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "msisdn", "languageCode" })
public class MsisdnVerificationRequest implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    // Because the field is static and final, JAXB writes it as a constant version attribute, and
    // no request can carry any other value.
    @XmlAttribute
    public static final String version = "1.0";
    
    // Three checks apply together: the value must not be blank, must be at most 17 characters (an
    // 18-character value fails), and must pass the @IsMSISDN format check.
    @NotBlank
    @Length(max=17)
    @IsMSISDN
    @XmlElement(name = "msisdn", required = true)
    private String msisdn = null;
    
    // This element is not marked required, so the request may leave it out; only @IsLanguage
    // applies to it.
    @IsLanguage
    @XmlElement(name = "languagecode")
    private String languageCode = null;
    
    public String getMsisdn() {
        return msisdn;
    }
    
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
    
    public String getLanguageCode() {
        return languageCode;
    }
    
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

}
