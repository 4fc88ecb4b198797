/*
 * Defines the JAXB-bound settlement request header, which is marked @Deprecated. It carries a
 * caller identifier, a settlement file name and a force flag. It has no explicit constructors, so
 * JAXB uses the implicit default one and fills the fields directly.
 */
package com.ericsson.em.m3if.settlement.v1_0.settlement;

import com.ericsson.em.validators.IsFilesystemPath;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "settlementrequestheader")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {
        "callerIdentifier",
        "settlementFileName",
        "force"
})
public class SettlementRequest {

    // Length and word-format checks apply, but there is no @NotNull; required=true on @XmlElement
    // shapes the schema and does not stop JAXB from leaving the field null.
    @Length(max = 50)
    @IsMultiWordString
    @XmlElement(name = "calleridentifier", required = true)
    private String callerIdentifier;

    // Capped at 256 characters and checked as a filesystem path when validated.
    @Length(max = 256)
    @IsFilesystemPath
    @XmlElement(name = "settlementfilename", required = true)
    private String settlementFileName;

    // A primitive boolean initialised to false, so when the element is missing from the XML the
    // field keeps false, matching defaultValue.
    @XmlElement(name = "force", required = false, defaultValue = "false")
    private boolean force = false;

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
}
