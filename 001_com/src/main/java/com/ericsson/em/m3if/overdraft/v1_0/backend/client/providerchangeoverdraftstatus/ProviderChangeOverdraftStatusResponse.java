/*
 * Defines the empty reply from the provider to a status change. With no fields, it marshals to a
 * bare root element, and the empty type name makes its XML type anonymous.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.client.providerchangeoverdraftstatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend/client", name = "providerchangeoverdraftstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend/client", name = "")
public class ProviderChangeOverdraftStatusResponse {
}
