/*
 * Names the API gateway user to look up by a single user id, bound to XML through its field and
 * serializable for transfer.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getapigatewayuser;

import com.ericsson.em.m3if.v1_0.common.ApiUserIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request in order to get the attribute values for a API Gateway User.
 */
@SuppressWarnings("PMD.CommentRequired")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getapigatewayuserrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "userId" })
public class GetApiGatewayUserRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Here required = true only marks the element as mandatory in the generated schema, and JAXB
    // does not reject a missing element when unmarshalling. A missing id therefore surfaces only
    // when a validator checks @NotNull, which also cascades into the id through @Valid.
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
