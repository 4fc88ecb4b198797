/*
 * Represents the getfeaturesrequest root element, which has no content. The class has no fields,
 * so only the element name carries meaning.
 */
package com.ericsson.lwac.http.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used for JAXB binding.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/lwac", name = "getfeaturesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "")
public class GetFeaturesRequest implements Serializable {

    /**
     * Fixes the serial version instead of letting Java compute one from the class.
     */
    private static final long serialVersionUID = 1L;

}
