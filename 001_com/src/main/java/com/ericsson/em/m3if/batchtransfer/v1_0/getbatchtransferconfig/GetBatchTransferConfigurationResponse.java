/*
 * Holds the three batch transfer configuration values returned by GetBatchTransferConfiguration,
 * each kept as a String and marshalled as an optional XML element in the order
 * duplicatecheckedfordays, enableinvitation, invitationlifetime. Bean Validation annotations add
 * the range and format rules, even though XML lets the elements be absent.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.getbatchtransferconfig;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsIntegerStringWithinRange;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetBatchTransferConfigurationResponse represents the response for GetBatchTransferConfiguration API.
 */
@XmlRootElement(name = "getbatchtransferconfigurationresponse", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", propOrder = {"duplicateCheckedForDays", "enableInvitation", "invitationLifeTime"})
public class GetBatchTransferConfigurationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Must be present at validation and an integer string with bounds 0 and 100, for example "30";
    // a missing element passes XML binding but fails @NotNull.
    @NotNull
    @IsIntegerStringWithinRange(min = 0, max = 100)
    @XmlElement(name = "duplicatecheckedfordays", required = false)
    private String duplicateCheckedForDays;

    // Optional, unlike the two numeric fields; its only rule is IsASCIISimpleString.
    @IsASCIISimpleString
    @XmlElement(name = "enableinvitation", required = false)
    private String enableInvitation;

    // Same rule as duplicateCheckedForDays but with a lower bound of 1, so "0" fails here though
    // it passes there.
    @NotNull
    @IsIntegerStringWithinRange(min = 1, max = 100)
    @XmlElement(name = "invitationlifetime", required = false)
    private String invitationLifeTime;

    // Accessors pass values through unchanged, so these checks apply only when a validator runs.
    public String getDuplicateCheckedForDays() {
        return duplicateCheckedForDays;
    }

    public void setDuplicateCheckedForDays(final String duplicateCheckedForDays) {
        this.duplicateCheckedForDays = duplicateCheckedForDays;
    }

    public String getEnableInvitation() {
        return enableInvitation;
    }

    public void setEnableInvitation(final String enableInvitation) {
        this.enableInvitation = enableInvitation;
    }

    public String getInvitationLifeTime() {
        return invitationLifeTime;
    }

    public void setInvitationLifeTime(final String invitationLifeTime) {
        this.invitationLifeTime = invitationLifeTime;
    }

}
