/*
 * Holds the reply to a request that sets float transfer rules. It has a root element but no data
 * fields, so its XML form is empty and it only acknowledges the request.
 */
package com.ericsson.em.m3if.financial.v1_0.setfloattransferrules;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "setfloattransferrulesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class SetFloatTransferRulesResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    public SetFloatTransferRulesResponse()
    {
    }
}
