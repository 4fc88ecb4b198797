package com.ericsson.em.m3if.admin.threshold.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Types of threshold profile for SOAP layer
 * <p>
 * Java class for profilethresholdtype.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * </p>
 * 
 * <pre>
 * &lt;simpleType name="profilethresholdtype">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TRANSFER_MAXIMUM_AMOUNT_TO_RECEIVE" />
 *     &lt;enumeration value="TRANSFER_MAXIMUM_AMOUNT_TO_SEND" />
 *     &lt;enumeration value="TRANSFER_MINIMUM_AMOUNT_TO_SEND" />
 *     &lt;enumeration value="USER_MAXIMUM_BALANCE_ON_ACCOUNT" />
 *     &lt;enumeration value="USER_MAXIMUM_TOTAL_BALANCE_ON_ACCOUNTS" />
 *     &lt;enumeration value="USER_MAXIMUM_AMOUNT_TO_APPROVE" />
 *     &lt;enumeration value="USER_MAXIMUM_AMOUNT_FOR_NON_APPROVAL_OF_ADJUSTMENT" />
 *     &lt;enumeration value="USER_MAXIMUM_BALANCE_TO_INITIATE_PIN_RESET" />
 *     &lt;enumeration value="USER_MAXIMUM_BALANCE_FOR_NOT_APPROVED_PIN_RESET" />
 *     &lt;enumeration value="USER_MAXIMUM_BALANCE_TO_PERFORM_ADJUSTMENT" />
 *     &lt;enumeration value="BATCH_MAXIMUM_AMOUNT_FOR_TRANSFER_APPROVAL" />
 *     &lt;enumeration value="BATCH_MAXIMUM_AMOUNT_FOR_TRANSFER_EXECUTION" />
 *     &lt;enumeration value="NOTIFICATION_GENERAL_MINIMUM_BALANCE_ON_ACCOUNT" />
 *     &lt;enumeration value="NOTIFICATION_SELF_SERVICE_MINIMUM_BALANCE_ON_ACCOUNT" />
 *     &lt;enumeration value="NOTIFICATION_SELF_SERVICE_MAXIMUM_BALANCE_ON_ACCOUNT" />
 *     &lt;enumeration value="TRANSFER_MAXIMUM_BALANCE_ON_ACCOUNT" />
 *     &lt;enumeration value="TRANSFER_MAXIMUM_ALLOWED_AMOUNT_TO_RECEIVE_ON_ACCOUNT" />
 *     &lt;enumeration value="TRANSFER_MAXIMUM_ALLOWED_AMOUNT_TO_SEND_ON_ACCOUNT" />
 *     &lt;enumeration value="TRANSFER_MINIMUM_ALLOWED_AMOUNT_TO_SEND_ON_ACCOUNT" />
 *     &lt;enumeration value="TRANSFER_SUSPEND_MAXIMUM_BALANCE_ON_ACCOUNT" />
 *     &lt;enumeration value="TRANSFER_MAXIMUM_BALANCE_ACCOUNT_REFERENCE" />
 *     &lt;enumeration value="TRANSFER_MAXIMUM_ALLOWED_AMOUNT_TO_RECEIVE_ACCOUNT_REFERENCE" />
 *     &lt;enumeration value="TRANSFER_MAXIMUM_ALLOWED_AMOUNT_TO_SEND_ACCOUNT_REFERENCE" />
 *     &lt;enumeration value="TRANSFER_MINIMUM_ALLOWED_AMOUNT_TO_SEND_ACCOUNT_REFERENCE" />
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common", name = "profilethresholdtype")
public enum ProfileThresholdType {
    TRANSFER_MAXIMUM_AMOUNT_TO_RECEIVE,

    TRANSFER_MAXIMUM_AMOUNT_TO_SEND,

    TRANSFER_MINIMUM_AMOUNT_TO_SEND,

    USER_MAXIMUM_BALANCE_ON_ACCOUNT,

    USER_MAXIMUM_TOTAL_BALANCE_ON_ACCOUNTS,

    USER_MAXIMUM_AMOUNT_TO_APPROVE,

    USER_MAXIMUM_AMOUNT_FOR_NON_APPROVAL_OF_ADJUSTMENT,

    USER_MAXIMUM_BALANCE_TO_INITIATE_PIN_RESET,

    USER_MAXIMUM_BALANCE_FOR_NOT_APPROVED_PIN_RESET,

    USER_MAXIMUM_BALANCE_TO_PERFORM_ADJUSTMENT,

    BATCH_MAXIMUM_AMOUNT_FOR_TRANSFER_APPROVAL,

    BATCH_MAXIMUM_AMOUNT_FOR_TRANSFER_EXECUTION,

    /**
     * The NOTIFICATION_* types pair with the notification profile classes that carry
     * ProfileNotificationThresholdCommon.
     */
    NOTIFICATION_GENERAL_MINIMUM_BALANCE_ON_ACCOUNT,

    NOTIFICATION_SELF_SERVICE_MINIMUM_BALANCE_ON_ACCOUNT,

    NOTIFICATION_SELF_SERVICE_MAXIMUM_BALANCE_ON_ACCOUNT,

    TRANSFER_MAXIMUM_BALANCE_ON_ACCOUNT,

    TRANSFER_MAXIMUM_ALLOWED_AMOUNT_TO_RECEIVE_ON_ACCOUNT,

    TRANSFER_MAXIMUM_ALLOWED_AMOUNT_TO_SEND_ON_ACCOUNT,

    TRANSFER_MINIMUM_ALLOWED_AMOUNT_TO_SEND_ON_ACCOUNT,

    TRANSFER_SUSPEND_MAXIMUM_BALANCE_ON_ACCOUNT,

    /**
     * The ACCOUNT_REFERENCE variants mirror the ON_ACCOUNT ones in name; both sets must stay
     * listed for the schema to accept them.
     */
    TRANSFER_MAXIMUM_BALANCE_ACCOUNT_REFERENCE,

    TRANSFER_MAXIMUM_ALLOWED_AMOUNT_TO_RECEIVE_ACCOUNT_REFERENCE,

    TRANSFER_MAXIMUM_ALLOWED_AMOUNT_TO_SEND_ACCOUNT_REFERENCE,

    TRANSFER_MINIMUM_ALLOWED_AMOUNT_TO_SEND_ACCOUNT_REFERENCE;

}
