/*
 * Reply to ManualBankInstructionCompletedRequest, bound as a
 * manualbankinstructioncompletedresponse element. It declares no bound fields, so the element is
 * written with no content.
 */
package com.ericsson.em.m3if.settlement.v1_0.manualbankinstructioncompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to the {@link ManualBankInstructionCompletedRequest}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "manualbankinstructioncompletedresponse",
                namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class ManualBankInstructionCompletedResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
