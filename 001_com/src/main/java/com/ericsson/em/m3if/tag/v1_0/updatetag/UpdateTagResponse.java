/*
 * Defines the updatetagresponse root element in the tag v1_0 namespace. The class declares no
 * fields, so an instance marshals to an element with no children.
 */
package com.ericsson.em.m3if.tag.v1_0.updatetag;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class UpdateTagResponse.
 */
@XmlRootElement(name = "updatetagresponse", namespace = "http://www.ericsson.com/em/emm/tag/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/tag/v1_0")
public class UpdateTagResponse implements Serializable {
    /**
     * Held at 1 so that serialized instances stay readable for as long as the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
}
