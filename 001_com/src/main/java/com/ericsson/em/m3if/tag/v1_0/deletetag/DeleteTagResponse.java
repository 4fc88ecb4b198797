/*
 * Binds the deletetagresponse root element in the tag namespace; with no fields, a marshalled
 * response is always an empty element.
 */
package com.ericsson.em.m3if.tag.v1_0.deletetag;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the response to a delete tag request.
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "deletetagresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "")
public class DeleteTagResponse implements Serializable {

    /**
     * Fixed serial version keeps serialized instances compatible while the class shape stays the
     * same.
     */
    private static final long serialVersionUID = 1L;
}
