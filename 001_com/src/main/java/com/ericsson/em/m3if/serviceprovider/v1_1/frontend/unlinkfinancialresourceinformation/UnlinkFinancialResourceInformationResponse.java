package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.unlinkfinancialresourceinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure of the response object for the Unlink operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "unlinkfinancialresourceinformationresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "")
public class UnlinkFinancialResourceInformationResponse implements Serializable
{
    /**
     * Serialization demands it.
     */
    private static final long serialVersionUID = 0x01;
}
