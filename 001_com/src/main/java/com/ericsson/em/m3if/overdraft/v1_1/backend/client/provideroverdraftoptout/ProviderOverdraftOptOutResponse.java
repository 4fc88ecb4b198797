/*
 * Binds the empty reply to the provider overdraft opt-out request in the same package and
 * namespace. It has no fields, so the root element carries no content.
 */
package com.ericsson.em.m3if.overdraft.v1_1.backend.client.provideroverdraftoptout;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/backend/client", name = "provideroverdraftoptoutresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/backend/client", name = "")
public class ProviderOverdraftOptOutResponse {}
