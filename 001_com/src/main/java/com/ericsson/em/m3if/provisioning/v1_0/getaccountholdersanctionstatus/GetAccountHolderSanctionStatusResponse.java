/*
 * Holds the black-list and grey-list sanction results for an account holder; JAXB marshals it to
 * XML from its two fields, and Bean Validation checks it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdersanctionstatus;

import com.ericsson.em.m3if.provisioning.v1_0.common.SanctionType;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names Java fields, not XML element names, and places blackliststatus before
 * greyliststatus in the output, so renaming a field means updating this list.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholdersanctionstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "blackListStatus",
        "greyListStatus" })

/**
 * @category MESSAGE_ATTRIBUTES
 */
public class GetAccountHolderSanctionStatusResponse implements Serializable {

    // Both statuses are mandatory, but the setters accept null, so a response left unset fails
    // only when @NotNull validation runs.
    @XmlElement(name = "blackliststatus", required = true)
    @NotNull
    private SanctionType blackListStatus;

    @XmlElement(name = "greyliststatus", required = true)
    @NotNull
    private SanctionType greyListStatus;

    public SanctionType getBlackListStatus() {
        return blackListStatus;
    }

    public void setBlackListStatus(final SanctionType blackListStatus) {
        this.blackListStatus = blackListStatus;
    }

    public SanctionType getGreyListStatus() {
        return greyListStatus;
    }

    public void setGreyListStatus(final SanctionType status) {
        this.greyListStatus = status;
    }
}
