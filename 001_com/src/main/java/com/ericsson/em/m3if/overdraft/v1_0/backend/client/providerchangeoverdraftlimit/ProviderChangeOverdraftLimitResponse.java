/*
 * Defines the empty reply from the provider to a limit change. Having no fields, it marshals to a
 * bare root element, and its XML type is anonymous because the type name is empty.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.client.providerchangeoverdraftlimit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend/client", name = "providerchangeoverdraftlimitresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend/client", name = "")
public class ProviderChangeOverdraftLimitResponse {
}
