package com.ericsson.em.m3if.notification.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Defines the possible Preferred Notification Channel types supported by the
 * M3I.
 * 
 * <p>
 * Java class for preferrednotificationchannel.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;simpleType name="preferrednotificationchannel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SMS"/>
 *     &lt;enumeration value="EMAIL"/>
 *     &lt;enumeration value="NONE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(
    namespace = "http://www.vendor.example/em/emm/notification/v1_0/common",
    name = "preferrednotificationchannel")
@XmlEnum()
public enum PreferredNotificationChannelType {

  /**
   * SMS type for Notification Service
   * 
   */
  SMS,

  /**
   * Email type for Notification Service
   * 
   */
  EMAIL,

  /**
   * no Notification Service types should be sent because the preferred channel
   * is NONE
   * 
   */
  NONE,

}
