/*
 * Represents the reply to a fund release as an empty XML root element with no fields, so the
 * presence of the element is the whole reply.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.releasetransientfinancialresourcefunds;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "releasetransientfinancialresourcefundsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "")
public class ReleaseTransientFinancialResourceFundsResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
