/*
 * Empty reply for the statistics-disabled operation. It has no fields, so it marshals to a bare
 * setaccounttransactionstatisticsdisabledresponse root element, and the fixed serialVersionUID
 * keeps its serialized form stable.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setaccounttransactionstatisticsdisabled;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccounttransactionstatisticsdisabledresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetAccountTransactionStatisticsDisabledResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
