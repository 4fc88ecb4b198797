/*
 * Represents the reply to a status update as a serializable root element with no content. The
 * class declares no bound fields, so it marshals to an empty
 * providertransactionstatusupdateresponse element and carries no data.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providertransactionstatusupdate;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0/backend", name = "providertransactionstatusupdateresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0/backend", name = "")
public class ProviderTransactionStatusUpdateResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
