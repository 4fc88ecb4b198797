package com.ericsson.em.m3if.financial.v1_0.initiatecustodyaccountstransfer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Initiating custody Account transfer response.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "initiatecustodyaccountstransferresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class InitiateCustodyAccountsTransferResponse implements Serializable {
    /** Serial version UID. */
    private static final long serialVersionUID = 1L;
}
