/*
 * Returns an account's change log as repeated changelog elements, one for each ChangelogEntry.
 * There is no wrapper element because the list has no XmlElementWrapper. Validation requires the
 * list, forbids null entries and checks each entry.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountchangelog;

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

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountchangelogresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"changelog"})
public class GetAccountChangelogResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElement(name = "changelog", type = ChangelogEntry.class, required = true)
    private final List<ChangelogEntry> changelog;

    // Starts with an empty, mutable list, so an instance built without entries still passes
    // @NotNull.
    public GetAccountChangelogResponse() {
        changelog = new ArrayList<>();
    }

    // Stores the caller's own list, so later changes to that list show up here. A null argument
    // fails @NotNull on validation.
    public GetAccountChangelogResponse(List<ChangelogEntry> changelog) {
        this.changelog = changelog;
    }

    // Returns the live list rather than a copy.
    public List<ChangelogEntry> getChangelog() {
        return changelog;
    }
}
