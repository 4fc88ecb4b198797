/*
 * Holds the overdraft changelog as a list, which JAXB writes as changelogentry elements inside a
 * required changelog wrapper element. The list reference is final and is set only by a
 * constructor. Callers therefore fill it through the live list that the getter returns.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftchangelog;

import com.ericsson.em.m3if.v1_0.common.ChangelogEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getoverdraftchangelogresponse", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", propOrder = { "changelog" })
public class GetOverdraftChangelogResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid checks every entry in the list. A null list fails @NotNull even though the field is
    // final, because the one-argument constructor can store null.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "changelog", required = true)
    @XmlElements({ @XmlElement(name = "changelogentry", type = ChangelogEntry.class) })
    private final List<ChangelogEntry> changelog;

    // Starts with an empty, mutable list, so entries can be added through the getter and an empty
    // changelog is still valid.
    public GetOverdraftChangelogResponse() {
        this.changelog = new ArrayList<>();
    }

    // Keeps the caller's list reference rather than a copy, so later changes to that list show up
    // in this response.
    public GetOverdraftChangelogResponse(List<ChangelogEntry> changelog) {
        this.changelog = changelog;
    }

    public List<ChangelogEntry> getChangelog() {
        return changelog;
    }
}
