/*
 * Describes one profile change log entry: its identifier, a title, the user who made the change
 * and the time it was made. Each field maps to a required XML element in that order. All four
 * fields must be non-null and are cascaded with @Valid, so the constraints each wrapper type
 * declares are checked as well. The getters and setters store and return references unchanged.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Meta data describing a profile change log entry.
 *
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilechangelogmetadata",
        propOrder = {
                "changeLogId",
                "title",
                "changedBy",
                "changeTime"
        })
public class ProfileChangeLogMetaData {

    // The entry id uses the ProfileIdValue type, so whatever constraints that type declares apply
    // to change log ids too.
    @NotNull
    @Valid
    @XmlElement(name = "changelogid", type = ProfileIdValue.class, required = true)
    private ProfileIdValue changeLogId;

    @NotNull
    @Valid
    @XmlElement(name = "title", type = DescriptionValue.class, required = true)
    private DescriptionValue title;

    @NotNull
    @Valid
    @XmlElement(name = "changedby", type = UsernameValue.class, required = true)
    private UsernameValue changedBy;

    // Held as an Iso8601DateTime wrapper rather than a java.time value, so the change time is
    // marshalled in the form that wrapper type defines.
    @NotNull
    @Valid
    @XmlElement(name = "changetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime changeTime;

    public ProfileIdValue getChangeLogId() {
        return this.changeLogId;
    }

    public void setChangeLogId(final ProfileIdValue changeLogId) {
        this.changeLogId = changeLogId;
    }

    public DescriptionValue getTitle() {
        return this.title;
    }

    public void setTitle(final DescriptionValue aTitle) {
        this.title = aTitle;
    }

    public UsernameValue getChangedBy() {
        return this.changedBy;
    }

    public void setChangedBy(final UsernameValue changedByParam) {
        this.changedBy = changedByParam;
    }

    public Iso8601DateTime getChangeTime() {
        return this.changeTime;
    }

    public void setChangeTime(final Iso8601DateTime changeTimeParam) {
        this.changeTime = changeTimeParam;
    }

}
