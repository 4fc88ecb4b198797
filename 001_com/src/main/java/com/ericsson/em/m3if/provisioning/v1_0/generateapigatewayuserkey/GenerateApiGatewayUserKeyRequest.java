/*
 * Wraps the single API user id for which a gateway key is requested, bound to XML through its
 * field. @NotNull requires the id, and @Valid applies ApiUserIdValue's own constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateapigatewayuserkey;

import com.ericsson.em.m3if.v1_0.common.ApiUserIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateapigatewayuserkeyrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"userId"})
public class GenerateApiGatewayUserKeyRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both annotations are needed here: @Valid alone lets a null value pass, and @NotNull alone
    // skips the nested checks.
    @Valid
    @XmlElement(name = "userid", type = ApiUserIdValue.class, required = true)
    @NotNull
    private ApiUserIdValue    userId;

    public ApiUserIdValue getUserId() {
        return userId;
    }

    public void setUserId(final ApiUserIdValue userId) {
        this.userId = userId;
    }
}
