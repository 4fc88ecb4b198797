/*
 * Binds the createtagrequest root element to one required tag child holding a TagInfo; with field
 * access, JAXB reads and writes the tag field directly rather than through the accessors.
 */
package com.ericsson.em.m3if.tag.v1_0.createtag;

import com.ericsson.em.m3if.tag.v1_0.common.TagInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the request to create new tag.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "createtagrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "", propOrder = {
    "tag"
})
public class CreateTagRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades bean validation into TagInfo, so its name and description limits are checked
    // with this request; @NotNull rejects a request with no tag.
    @NotNull
    @Valid
    @XmlElement(name = "tag", required = true)
    private TagInfo tag;

    public TagInfo getTag() {
        return tag;
    }

    public void setTag(TagInfo tag) {
        this.tag = tag;
    }
}
