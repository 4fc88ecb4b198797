/*
 * Requests the bill types offered by one bill provider, bound by JAXB as a root element whose
 * children come in the order language code, then bill provider.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getbilltypes;

import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("common-java:DuplicatedBlocks")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
                name = "getbilltypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "",
         propOrder = { "languageCode", "billProvider" })
public class GetBillTypesRequest {

    // Optional language code; null passes validation and the element is omitted from the XML.
    @Valid
    @XmlElement(name = "languagecode", required = false, type = LanguageCodeValue.class)
    private LanguageCodeValue languageCode;

    // Required provider: @NotNull rejects null, and @Valid checks the UsernameValue's own
    // constraints.
    @NotNull
    @Valid
    @XmlElement(name = "billprovider", required = true, type = UsernameValue.class)
    private UsernameValue billProvider;

    public LanguageCodeValue getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(final LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }

    public UsernameValue getBillProvider() {
        return billProvider;
    }

    // Nothing is checked here; a null provider is caught by the @NotNull constraint when the
    // object is validated.
    public void setBillProvider(final UsernameValue billProvider) {
        this.billProvider = billProvider;
    }
}
