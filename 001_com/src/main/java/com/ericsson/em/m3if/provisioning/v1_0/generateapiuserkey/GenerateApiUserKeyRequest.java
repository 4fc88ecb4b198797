/*
 * Carries the single input of an XML request to generate an API user key, the user id, which JAXB
 * reads and writes straight from the field. Bean Validation rejects a missing id and also checks
 * the id value's own constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateapiuserkey;

import com.ericsson.em.m3if.v1_0.common.ApiUserIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateapiuserkeyrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "userId" })
public class GenerateApiUserKeyRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // JAXB does not enforce required=true when unmarshalling, so a missing element leaves the
    // field null; @NotNull then fails during validation. @Valid applies the constraints of
    // ApiUserIdValue.
    @Valid
    @XmlElement(name = "userid", type = ApiUserIdValue.class, required = true)
    @NotNull
    private ApiUserIdValue userId;

    public ApiUserIdValue getUserId() {
        return userId;
    }

    public void setUserId(ApiUserIdValue userId) {
        this.userId = userId;
    }

}
