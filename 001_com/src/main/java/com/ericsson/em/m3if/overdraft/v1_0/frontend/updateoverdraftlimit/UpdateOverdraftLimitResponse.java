/*
 * Binds the empty, deprecated reply to an overdraft limit update. The root element has no content
 * and pairs with the request in the same package.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.updateoverdraftlimit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "updateoverdraftlimitresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "")
@Deprecated
public class UpdateOverdraftLimitResponse {}
