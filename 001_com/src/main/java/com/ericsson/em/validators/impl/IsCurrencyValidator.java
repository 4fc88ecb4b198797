/*
 * Builds the set of accepted currency codes once, when the class loads. The set combines values
 * from the classpath resource /currency.properties with every code the JDK's Currency class
 * reports. isValid is then a lookup in that set, and null passes.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsCurrencyCode;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Currency;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IsCurrencyValidator implements ConstraintValidator<IsCurrencyCode, String> {

    private static final Logger logger = LoggerFactory.getLogger(IsCurrencyValidator.class);

    /**
     * This set is filled only in the static block and then wrapped as unmodifiable. All instances
     * share it read-only.
     */
    private static final Set<String> validCurrencies;

    static {
        Set<String> currencies = new HashSet<>();

        // If the resource is absent, only the JDK codes are used. If reading fails, a warning is
        // logged and the JDK codes are still added.
        try (InputStream inputStream = IsCurrencyValidator.class.getResourceAsStream("/currency.properties")) {
            if (inputStream != null) {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(inputStream))) {
                    String line = null;
                    while ((line = in.readLine()) != null) {
                        // Skips empty lines and lines starting with # or !, the comment markers of
                        // properties files.
                        if (!line.isEmpty() && !line.startsWith("#") && !line.startsWith("!")) {
                            String[] parts = line.split(",");
                            // Uses the text before the first comma and keeps what follows the
                            // first '='. A line k=v,rest adds v.
                            String[] key = parts[0].split("=");
                            currencies.add(key[1]);
                        }
                    }
                }
            }
        } catch (IOException x) {
            logger.warn("Failed reading /currency.properties", x);
        }

        for (Currency currency : Currency.getAvailableCurrencies()) {
            currencies.add(currency.getCurrencyCode());
        }

        validCurrencies = Collections.unmodifiableSet(currencies);
    }

    @Override
    public void initialize(IsCurrencyCode constraintAnnotation) {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext arg1) {
        if (value == null) {
            // @NotNull is required to trigger the failure of 'null'; use
            // @NotNull in addition to this if needed
            return true;
        }
        // The match is exact and case-sensitive, so a lowercased form of a valid code fails.
        return validCurrencies.contains(value);
    }

}
