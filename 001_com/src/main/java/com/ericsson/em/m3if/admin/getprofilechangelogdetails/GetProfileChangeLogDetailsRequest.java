/*
 * Carries the one change log id that the getProfileChangeLogDetails call takes. JAXB binds it to
 * XML through its field, and Bean Validation checks it.
 */
package com.ericsson.em.m3if.admin.getprofilechangelogdetails;

import com.ericsson.em.m3if.admin.common.ProfileIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for the getProfileChangeLogDetails method.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getprofilechangelogdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "changeLogId" })
public class GetProfileChangeLogDetailsRequest {

    // Typed as ProfileIdValue and sent as the changelogid element. A null value fails NotNull,
    // while Valid cascades into the constraints of the nested value.
    @NotNull
    @Valid
    @XmlElement(name = "changelogid", required = true, type = ProfileIdValue.class)
    private ProfileIdValue changeLogId;

    /**
     * @return The change log id.
     */
    public ProfileIdValue getChangeLogId() {
        return changeLogId;
    }

    /**
     * @param changeLogId The change log id.
     */
    public void setChangeLogId(final ProfileIdValue changeLogId) {
        this.changeLogId = changeLogId;
    }

}
