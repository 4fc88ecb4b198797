/*
 * Response for the changelog lookup, holding ChangelogEntry values that JAXB writes as repeated
 * changelog elements with no wrapper. The list field is final and has no setter. Its contents
 * therefore change only through the list that getChangelog returns, or through the list passed to
 * the constructor.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderchangelog;

import com.ericsson.em.m3if.provisioning.v1_0.common.ChangelogEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderchangelogresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "changelog" })
public class GetAccountHolderChangelogResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull and required = true both mark the list as mandatory. The one-argument constructor
    // still accepts null, which validation would then report.
    @Valid
    @NoNullElements
    @NotNull
    @XmlElement(name = "changelog", required = true, type = ChangelogEntry.class)
    private final List<ChangelogEntry> changelog;

    // Starts with a mutable empty ArrayList, so a new response can be filled by adding entries to
    // the list that getChangelog returns.
    public GetAccountHolderChangelogResponse() {
        changelog = new ArrayList<ChangelogEntry>();
    }

    // Keeps the caller's list reference, so the caller's later edits appear here. If that list is
    // immutable, adding through getChangelog fails.
    public GetAccountHolderChangelogResponse(final List<ChangelogEntry> changelog) {
        this.changelog = changelog;
    }

    public List<ChangelogEntry> getChangelog() {
        return changelog;
    }
}
