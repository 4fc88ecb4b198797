/*
 * Empty acknowledgement for the pre-reservation completion callback. It has no fields, so it
 * marshals to an empty prereservationcompletedresponse element, and its fixed serialVersionUID
 * keeps Java serialization compatible across recompiles.
 */
package com.ericsson.em.m3if.callback.v1_0.prereservation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF PreReservationCompletedResponse
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "")
@XmlRootElement(name = "prereservationcompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
public class PreReservationCompletedResponse implements Serializable
{

    private static final long serialVersionUID = -1074056898948083543L;
}
