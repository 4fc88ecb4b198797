/*
 * Marker subtype of FaultIndicationDescription that adds no members of its own.
 */
package com.ericsson.lwac.faultindication;

public interface AlarmMappingFaultIndicationDescription extends FaultIndicationDescription{

}
