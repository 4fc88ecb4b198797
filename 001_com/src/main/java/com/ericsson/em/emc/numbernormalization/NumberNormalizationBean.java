/*
 * Normalizes telephone numbers into a bare digit string of country code followed by subscriber
 * number, checks whether a number can be normalized, and rewrites numbers into a +cc-rest form.
 * Setters configure the home country code, the international and national dial prefixes, whether
 * national numbers are accepted, whether unprefixed input is read as international, and a minimum
 * length. postConstruct loads the known country codes that every path matches against. Both
 * normalize methods strip a prefix, decide whether to prepend the home code, and pass the digits
 * to format, which validates them through the private isValidMSISDN and then applies its own
 * checks. Until postConstruct has run, the code list is empty, so every validation and conversion
 * fails.
 */
package com.ericsson.em.emc.numbernormalization;

import static com.ericsson.em.emc.numbernormalization.NumberNormalizationErrorCode.NUMBERNORMALIZATION_INVALID_MSISDN;
import static com.ericsson.em.emc.numbernormalization.NumberNormalizationErrorCode.NUMBERNORMALIZATION_INVALID_NPI;
import static com.ericsson.em.emc.numbernormalization.NumberNormalizationErrorCode.NUMBERNORMALIZATION_INVALID_NUMBER;
import static com.ericsson.em.emc.numbernormalization.NumberNormalizationErrorCode.NUMBERNORMALIZATION_INVALID_TON;

import com.ericsson.lwac.deployer.service.Service;

import jakarta.annotation.PostConstruct;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This session bean provides methods to format telephone numbers/MSISDNs according to GSM formatting standard. The
 * session bean responsibilities are:
 * <ul>
 * <li>format
 * </ul>
 *
 *
 */
@Service
public class NumberNormalizationBean implements NumberNormalization {

    private String countryCode = "";
    /**
     * Both normalize and the public isValidMSISDN test this prefix before the national one; while
     * it is empty, startsWith matches every string, so any input without a leading plus is treated
     * as international.
     */
    private String intPrefix = "";
    private String natPrefix = "";
    /**
     * When false, input starting with the national prefix is rejected outright rather than
     * reaching the international fallback.
     */
    private boolean allowNational = false;
    private boolean fallbackToInternational = true;
    /**
     * Compared with the full digit string including any prepended country code, so with a minimum
     * of 8, home code 46 plus six subscriber digits passes.
     */
    private int minDigits = 0;

    /**
     * Filled by postConstruct in descending numeric order; a code that is a prefix of another is
     * numerically smaller, so the longer one, such as 1264 before 1, is tried first when prefixes
     * are matched.
     */
    private List<String> countryCodes = new CopyOnWriteArrayList<>();

    /**
     * Requires a plus, one to three country-code digits, a dash, then one to thirty digits or
     * punctuation characters; only toISOStandard uses it.
     */
    private static final String ISO_REGEXP = "^\\+[0-9]{1,3}-[0-9()+\\\\-]{1,30}$";
    /**
     * Digits only, no leading zero, at most 32 characters; every normalized result must match it.
     */
    private static final String MSISDN_DB_SAVE_REGEXP = "^[1-9][0-9]{0,31}$";

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setInternationalPrefix(final String intPrefix) {
        this.intPrefix = intPrefix;
    }

    public void setNationalPrefix(final String natPrefix) {
        this.natPrefix = natPrefix;
    }

    public void setAllowNationalNumbers(final boolean allowNational) {
        this.allowNational = allowNational;
    }

    public void setMinimumNumberOfDigits(final int minDigits) {
        this.minDigits = minDigits;
    }

    public void setFallbackToInternational(final boolean fallbackToInternational) {
        this.fallbackToInternational = fallbackToInternational;
    }

    //****************************************************************************************************
    // NumberNormalization implementation
    //****************************************************************************************************

