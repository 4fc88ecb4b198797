/*
 * Request body for closing an API user, holding a single required user id that JAXB reads and
 * writes directly through the field.
 */
package com.ericsson.em.m3if.provisioning.v1_0.closeapiuser;

import com.ericsson.em.m3if.v1_0.common.ApiUserIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "closeapiuserrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "userId"
})
public class CloseApiUserRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid makes validation descend into the ApiUserIdValue's own constraints, while @NotNull
    // rejects a request with no id. The XML element is named userid, but propOrder refers to the
    // field name userId.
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
