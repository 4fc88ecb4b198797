package com.ericsson.em.m3if.notificationgroup.v1_0.getadminuserinfo;

import com.ericsson.em.m3if.notificationgroup.v1_0.common.AdminUserBasicInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@literal 
 * Return the AdminUser Basic Information requested by the user. 
 * 
 * 
 * 
 * }
 */
@XmlRootElement(
        name = "getadminuserinforesponse",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = "adminUserBasicInfo",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0",
        name = "")
public class GetAdminUserInfoResponse implements Serializable {

    /**
     * A serial version identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * {@literal 
     * The detailed information about the admin user.
     * }
     */
    @NotNull
    @Valid
    @XmlElement(
            name = "adminuserbasicinfo",
            required = true)
    private AdminUserBasicInfo adminUserBasicInfo;

    /**
     * {@literal 
     * Obtain the value of the adminUserBasicInfo field.
     * 
     * @return The value of the field.
     * }
     */
    public AdminUserBasicInfo getAdminUserBasicInfo() {
        // @Valid causes validation to cascade into the nested AdminUserBasicInfo, so that object's
        // own constraints also decide whether this response is valid.
        return this.adminUserBasicInfo;
    }

    /**
     * {@literal 
     * Assign a value to the adminUserBasicInfo field.
     * 
     * @param adminUserBasicInfo
     *            The value of the field.
     * }
     */
    public void setAdminUserBasicInfo(final AdminUserBasicInfo adminUserBasicInfo) {
        // A null value passes the cascade but fails @NotNull. The reference is stored as given,
        // without copying.
        this.adminUserBasicInfo = adminUserBasicInfo;
    }

}
