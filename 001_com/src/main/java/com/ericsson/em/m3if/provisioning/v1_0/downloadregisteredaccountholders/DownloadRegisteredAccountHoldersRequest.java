/*
 * Names an identity and an optional date window for a download of registered account holders,
 * bound to XML through its fields. The identity must be present, and both dates may be left out.
 * The class declares no constructor, so the implicit no-argument one serves JAXB, and callers fill
 * the object through its setters.
 */
package com.ericsson.em.m3if.provisioning.v1_0.downloadregisteredaccountholders;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "downloadregisteredaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity", "fromDate",
        "toDate"})
public class DownloadRegisteredAccountHoldersRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue     identity;

    // Without @NotNull a missing date stays null and @Valid skips it. A date that is present is
    // validated as an Iso8601Date.
    @Valid
    @XmlElement(name = "fromdate", type = Iso8601Date.class)
    private Iso8601Date       fromDate;

    @Valid
    @XmlElement(name = "todate", type = Iso8601Date.class)
    private Iso8601Date       toDate;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public Iso8601Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(final Iso8601Date fromDate) {
        this.fromDate = fromDate;
    }

    public Iso8601Date getToDate() {
        return toDate;
    }

    public void setToDate(final Iso8601Date toDate) {
        this.toDate = toDate;
    }
}
