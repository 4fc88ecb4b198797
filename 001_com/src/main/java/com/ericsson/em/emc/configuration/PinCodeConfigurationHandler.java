package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;

import jakarta.ejb.Local;

import java.util.List;
import java.util.regex.Pattern;

/**
 * PIN code configuration persistence handler.
 *
 */
@Local
public interface PinCodeConfigurationHandler extends ConfigurationHandler<PinCodeConfiguration> {

    /**
     * @return the minimum allowed length of a PIN code.
     */
    Integer getMinimumPinCodeLength();

    /**
     * @return maximum allowed length of a PIN code.
     */
    Integer getMaximumPinCodeLength();

    /**
     * @return the number of previous PIN codes that a PIN code is matched against.
     */
    Integer getNumberOfPreviousPinCodesToMatch();

    /**
     * @return maximum allowed number of consecutive digits in the PIN code.
     */
    Integer getMaximumNumberOfConsecutiveDigits();

    /**
     * @return maximum allowed number of repeated digits in the PIN code.
     */
    Integer getMaximumNumberOfRepeatedDigits();

    /**
     * @return list of regular expressions by which a PIN code is denied.
     */
    @SuppressWarnings("checkstyle:JavadocType")
    List<Pattern> getDenyByRegularExpressions();

    /**
     * @return number of last digits of MSISDN to use for denying the PIN code by MSISDN.
     */
    Integer getNumberOfLastDigitsOfMsisdn();

    /**
     * @return list of birth date patterns to use for denying the PIN code by birth date.
     */
    List<String> getDenyByBirthDate();

    /**
     * @return number of first digits of identification number to use for denying the PIN code.
     */
    Integer getNumberOfFirstDigitsOfIdentificationNumber();

    /**
     * @return number of last digits of identification number to use for denying the PIN code.
     */
    Integer getNumberOfLastDigitsOfIdentificationNumber();

    /**
     * Returns the number of days after which the PIN code must be changed. This property is optional.
     *
     * @return the number of days after which the PIN code must be changed.
     */
    Integer getNumberOfDaysBeforeChangingPinCode();
}
