/*
 * Empty response for a completed manual withdrawal. It declares no elements or attributes, so it
 * marshals to a bare root element.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.manualwithdrawcompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ManualWithdrawCompletedResponse Type
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "manualwithdrawcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "")
public class ManualWithdrawCompletedResponse implements Serializable {
    /**
     * The class has no instance fields, so serialization has nothing of its own to write beyond
     * the type.
     */
    private static final long serialVersionUID = 1L;

}
