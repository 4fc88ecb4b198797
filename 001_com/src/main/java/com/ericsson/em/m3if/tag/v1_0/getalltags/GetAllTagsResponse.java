/*
 * Carries the tags returned for a get all tags request, marshalled as a tags wrapper element
 * holding one tag element per TagInfo, in list order.
 */
package com.ericsson.em.m3if.tag.v1_0.getalltags;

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
 * Represents the response to a get all tags request.
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "getalltagsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "", propOrder = "tags")
public class GetAllTagsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "tags", nillable = true)
    @XmlElement(name = "tag", type = TagInfo.class)
    private List<TagInfo> tags = new LinkedList<>();

    public List<TagInfo> getTags() {
        return tags;
    }

    public void setTags(List<TagInfo> tags) {
        this.tags = tags;
    }
}
