/*
 * Defines a deprecated response carrying one optional last-login timestamp, bound to XML through
 * the field because the accessor type is FIELD. JAXB needs the no-argument constructor to create
 * instances when unmarshalling. The other constructor sets the timestamp in one step.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getadminuserlastlogin;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to retrieve the Last Login time of a given Admin User.
 *
 * @deprecated
 */
@SuppressWarnings("PMD.CommentRequired")
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getadminuserlastloginresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "lastLogin" })
public class GetAdminUserLastLoginResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Has no @NotNull, so it may be null. JAXB then omits the lastlogin element, and @Valid checks
    // the nested value only when one is set.
    @Valid
    @XmlElement(name = "lastlogin", type = Iso8601DateTime.class)
    private Iso8601DateTime lastLogin;

    public GetAdminUserLastLoginResponse() {
        super();
    }

    public GetAdminUserLastLoginResponse(final Iso8601DateTime lastLogin) {
        this.lastLogin = lastLogin;
    }

    public Iso8601DateTime getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(final Iso8601DateTime lastLogin) {
        this.lastLogin = lastLogin;
    }
}
