/*
 * Returns the result of a create-API-gateway-user call: the API user id and target environment,
 * bound by field to the createapigatewayuserresponse element. Both fields are required and
 * NotNull, and Valid cascades validation into the two value objects. A response built by setters
 * must therefore have both set before it passes validation.
 */
package com.ericsson.em.m3if.provisioning.v1_0.createapigatewayuser;

import com.ericsson.em.m3if.v1_0.common.ApiUserIdValue;
import com.ericsson.em.m3if.v1_0.common.TargetEnvironmentValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is userid then targetenvironment, taken from the Java field names in propOrder.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "createapigatewayuserresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "userId",
        "targetEnvironment" })
public class CreateApiGatewayUserResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "userid", type = ApiUserIdValue.class, required = true)
    @NotNull
    private ApiUserIdValue userId;

    @Valid
    @XmlElement(name = "targetenvironment", type = TargetEnvironmentValue.class, required = true)
    @NotNull
    private TargetEnvironmentValue targetEnvironment;

    public ApiUserIdValue getUserId() {
        return userId;
    }

    public void setUserId(ApiUserIdValue userId) {
        this.userId = userId;
    }

    public TargetEnvironmentValue getTargetEnvironment() {
        return targetEnvironment;
    }

    public void setTargetEnvironment(TargetEnvironmentValue targetEnvironment) {
        this.targetEnvironment = targetEnvironment;
    }
}
