/*
 * Request body that selects profiles by a tag name and value, with optional paging settings, in
 * tag-then-paginginfo element order. The tag is required and validated in depth. Paging starts
 * from PagingInfo.fromDefaultValues() whenever no other value is supplied.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofilesbytag;

import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilesbytagrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "tag", "pagingInfo" })
public class GetProfilesByTagRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotNull
    @Valid
    @XmlElement(name = "tag", type = TagNameValue.class, required = true)
    private TagNameValue tag;
    
    // Set when the object is created, so a request without a paginginfo element keeps the default
    // paging instead of null.
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    public GetProfilesByTagRequest() {
    }

    public GetProfilesByTagRequest(final TagNameValue tag) {
        this.tag = tag;
    }

    public TagNameValue getTag() {
        return this.tag;
    }

    public void setTag(final TagNameValue tag) {
        this.tag = tag;
    }

	public PagingInfo getPagingInfo() {
		return pagingInfo;
	}

	// Accepts null, which discards the default paging. Validation does not require this field, so
	// code that reads it must handle null.
	public void setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
	}
}
