/*
 * Response holding changelog entries in one list, written as repeated changelog elements. The
 * field is final, so callers fill or read the list through getChangelog instead of replacing it.
 */
package com.ericsson.em.m3if.card.v1_0.getcardchangelog;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "getcardchangelogresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = "changelog")
public class GetCardChangelogResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElement(name = "changelog", type = ChangelogEntry.class, required = true)
    private final List<ChangelogEntry> changelog;

    /**
     * Starts with an empty list so a default-built response never returns null from getChangelog.
     */
    public GetCardChangelogResponse() {
        this.changelog = new ArrayList<ChangelogEntry>();
    }

	public GetCardChangelogResponse(final List<ChangelogEntry> changelog) {
		this.changelog = changelog;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes the response.
	 */
	public List<ChangelogEntry> getChangelog() {
		return changelog;
	}
}
