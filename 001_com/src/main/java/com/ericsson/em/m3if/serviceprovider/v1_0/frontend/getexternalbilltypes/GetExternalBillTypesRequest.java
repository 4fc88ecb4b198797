/*
 * Request body that names one bill provider and asks for its external bill types, with an optional
 * language code. The propOrder setting writes languagecode before billprovider. No constructor is
 * declared, so callers use the default constructor and fill the fields through the setters. Only
 * billProvider is marked as required.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getexternalbilltypes;

import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This request retrieves the external bill types.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getexternalbilltypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "languageCode",
        "billProvider" })
public class GetExternalBillTypesRequest {

    /** The language code. */
    @Valid
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    private LanguageCodeValue languageCode;

    // Required both in the XML schema and by @NotNull, so a request without a billprovider element
    // fails validation. @Valid also checks the value's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "billprovider", type = UsernameValue.class, required = true)
    private UsernameValue billProvider;

    /**
     * @return the languageCode
     */
    public LanguageCodeValue getLanguageCode() {
        // Returns null when the request had no languagecode element, because the field has no
        // default.
        return languageCode;
    }

    /**
     * @param languageCode the languageCode to set
     */
    public void setLanguageCode(LanguageCodeValue languageCode) {
        // Null is allowed, since languageCode carries no @NotNull.
        this.languageCode = languageCode;
    }

    // Returns null until it is set or unmarshalled.
    public UsernameValue getBillProvider() {
        return billProvider;
    }

    // Null passes through here and is only rejected by validation.
    public void setBillProvider(UsernameValue billProvider) {
        // Replaces the previous value with no checks.
        this.billProvider = billProvider;
    }
}
