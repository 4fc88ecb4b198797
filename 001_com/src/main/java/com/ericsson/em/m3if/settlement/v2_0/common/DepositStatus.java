package com.ericsson.em.m3if.settlement.v2_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This enum type describes the status of a deposit instruction belonging to a settlement.
 * 
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/common", name = "depositstatus")
public enum DepositStatus {
    
    /**
     * This status is applied for the record for which settlement information is stored in the M3IF.
     * An initiation call to the mobile financial service has not yet performed.
     */
    CREATED,
    
    /**
     * This status is applied when the deposit instruction was executed successfully to the 
     * Mobile financial service and deposited in the receiver account.
     */
    SUCCESS,
    
    /**
     * This status is applied when the deposit instruction was performed to the Mobile Financial 
     * Service but the receiver's account information/ identity was not resolved. The deposit transfer is 
     * in linked reservations state where fund has been moved to the provided escrow account and linked to receiver.
     */
    UNRESOLVED,
    
    /**
     * This status is applied when the propose resolve deposit instructions was executed successfully 
     * and deposited in the receiver account. The receiver identity is now resolved.
     */
    RESOLVED,
    
    /**
     * This status is applied when the deposit instruction was executed to the Mobile Financial 
     * Service but due to some business cause it has been suspended and will eventually be executed.
     * For example, when balance goes over the maximum limit.
     */
    SUSPENDED,
    
    /**
     * This status is applied when the deposit instruction was finally not successful and 
     * could not be executed at the Mobile Financial Service.
     */
    FAILED,
    
    /**
     * This status is applied when the deposit transfer is in linked reservations state where fund 
     * has been moved to the provided escrow account and linked to receiver. Receiver identity can still 
     * be resolved through the resolve deposit instruction or deposit is expired.
     */
    INACTIVE,
    
    /**
     * This status is applied when the original deposit transfer is in success state and a correction 
     * has been issued. The correction issued could be current correct correction or another correction for the reversed transaction.
     */
    REVERSED;

}
