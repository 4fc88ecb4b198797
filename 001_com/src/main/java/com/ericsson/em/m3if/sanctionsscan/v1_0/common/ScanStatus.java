package com.ericsson.em.m3if.sanctionsscan.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Defines the enumeration to allow the sanctionlist consumer to report current status of the
 * scan job.
 * 
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0/common", name = "scanstatus")
@XmlEnum(String.class)
public enum ScanStatus
{

    /**
     * 
     * When a scan job is started
     */
    STARTED,

    /**
     * 
     * When a scan is already in progress and current scan job is not started yet.
     */
    BUSY,

    /** 
     * 
     * When a scan job is successfully completed */
    OK,

    /**
     * 
     * When there is no source(sanctionslist) found */
    NO_SOURCE_FOUND,

    /**
     * 
     * When last updated source(sanctionlist) timestamp remains same
     */
    NO_SOURCE_CHANGED
}
