/*
 * Carries the API key value of the reply to a gateway user key request as one required XML
 * element, bound through its field and filled by the setter after JAXB's implicit no-argument
 * construction.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateapigatewayuserkey;

import com.ericsson.em.m3if.v1_0.common.ApiKeyValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateapigatewayuserkeyresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"apiKey"})
public class GenerateApiGatewayUserKeyResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid applies ApiKeyValue's own constraints, while @NotNull rejects a reply with no key at
    // all. Both take effect only when a validator is run over the response.
    @Valid
    @XmlElement(name = "apikey", type = ApiKeyValue.class, required = true)
    @NotNull
    private ApiKeyValue       apiKey;

    public ApiKeyValue getApiKey() {
        return apiKey;
    }

    public void setApiKey(final ApiKeyValue apiKey) {
        this.apiKey = apiKey;
    }
}
