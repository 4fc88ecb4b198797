/*
 * Binds the getalltagsrequest root element; it has no fields, so every request marshals to the
 * same empty element and nothing narrows the result.
 */
package com.ericsson.em.m3if.tag.v1_0.getalltags;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the request to get a list of all tags.
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "getalltagsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "")
public class GetAllTagsRequest implements Serializable {

    /**
     * Fixed serial version keeps serialized instances compatible while the class shape stays the
     * same.
     */
    private static final long serialVersionUID = 1L;
}
