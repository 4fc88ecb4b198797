/*
 * Binds the empty reply to a charges rule update. It has no fields and is Serializable with a
 * fixed serialVersionUID, so its serialized form stays readable after the class is recompiled.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.updateoverdraftchargesrule;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "updateoverdraftchargesruleresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "")
public class UpdateOverdraftChargesRuleResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
