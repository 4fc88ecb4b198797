package com.ericsson.em.m3if.provisioning.v1_0.removeapigatewayuser;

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
 * The top of the tree for the RemoveApiGatewayUser service provided by the provisioning module.
 *
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "removeapigatewayuserrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "userId" })
public class RemoveApiGatewayUserRequest implements Serializable
{
    // Fixed at 1 so serialized instances stay compatible while the field set is unchanged.
    // Changing the fields without bumping this can break deserialization of stored or remote
    // copies.
    private static final long serialVersionUID = 1L;

    // @Valid cascades bean validation into the nested ApiUserIdValue, and @NotNull rejects a
    // request with no user id. JAXB's required flag only marks the element in the schema and does
    // not enforce it at unmarshal time.
    @Valid
    @XmlElement(
            name = "userid",
            type = ApiUserIdValue.class,
            required = true)
    @NotNull
    private ApiUserIdValue userId;

    /**
     * Gets the value of the userId property.
     *
     * @return the user id
     */
    public ApiUserIdValue getUserId() {
        // May return null if the request has not passed validation.
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     * @param userId
     *            the user id
     */
    public void setUserId(final ApiUserIdValue userId) {
        // Null is accepted here and is only rejected when the bean is validated.
        this.userId = userId;
    }
}
