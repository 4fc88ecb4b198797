/*
 * Serializable JAXB bean that pairs a user type with a flag saying whether that type is matched as
 * a wildcard. Both values are required by Bean Validation and are bound to XML through their
 * fields, in the order usertype then iswildcard.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.admin.user.common.UserTypeValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "usertypefilter", propOrder = {"userType", "isWildcard"})
public class UserTypeFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "usertype", type = UserTypeValue.class, required = true)
    private UserTypeValue userType;

    @Valid
    @NotNull
    @XmlElement(name = "iswildcard", required = true)
    private Boolean isWildcard;


    public UserTypeValue getUserType() {
        return this.userType;
    }

    public void setUserType(UserTypeValue userType) {
        this.userType = userType;
    }

    // Accessor names differ from the field name, but with field access JAXB binds the field, so
    // renaming these methods leaves the XML unchanged.
    public Boolean getWildCard() {
        return this.isWildcard;
    }

    public void setWildCard(Boolean wildcard) {
        this.isWildcard = wildcard;
    }


}
