package com.ericsson.em.m3if.provisioning.v1_0.setaccounttransactionstatisticsenabled;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Set SetAccountTransactionStatisticsEnabledResponse.java 
 *     Account transaction statistics enabled setter response 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccounttransactionstatisticsenabledresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetAccountTransactionStatisticsEnabledResponse implements Serializable {
    /** serialVersionUID for classes implementing Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     */
    public SetAccountTransactionStatisticsEnabledResponse() {

    }
}
