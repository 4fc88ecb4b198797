/*
 * Maps the empty "setpersonalizedlimitresponse" XML root element; with no mapped fields, it
 * marshals to an element with no content.
 */
package com.ericsson.em.m3if.limit.v1_0.setpersonalizedlimit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type with empty content.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "setpersonalizedlimitresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "")
public class SetPersonalizedLimitResponse implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized instances readable after recompiling, since
     * otherwise one is computed from the class shape.
     */
    private static final long serialVersionUID = 1L;
}
