/*
 * An empty response for removing float transfer rules between hierarchies. It has no fields, so it
 * marshals to a bare root element and the reply carries no data beyond the element itself.
 */
package com.ericsson.em.m3if.financial.v1_0.removefloattransferbetweenhierarchiesrules;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "removefloattransferbetweenhierarchiesrulesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class RemoveFloatTransferBetweenHierarchiesRulesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
