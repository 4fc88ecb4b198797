/*
 * Carries the input for creating a self-service notification as a JAXB root element with field
 * access, so XML maps straight onto the private fields and the accessors only copy values. Limit,
 * configurationId and type are the required elements, while description, accountId and
 * friReferenceId are optional. The constraint annotations take effect only when Bean Validation is
 * run on the object; unmarshalling by itself accepts whatever arrives.
 */
package com.ericsson.em.m3if.notification.v1_0.createselfservicenotification;

import com.ericsson.em.m3if.notification.v1_0.common.SelfServiceNotificationType;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data definition of
 * {@link com.ericsson.em.m3if.notification.v1_0.createselfservicenotification.CreateSelfServiceNotificationRequest}.
 */
@XmlRootElement(name = "createselfservicenotificationrequest",
                namespace = "http://www.provider.example/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.provider.example/em/emm/notification/v1_0",
         propOrder = { "limit", "configurationId", "type", "description", "accountId", "friReferenceId" })
public class CreateSelfServiceNotificationRequest implements Serializable {

    // Kept fixed so previously serialized requests keep deserializing.
    private static final long serialVersionUID = 1L;

    // Static constant shared by every instance and marked as an XML attribute; it has no setter,
    // so it cannot differ between requests.
    @XmlAttribute
    public static final String version = "1.0";

    // Only @NotNull guards the limit, so zero or negative amounts are not rejected here.
    @NotNull
    @XmlElement(name = "limit",
                required = true)
    private BigDecimal limit;

    // allowNull = false, unlike accountId and friReferenceId below, tells the constraint not to
    // accept a missing configuration id.
    @IsPositiveLong(allowNull = false)
    @XmlElement(name = "configurationid",
                required = true)
    private Long configurationId;

    @NotNull
    @Valid
    @XmlElement(name = "type",
                required = true)
    private SelfServiceNotificationType type;

    // Both constraints apply together, so a 65-character description fails @Length(max = 64) even
    // if it satisfies @IsRestrictedString.
    @Length(max = 64)
    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    // allowNull = true tells the constraint to accept a missing value, so this id and
    // friReferenceId can be left out.
    @IsPositiveLong(allowNull = true)
    @XmlElement(name = "accountid")
    private Long accountId;

    @IsPositiveLong(allowNull = true)
    @XmlElement(name = "frireferenceid")
    private Long friReferenceId;

    /**
     * @return the limit
     */
    public BigDecimal getLimit() {
        return limit;
    }

    /**
     * @param limit the limit to set
     */
    public void setLimit(final BigDecimal limit) {
        this.limit = limit;
    }

    /**
     * @return the configurationId
     */
    public Long getConfigurationId() {
        return configurationId;
    }

    /**
     * @param counterConfigurationId the counterConfigurationId to set
     */
    public void setConfigurationId(final Long counterConfigurationId) {
        this.configurationId = counterConfigurationId;
    }

    /**
     * @return the type
     */
    public SelfServiceNotificationType getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(final SelfServiceNotificationType type) {
        this.type = type;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * @return the accountId
     */
    public Long getAccountId() {
        return accountId;
    }

    /**
     * @param accountId the accountId to set
     */
    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    /**
     * @return the friReferenceId
     */
    public Long getFriReferenceId() {
        return friReferenceId;
    }

    /**
     * @param friReferenceId the friReferenceId to set
     */
    public void setFriReferenceId(final Long friReferenceId) {
        this.friReferenceId = friReferenceId;
    }
}
