/*
 * Holds the reply to a request that sets the rules for float transfer between hierarchies. It is
 * bound to its own root element but declares no data fields, so its XML form has no child elements
 * and it serves only as an acknowledgement.
 */
package com.ericsson.em.m3if.financial.v1_0.setfloattransferbetweenhierarchiesrules;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Sets Rules for transferring float between Hierarchies.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "setfloattransferbetweenhierarchiesrulesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class SetFloatTransferBetweenHierarchiesRulesResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    public SetFloatTransferBetweenHierarchiesRulesResponse()
    {
    }
}
