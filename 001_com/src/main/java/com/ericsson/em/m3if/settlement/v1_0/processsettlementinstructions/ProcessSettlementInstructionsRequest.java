/*
 * Carries the caller identity, settlement file name and two opt-in flags for a settlement
 * instruction run, bound to XML by JAXB through its fields rather than its accessors. The approval
 * request embeds one of these as its validated, mandatory header, so the constraint annotations
 * here are checked when that outer request is validated.
 */
package com.ericsson.em.m3if.settlement.v1_0.processsettlementinstructions;

import com.ericsson.em.validators.IsFilesystemPath;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base for Request object for processsettlementinstructionsrequest.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "processsettlementinstructionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "callerIdentifier", "settlementFileName",
        "force", "noCallerIdVerification" })
public class ProcessSettlementInstructionsRequest implements Serializable {

    /**
     * Define serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    // Capped at 50 characters and checked as a multi-word string; the XML schema marks the element
    // as required.
    @Length(max = 50)
    @IsMultiWordString
    @XmlElement(name = "calleridentifier", required = true)
    private String callerIdentifier;

    // Up to 256 characters and must pass the filesystem path check.
    @Length(max = 256)
    @IsFilesystemPath
    @XmlElement(name = "settlementfilename", required = true)
    private String settlementFileName;

    // A primitive with a false initializer, so an absent element leaves the flag off rather than
    // null.
    @XmlElement(name = "force", required = false, defaultValue = "false")
    private boolean force = false;

    // Same default-off rule as force; only an explicit true turns it on.
    @XmlElement(name = "nocalleridverification", required = false, defaultValue = "false")
    private boolean noCallerIdVerification = false;

    public String getCallerIdentifier() {
        return callerIdentifier;
    }

    public void setCallerIdentifier(final String callerIdentifier) {
        this.callerIdentifier = callerIdentifier;
    }

    public String getSettlementFileName() {
        return settlementFileName;
    }

    public void setSettlementFileName(final String settlementFileName) {
        this.settlementFileName = settlementFileName;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(final boolean force) {
        this.force = force;
    }

    public boolean isNoCallerIdVerification() {
        return noCallerIdVerification;
    }

    public void setNoCallerIdVerification(final boolean noCallerIdVerification) {
        this.noCallerIdVerification = noCallerIdVerification;
    }
}
