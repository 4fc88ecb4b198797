package com.ericsson.em.m3if.provisioning.v2_3.getaccountholderinfo;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.google.common.base.Objects;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class GetAccountHolderInfoRequest implements the request data for the GetAccountHolderInfo service operation. It
 * holds the identity of the Account Holder for which the configuration details are required and whether or not to
 * include users from external systems.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3", name = "getaccountholderinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3", name = "", propOrder = { "identity", "includeOffNet" })
public class GetAccountHolderInfoRequest implements Serializable {

    // Keep this value unless the serialized form changes incompatibly, or previously serialized
    // instances will fail to deserialize.
    private static final long serialVersionUID = 4945809068813322553L;

    /**
     * The identity of the Account Holder whose details are requested.
     *
     * @see IdentityValue
     */
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    /**
     * Flag indicating whether all users related to a system should be returned or only users residing in the Common
     * User Repository. Possible values are <i>true</i> or <i>false</i> with the following meaning:
     * <ul>
     * <li><i>true</i>include all users</li>
     * <li><i>false</i> exclude external system users</li>
     * </ul>
     */
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet;

    /**
     * Instantiates a new GetAccountHolderInfoRequest object with default settings.
     */
    public GetAccountHolderInfoRequest() {

        // Passes false rather than null, so a request built with the no-arg constructor (and by
        // JAXB unmarshalling) has includeOffNet false unless the XML sets it; an explicit null is
        // only possible through the other constructor or the setter.
        this(null, false);
    }

    /**
     * Instantiates a new GetAccountHolderInfoRequest object with parameter initialization.
     *
     * @param identity        the identity of which the configuration details are to be retrieved
     * @param includeExternalUsers specifies whether to include users from external systems or not
     */
    public GetAccountHolderInfoRequest(final IdentityValue identity, final Boolean includeExternalUsers) {

        this.identity = identity;
        // The value is stored as given, including null; the XML defaultValue of false does not
        // apply to objects built in code, so callers reading getIncludeOffNet must handle null.
        this.includeOffNet = includeExternalUsers;
    }

    /**
     * Retrieves the value of the identity field.
     *
     * @return the value of the identity field
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the value of the identity field.
     *
     * @param identity the value to be set to the identity field
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * Retrieve the value of the includeOffNet field.
     *
     * @return the value of the includeOffNet field
     */
    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }

    /**
     * Sets the value of the includeOffNet field.
     * 
     * @param includeOffNet the value to be set to the includeOffNet field
     */
    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    /**
     * Compares the current {@link GetAccountHolderInfoRequest} object with the <code>other</code> object.
     * 
     * @param other an object being compared with this one
     * @return true if the current object is equal to the <code>other</code> argument, false otherwise
     */
    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        GetAccountHolderInfoRequest that = (GetAccountHolderInfoRequest) other;
        // Both fields take part, and a null includeOffNet differs from false, so two requests that
        // would serialize alike can still compare unequal.
        return Objects.equal(this.identity, that.identity) && Objects.equal(this.includeOffNet, that.includeOffNet);
    }

    /**
     * Calculates a hash code for the current request based on its fields.
     * 
     * @return a hash code for the current request
     */
    @Override
    public int hashCode() {

        // Uses the same two fields as equals so equal requests always hash alike; changing either
        // method alone breaks hashed collections.
        return Objects.hashCode(identity, includeOffNet);
    }
}