    /**
     *
     * Converts numbers into E.164 format.
     *
     * Hence the addrToN values represent:
     *
     * #define GSMSCF_TON_INTERNATIONAL 0x01 #define GSMSCF_TON_NATIONAL 0x02
     *
     * And addrNpi:
     *
     * #define GSMSCF_NPI_ISDN 0x01
     */
    @Override
    public String normalize(final String msisdn, final int ton, final int npi) {
        // A null number fails with an invalid-MSISDN error before the NPI or TON is inspected.
        checkMSISDNBeforeFormat(msisdn);
        if (npi != 1) {
            throw new NumberNormalizationException(NUMBERNORMALIZATION_INVALID_NPI, msisdn, npi);
        }
        // TON 1 means the number already carries its country code, so nothing is prepended; TON 2
        // prepends the home code, which format then requires to be a loaded code.
        if (ton == 1) {
            return format("", msisdn, msisdn);
        } else if (ton == 2) {
            return format(countryCode, msisdn, msisdn);
        } else {
            throw new NumberNormalizationException(NUMBERNORMALIZATION_INVALID_TON, msisdn, ton);
        }
    }

    @Override
    public String normalize( final String msisdn ) {
        checkMSISDNBeforeFormat( msisdn );
        // Only one branch runs, and prefix tests see the raw input before dashes and spaces are
        // removed. With international prefix 00, national prefix 0 and home code 46, national
        // numbers allowed, 0701234 skips the first two branches and becomes 46701234.
        if (msisdn.startsWith("+")) {
            return format("", msisdn.substring(1), msisdn);
        } else if (msisdn.startsWith(intPrefix)) {
            return format("", msisdn.substring(intPrefix.length()), msisdn);
        } else if (allowNational && msisdn.startsWith(natPrefix)) {
            return format(countryCode, msisdn.substring(natPrefix.length()), msisdn);
        } else if (!allowNational && msisdn.startsWith(natPrefix)) {
            throw new NumberNormalizationException( NUMBERNORMALIZATION_INVALID_MSISDN, msisdn );
        } else if (fallbackToInternational) {
            return format("", msisdn, msisdn);
        } else {
            throw new NumberNormalizationException( NUMBERNORMALIZATION_INVALID_MSISDN, msisdn );
        }
    }

    private void checkMSISDNBeforeFormat(final String msisdn) {
        if(msisdn == null) {
            throw new NumberNormalizationException( NUMBERNORMALIZATION_INVALID_MSISDN, "null" );
        }
    }

