/*
 * Names one approver profile for an approval range and says whether that approver gets
 * notifications. The two-argument constructor builds it from a plain profile name string. The
 * no-argument constructor, which JAXB needs for unmarshalling, leaves the name null and
 * notifications false.
 */
package com.ericsson.em.m3if.admin.approvalconfiguration.common;

import com.ericsson.em.m3if.admin.common.ProfileNameValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration/common", name = "approvalconfigurationapprover", propOrder = { "profileName", "sendNotifications" })
public class ApprovalConfigurationApprover implements Serializable {

    private static final long serialVersionUID = 6841213650640071385L;

    @Valid
    @XmlElement(name = "profilename", type = ProfileNameValue.class)
    private ProfileNameValue profileName;

    // A boxed Boolean that defaults to false, so an object built without the flag still passes
    // @NotNull. A document that omits sendnotifications keeps the false default. Null only appears
    // through setSendNotifications(null).
    @Valid
    @NotNull
    @XmlElement(name = "sendnotifications", required = true)
    private Boolean sendNotifications = false;

    public ApprovalConfigurationApprover() {
        super();
    }
    
    // The name goes through ProfileNameValue.fromString, so its handling of null or bad text is
    // whatever that method does. The primitive flag is autoboxed, so this constructor never stores
    // a null flag.
    public ApprovalConfigurationApprover(String profileName, boolean sendNotifications) {
        super();
        this.profileName = ProfileNameValue.fromString(profileName);
        this.sendNotifications = sendNotifications;
    }

    public ProfileNameValue getProfileName() {
        return profileName;
    }

    public void setProfileName(ProfileNameValue profileName) {
        this.profileName = profileName;
    }

    // Returns the boxed value, which is null only after setSendNotifications(null). Unboxing it in
    // that case throws NullPointerException.
    public Boolean isSendNotifications() {
        return sendNotifications;
    }

    public void setSendNotifications(Boolean sendNotifications) {
        this.sendNotifications = sendNotifications;
    }

}
