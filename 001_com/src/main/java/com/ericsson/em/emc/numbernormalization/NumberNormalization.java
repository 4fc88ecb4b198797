package com.ericsson.em.emc.numbernormalization;

/**
 * This interface provides methods to format telephone numbers/MSISDNs according to GSM formatting standard. The
 * interface responsibilities are:
 * <ul>
 * <li>format
 * </ul>
 *
 *
 */
public interface NumberNormalization {

    /**
     * Formats telephone number according to GSM formatting standard that is transform it into standard form presented
     * as [cc][sn] as single string, where cc is the country code (also know as country calling code) and sn is the
     * subscriber number (also known as national number).
     *
     * @param msisdn
     *            of the user as a string
     * @param addrToN
     *            type of number (TON)
     * @param addrNpi
     *            numbering plan indicator (NPI)
     * @return normalized number
     * @throws NumberNormalizationException
     *             If the number could not be normalized
     */
    String normalize(String msisdn, int addrToN, int addrNpi);

    /**
     * Normalizes a number without TON/NPI, inferring its form from a leading "+", the
     * international prefix or the national prefix; throws NumberNormalizationException if it
     * cannot be normalized.
     */
    String normalize(String input);

    /**
     * Returns true if parameter is valid MSISDN where valid MSISDN means that MSISDN is with correct format,
     * includes a known country code and has at least the configured minimum number of digits.
     *
     * @param msisdn
     *            to validate
     * @return true if msisdn is valid and false if not
     */
    boolean isValidMSISDN(String msisdn);

    /**
     * Converts a number into the "+cc-rest" form, for example "4670123" with known code "46"
     * becomes "+46-70123"; throws if the result does not match that form.
     */
    String toISOStandard(String msisdn);
}
