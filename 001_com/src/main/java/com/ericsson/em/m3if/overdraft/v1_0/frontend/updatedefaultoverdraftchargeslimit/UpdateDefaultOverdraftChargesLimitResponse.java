/*
 * Binds the empty reply to a default charges limit update. The root element carries no child
 * elements, and the anonymous type (name "") is declared inline under that element.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.updatedefaultoverdraftchargeslimit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "updatedefaultoverdraftchargeslimitresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "")
public class UpdateDefaultOverdraftChargesLimitResponse {}
