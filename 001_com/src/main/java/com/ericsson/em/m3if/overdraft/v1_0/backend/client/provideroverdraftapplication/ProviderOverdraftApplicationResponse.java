package com.ericsson.em.m3if.overdraft.v1_0.backend.client.provideroverdraftapplication;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for ProviderOverdraftApplication service.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend/client", name = "provideroverdraftapplicationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend/client", name = "")
public class ProviderOverdraftApplicationResponse {
}
