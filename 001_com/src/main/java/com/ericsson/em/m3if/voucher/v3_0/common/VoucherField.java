/*
 * Names the voucher fields a caller can refer to: ten for the sender, ten for the receiver, plus
 * SECRET and REASON. A fixed subset of them is kept in allowedAsMandatoryAtRedeem.
 */
package com.ericsson.em.m3if.voucher.v3_0.common;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common",
    name = "voucherfield")
@XmlEnum(String.class)
public enum VoucherField {
    SENDER_FIRST_NAME,
    SENDER_SURNAME,
    SENDER_EMAIL,
    SENDER_IDENTIFICATION,
    SENDER_MSISDN,
    SENDER_BIRTH_DATE,
    SENDER_ALIAS,
    SENDER_EXTERNAL_ID,
    SENDER_USERNAME,
    SENDER_LANGUAGE,

    RECEIVER_FIRST_NAME,
    RECEIVER_SURNAME,
    RECEIVER_EMAIL,
    RECEIVER_IDENTIFICATION,
    RECEIVER_MSISDN,
    RECEIVER_BIRTH_DATE,
    RECEIVER_ALIAS,
    RECEIVER_EXTERNAL_ID,
    RECEIVER_USERNAME,
    RECEIVER_LANGUAGE,

    SECRET,
    REASON;

    /**
     * Read-only set of the ten RECEIVER_ constants plus SECRET and REASON. No SENDER_ field is
     * included, new constants are not added to it automatically, and calling add or remove throws
     * UnsupportedOperationException. Because it is static, it is not part of the XML binding.
     */
    public static final Set<VoucherField> allowedAsMandatoryAtRedeem = Collections.unmodifiableSet(EnumSet.of(
            RECEIVER_FIRST_NAME,
            RECEIVER_SURNAME,
            RECEIVER_EMAIL,
            RECEIVER_IDENTIFICATION,
            RECEIVER_MSISDN,
            RECEIVER_BIRTH_DATE,
            RECEIVER_ALIAS,
            RECEIVER_EXTERNAL_ID,
            RECEIVER_USERNAME,
            RECEIVER_LANGUAGE,
            SECRET,
            REASON));
}
