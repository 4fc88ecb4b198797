package com.ericsson.em.m3if.tag.v1_0.updatetag;

import com.ericsson.em.m3if.tag.v1_0.common.TagInfo;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class UpdateTagRequest.
 */
@XmlRootElement(name = "updatetagrequest", namespace = "http://www.ericsson.com/em/emm/tag/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/tag/v1_0", propOrder = { "tagName", "tag" })
public class UpdateTagRequest implements Serializable {
    // Element order is tagname then tag, as listed in propOrder; field renames must be mirrored
    // there.
    private static final long serialVersionUID = 1L;

    // Names the tag being updated, with the same rules as in remove: non-blank, at most 32
    // characters, restricted character set.
    @XmlElement(name = "tagname", required = true)
    @Length(max = 32)
    @NotBlank
    @NotNull
    @IsMultilineRestrictedString
    private String tagName;

    // Valid cascades validation into the nested TagInfo, so its own constraints are checked too;
    // NotNull makes the whole tag element mandatory.
    @Valid
    @NotNull
    @XmlElement(name = "tag", required = true)
    private TagInfo tag;

    /**
     * Gets the tag name.
     *
     * @return the tag name
     */
    public String getTagName() {
        return tagName;
    }

    /**
     * Sets the tag name.
     *
     * @param tagName
     *            the new tag name
     */
    public void setTagName(final String tagName) {
        this.tagName = tagName;
    }

    /**
     * Gets the tag.
     *
     * @return the tag
     */
    public TagInfo getTag() {
        return tag;
    }

    /**
     * Sets the tag.
     *
     * @param tag
     *            the new tag
     */
    public void setTag(final TagInfo tag) {
        this.tag = tag;
    }
}
