package com.ericsson.em.m3if.notification.v1_0.getactiveselfservicenotifications;

import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class GetActiveSelfServiceNotificationsRequest declaration
 *
 */
@XmlRootElement(name = "getactiveselfservicenotificationsrequest", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "configurationId", "accountId", "friReferenceId" }, namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
public class GetActiveSelfServiceNotificationsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A static final field with @XmlAttribute; the version value is fixed at 1.0 and cannot be set
    // per request.
    @XmlAttribute
    public static final String version = "1.0";

    // All three ids are optional: @IsPositiveLong is applied to a nullable Long, so null passes
    // unless that validator rejects it. Element names are lower case and must match propOrder's
    // Java field names.
    @XmlElement(name = "configurationid")
    @IsPositiveLong
    @Valid
    private Long configurationId;
    @XmlElement(name = "accountid")
    @IsPositiveLong
    @Valid
    private Long accountId;
    @XmlElement(name = "frireferenceid")
    @IsPositiveLong
    @Valid
    private Long friReferenceId;

    /**
     * Returns the value of the Counter Configuration Id parameter.
     *
     * @return the counter Configuration Id value
     */
    public Long getConfigurationId() {
        return configurationId;
    }

    /**
     * Returns the value of accountId parameter.
     *
     * @return the accountId value
     */
    public Long getAccountId() {
        return accountId;
    }

    /**
     * Returns the value of friReferenceId parameter.
     *
     * @return the friReferenceId value
     */
    public Long getFriReferenceId() {
        return friReferenceId;
    }

    /**
     * Sets the Counter Configuration Id parameter for this attribute.
     *
     * @param counterConfigurationId
     *            the new counter Configuration Id value
     */
    public void setConfigurationId(Long counterConfigurationId) {
        // The parameter name differs from the field name, but it stores into configurationId, the
        // field sent as configurationid.
        this.configurationId = counterConfigurationId;
    }

    /**
     * Sets the accountId parameter for this attribute.
     *
     * @param accountId
     *            the new accountId value
     */
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Sets the friReferenceId parameter for this attribute.
     *
     * @param friReferenceId
     *            the new friReferenceId value
     */
    public void setFriReferenceId(Long friReferenceId) {
        this.friReferenceId = friReferenceId;
    }

}
