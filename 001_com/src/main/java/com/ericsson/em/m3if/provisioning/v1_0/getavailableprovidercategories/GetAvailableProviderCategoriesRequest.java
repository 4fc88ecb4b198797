/*
 * Empty request element for listing provider categories; it has no fields, so the root element
 * alone makes the request, and serialVersionUID pins the serialized form.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getavailableprovidercategories;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getavailableprovidercategoriesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "")
public class GetAvailableProviderCategoriesRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
