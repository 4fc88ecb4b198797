/*
 * Empty reply to a cancel-partial-reversal request, bound to cancelpartialreversalresponse; with
 * no fields it marshals to an element with no children.
 */
package com.ericsson.em.m3if.financial.v1_0.cancelpartialreversal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cancelpartialreversalresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class CancelPartialReversalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public CancelPartialReversalResponse() {
        super();
    }

}
