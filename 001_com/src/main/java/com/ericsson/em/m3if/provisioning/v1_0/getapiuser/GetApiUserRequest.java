/*
 * Names the API user to look up by a single user id. It mirrors the gateway-user request and
 * differs only in its root element name, getapiuserrequest.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getapiuser;

import com.ericsson.em.m3if.v1_0.common.ApiUserIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getapiuserrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "userId" })
public class GetApiUserRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull and @Valid act only when a validator runs. Here required = true affects the
    // generated schema, not JAXB unmarshalling.
    @Valid
    @XmlElement(name = "userid", type = ApiUserIdValue.class, required = true)
    @NotNull
    private ApiUserIdValue userId;

    public ApiUserIdValue getUserId() {
        return userId;
    }

    public void setUserId(final ApiUserIdValue userId) {
        this.userId = userId;
    }
}