    private String format(final String countryCodeToAdd, final String msisdn, final String originalMsisdn) {
        // Dashes and spaces are removed after the prefix is cut, so +46 70-123 45 yields
        // 467012345; the original input is kept only for the error message.
        String msisdnW = msisdn.replace("-", ""); // Remove dashes
        msisdnW = msisdnW.replace(" ", ""); // Remove spaces
        if (!isValidMSISDN(countryCodeToAdd, msisdnW)) {
            throw new NumberNormalizationException( NUMBERNORMALIZATION_INVALID_MSISDN, originalMsisdn );
        }
        // A prepended home code must itself be a loaded code; when nothing is prepended, the
        // digits must instead start with one of the loaded codes.
        if (!countryCodeToAdd.isEmpty() && !countryCodes.contains(countryCodeToAdd)) {
            throw new NumberNormalizationException( NUMBERNORMALIZATION_INVALID_MSISDN, originalMsisdn );
        }
        if (countryCodeToAdd.isEmpty()) {
            boolean found = false;
            for (final String cc : countryCodes) {
                if (cc.isEmpty()) {
                    continue;
                }
                if (msisdnW.startsWith(cc)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                throw new NumberNormalizationException( NUMBERNORMALIZATION_INVALID_MSISDN, originalMsisdn );
            }
        }
        final String rv = countryCodeToAdd + msisdnW;
        if (!rv.matches(MSISDN_DB_SAVE_REGEXP)) {
            throw new NumberNormalizationException( NUMBERNORMALIZATION_INVALID_MSISDN, rv );
        }

        return rv;
    }

    @Override
    public boolean isValidMSISDN(final String msisdn) {
        if ( msisdn == null ) {
            return false;
        }
        // Unlike normalize, dashes and spaces are removed before the prefix tests, and every
        // rejection returns false instead of throwing.
        String msisdnW = msisdn.replace("-", ""); // Remove dashes
        msisdnW = msisdnW.replace(" ", ""); // Remove spaces
        if (msisdnW.startsWith("+")) {
            return isValidMSISDN("", msisdnW.substring(1));
        } else if (msisdnW.startsWith(intPrefix)) {
            return isValidMSISDN("", msisdnW.substring(intPrefix.length()));
        } else if (allowNational && msisdnW.startsWith(natPrefix)) {
            return isValidMSISDN(countryCode, msisdnW.substring(natPrefix.length()));
        } else if (!allowNational && msisdnW.startsWith(natPrefix)) {
            return false;
        } else if (fallbackToInternational) {
            return isValidMSISDN("", msisdnW);
        } else {
            return false;
        }
    }

    /**
     * Checks run in order: total length against the minimum, the digit pattern on the combined
     * string, then country-code membership; the prefix search looks at the passed digits, which
     * are the whole number whenever no code is prepended.
     */
    private boolean isValidMSISDN(final String countryCodeToAdd, final String msisdn) {
        final String rv = countryCodeToAdd + msisdn;
        if (rv.length() < minDigits) {
            return false;
        }
        if (!rv.matches(MSISDN_DB_SAVE_REGEXP)) {
            return false;
        }
        if (!countryCodeToAdd.isEmpty() && !countryCodes.contains(countryCodeToAdd)) {
            return false;
        }
        if (countryCodeToAdd.isEmpty()) {
            boolean found = false;
            for (final String cc : countryCodes) {
                if (cc.isEmpty()) {
                    continue;
                }
                if (msisdn.startsWith(cc)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
            return true;
        }

        return true;
    }

    @PostConstruct
    public void postConstruct() throws IOException {
        final List<Integer> countryCodes = new LinkedList<Integer>();
        Reader reader;
        try {
            reader = new FileReader("etc/country-codes.lst");
        } catch (final FileNotFoundException e) {
            reader = new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream("country-codes.lst"));
        }
        try (BufferedReader bufferedReader = new BufferedReader(reader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && line.matches("\\d+")) {
                    countryCodes.add(Integer.parseInt(line));
                }
            }
        }
        // Parsing to integers drops leading zeros; sorting ascending and then reversing gives the
        // descending order that the prefix loops rely on.
        Collections.sort(countryCodes);
        Collections.reverse(countryCodes);

        this.countryCodes = new CopyOnWriteArrayList<String>();
        for (final Integer code : countryCodes) {
            this.countryCodes.add(code + "");
        }
    }

    @Override
    public String toISOStandard(String msisdn) {
        if(msisdn == null) {
            return null;
        }

        // A null input returns null rather than throwing; otherwise surrounding whitespace and
        // every leading plus are removed before the code search.
        msisdn = msisdn.trim();

        // Cut off possible +
        while (msisdn.startsWith("+"))
            msisdn = msisdn.substring(1);

        // Find country code
        for (final String countrycode : countryCodes) {
            // The first code in descending order that prefixes the digits is used; dashes after it
            // are dropped and the result is rebuilt, so +46--70123 becomes +46-70123. If no code
            // matches, the string has no leading plus and the pattern check below rejects it.
            if (!msisdn.startsWith(countrycode))
                continue;
            String msisdnwocc;
            msisdnwocc = msisdn.substring(countrycode.length());

            // Cut off possible -
            while (msisdnwocc.startsWith("-"))
                msisdnwocc = msisdnwocc.substring(1);

            msisdn = String.format("+%s-%s", countrycode, msisdnwocc);
            break;
        }

        // Codes longer than three digits and spaces left inside the number also fail here with an
        // invalid-number error.
        if (!msisdn.matches(ISO_REGEXP)) {
            throw new NumberNormalizationException( NUMBERNORMALIZATION_INVALID_NUMBER, msisdn );
        }

        return msisdn;
    }
}
