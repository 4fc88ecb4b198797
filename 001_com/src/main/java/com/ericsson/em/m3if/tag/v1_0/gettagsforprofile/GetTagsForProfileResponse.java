package com.ericsson.em.m3if.tag.v1_0.gettagsforprofile;

import com.ericsson.em.m3if.tag.v1_0.common.TagInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the response to a get tags for profile request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "gettagsforprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "", propOrder = "tags")
public class GetTagsForProfileResponse implements Serializable {

    /**
     * Bump this if the serialized field set changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Initialised empty so a response with no tags marshals an empty wrapper; setting it to null
     * yields a nil wrapper instead. Each element is validated as TagInfo.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "tags", nillable = true)
    @XmlElement(name = "tag", type = TagInfo.class)
    private List<TagInfo> tags = new LinkedList<>();

    /**
     * Gets tags for profile.
     *
     * @return The tags for profile.
     */
    public List<TagInfo> getTags() {
        return tags;
    }

    /**
     * Sets the tags for profile.
     *
     * @param tags
     *            The tags for profile.
     */
    public void setTags(List<TagInfo> tags) {
        // Stores the caller's list without copying it, so the two stay shared.
        this.tags = tags;
    }
}
