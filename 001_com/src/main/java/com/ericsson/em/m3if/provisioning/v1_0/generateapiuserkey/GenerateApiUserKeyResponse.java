/*
 * Holds the API key returned for an API user key request; JAXB marshals its one field into the
 * root element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateapiuserkey;

import com.ericsson.em.m3if.v1_0.common.ApiKeyValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateapiuserkeyresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "apiKey" })
public class GenerateApiUserKeyResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // When this response is validated, a null key fails @NotNull, and @Valid applies the
    // constraints of ApiKeyValue. required=true also marks the element mandatory in the XML
    // mapping.
    @Valid
    @XmlElement(name = "apikey", type = ApiKeyValue.class, required = true)
    @NotNull
    private ApiKeyValue apiKey;

    public ApiKeyValue getApiKey() {
        return apiKey;
    }

    public void setApiKey(ApiKeyValue apiKey) {
        this.apiKey = apiKey;
    }
}
