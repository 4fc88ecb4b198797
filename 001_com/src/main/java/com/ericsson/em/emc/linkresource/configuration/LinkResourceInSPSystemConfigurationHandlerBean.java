/*
 * Singleton EJB that validates, stores and reads the link resource configuration through the
 * ConfigurationManager. It registers itself with the schema service after injection. Each setting
 * is stored as its own named value under the same handler id: amounts and time limit as JSON, the
 * fallback amount as plain text. The getters read each value back independently and fall back to
 * built-in defaults when no value is stored, and getValue assembles the full object from those
 * getters.
 */
package com.ericsson.em.emc.linkresource.configuration;

import com.ericsson.em.config.configurationhandler.AbstractConfigurationHandler;
import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.domain.ConfigurationValue;
import com.ericsson.em.config.domain.TimeLimit;
import com.ericsson.em.config.exception.ConfigurationError;
import com.ericsson.em.config.manager.ConfigurationManager;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.em.emc.config.M3ConfigurationHandlerId;
import com.ericsson.em.emc.util.Currency;
import com.google.gson.reflect.TypeToken;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Singleton
public class LinkResourceInSPSystemConfigurationHandlerBean extends  AbstractConfigurationHandler<M3ConfigurationHandlerId, LinkResourceInSPSystemConfiguration> implements LinkResourceInSPSystemConfigurationHandler {
    /**
     * Filled with the list index, so an error at index 2 is keyed
     * "linkResourceConfiguration.verificationPaymentDefaultAmounts[2].currency".
     */
    private static final String CURRENCY_ERROR_KEY = "linkResourceConfiguration.verificationPaymentDefaultAmounts[%s].currency";
    /**
     * Returned when no approval expiry value is stored: one hour.
     */
    private static final TimeLimit DEFAULT_APPROVAL_EXPIRY_TIME_LIMIT = new TimeLimit().withTime(1).withUnit(TimeUnit.HOURS);
    private static final String DEFAULT_FALLBACK_AMOUNT = "1.00";
    /**
     * Returned, as a fresh ArrayList copy, when no amounts are stored; copying keeps callers from
     * mutating this shared fixed-size list.
     */
    private static final List<LinkResourceInSPSystemConfiguration.VerificationPaymentAmount> DEFAULT_VERIFICATION_PAYMENT_AMOUNTS = Arrays.asList(
            new LinkResourceInSPSystemConfiguration.VerificationPaymentAmount().withCurrency("EUR").withAmount("0.10"),
            new LinkResourceInSPSystemConfiguration.VerificationPaymentAmount().withCurrency("SEK").withAmount("0.50"),
            new LinkResourceInSPSystemConfiguration.VerificationPaymentAmount().withCurrency("NGN").withAmount("40.00")
    );
    private static final M3ConfigurationHandlerId HANDLER_ID = M3ConfigurationHandlerId.LINK_RESOURCE_IN_SP_SYSTEM;
    private static final String HANDLER_KEY = "linkResourceConfiguration";
    private static final String VERIFICATION_PAYMENT_DEFAULT_AMOUNTS = "verificationPaymentDefaultAmounts";
    private static final String APPROVAL_EXPIRY_TIME_LIMIT = "approvalExpiryTimeLimit";
    private static final String FALLBACK_AMOUNT = "fallbackAmount";

    /**
     * Anonymous TypeToken subclasses capture the full generic type, so Gson can rebuild a typed
     * list rather than raw maps.
     */
    private static final Type VERIFICATION_PAYMENT_AMOUNTS_LIST_TYPE = new TypeToken<List<LinkResourceInSPSystemConfiguration.VerificationPaymentAmount>>() { }.getType();
    private static final Type TIME_LIMIT_TYPE = new TypeToken<TimeLimit>() { }.getType();

    @EJB
    private ConfigurationManager configurationManager;

    @Resource(mappedName = "java:/LinkResourceInSPSystemConfigurationSchemaService")
    private ConfigurationSchemaService configurationSchemaService;

    /**
     * Runs after injection, so configurationSchemaService is already set when the handler
     * registers itself.
     */
    @PostConstruct
    public void postConstruct() {
        configurationSchemaService.registerHandler(this);
    }

    public LinkResourceInSPSystemConfigurationHandlerBean() {
        super(HANDLER_ID, HANDLER_KEY, LinkResourceInSPSystemConfiguration.class);
    }

    /**
     * Collects every error into one result instead of stopping at the first. Entries whose
     * currency is null or "*" are skipped; any other currency that makes Currency.getInstance
     * throw IllegalArgumentException adds an error keyed by that entry's index.
     */
    @Override
    public ConfigurationValidationResult validate(LinkResourceInSPSystemConfiguration linkResourceInSPSystemConfiguration) {
        List<ConfigurationError> configurationErrors = new ArrayList<>();
        if (linkResourceInSPSystemConfiguration.getVerificationPaymentDefaultAmounts() != null){
            for (int i = 0; i < linkResourceInSPSystemConfiguration.getVerificationPaymentDefaultAmounts().size(); i++) {
                final LinkResourceInSPSystemConfiguration.VerificationPaymentAmount verificationPaymentAmount = linkResourceInSPSystemConfiguration.getVerificationPaymentDefaultAmounts().get(i);
                if (verificationPaymentAmount.getCurrency() != null && !verificationPaymentAmount.getCurrency().equals("*")) {
                    try {
                        Currency.getInstance(verificationPaymentAmount.getCurrency());
                    } catch (IllegalArgumentException e) {
                        configurationErrors.add(ConfigurationError.newBuilder()
                                .errorKey(String.format(CURRENCY_ERROR_KEY, i))
                                .message("Invalid currency code: %s")
                                .addArgument(verificationPaymentAmount.getCurrency())
                                .create());
                    }
                }
            }
        }
        // Validates only by parsing, so "abc" adds an error keyed
        // "linkResourceConfiguration.fallbackAmount", while "1.5" or "10" pass.
        if (linkResourceInSPSystemConfiguration.getFallbackAmount() != null) {
            try {
                new BigDecimal(linkResourceInSPSystemConfiguration.getFallbackAmount());
            } catch (NumberFormatException e) {
                configurationErrors.add(ConfigurationError.newBuilder()
                        .errorKey(HANDLER_KEY + "." + FALLBACK_AMOUNT)
                        .message("Invalid fallback amount: %s")
                        .addArgument(linkResourceInSPSystemConfiguration.getFallbackAmount())
                        .create());
            }
        }
        return newValidationResult(configurationErrors);
    }

    /**
     * Writes the three settings as three separate createOrUpdate calls and does not validate here.
     * The list and time limit go through Gson as JSON; the fallback amount is written as the raw
     * string.
     */
    @Override
    public ConfigurationValidationResult doApply(LinkResourceInSPSystemConfiguration linkResourceInSPSystemConfiguration) {
        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, VERIFICATION_PAYMENT_DEFAULT_AMOUNTS,
                gson.toJson(linkResourceInSPSystemConfiguration.getVerificationPaymentDefaultAmounts())));
        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, APPROVAL_EXPIRY_TIME_LIMIT,
                gson.toJson(linkResourceInSPSystemConfiguration.getApprovalExpiryTimeLimit())));
        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, FALLBACK_AMOUNT,
                linkResourceInSPSystemConfiguration.getFallbackAmount()));
        return newValidationResult();
    }

    /**
     * Each field is read from storage again; the fallback amount goes back to text through
     * String.valueOf, so the default yields "1.00".
     */
    @Override
    public LinkResourceInSPSystemConfiguration getValue() {
        return new LinkResourceInSPSystemConfiguration()
                .withVerificationPaymentDefaultAmounts(getVerificationPaymentDefaultAmounts())
                .withApprovalExpiryTimeLimit(getApprovalExpiryTimeLimit())
                .withFallbackAmount(String.valueOf(getFallbackAmount()));
    }

    /**
     * Three cases: no stored value returns a copy of the defaults, an empty string returns an
     * empty list, and JSON is parsed. If parsing yields null, as stored text "null" does, the
     * result is an empty list.
     */
    @Override
    public List<LinkResourceInSPSystemConfiguration.VerificationPaymentAmount> getVerificationPaymentDefaultAmounts() {
        return configurationManager.findByName(HANDLER_ID, VERIFICATION_PAYMENT_DEFAULT_AMOUNTS)
                .map(ConfigurationValue::getValue)
                .map(amounts -> {
                    if (amounts.isEmpty()) {
                        return Collections.<LinkResourceInSPSystemConfiguration.VerificationPaymentAmount>emptyList();
                    }

                    final List<LinkResourceInSPSystemConfiguration.VerificationPaymentAmount> result = gson.fromJson(amounts, VERIFICATION_PAYMENT_AMOUNTS_LIST_TYPE);
                    return result != null ? result : Collections.<LinkResourceInSPSystemConfiguration.VerificationPaymentAmount>emptyList();
                })
                .orElse(new ArrayList<>(DEFAULT_VERIFICATION_PAYMENT_AMOUNTS));
    }

    /**
     * A missing value returns the shared default instance; an empty string returns a new TimeLimit
     * with no fields set.
     */
    @Override
    public TimeLimit getApprovalExpiryTimeLimit() {
        return configurationManager.findByName(HANDLER_ID, APPROVAL_EXPIRY_TIME_LIMIT)
                .map(ConfigurationValue::getValue)
                .map(time -> time.isEmpty() ? new TimeLimit() : (TimeLimit) gson.fromJson(time, TIME_LIMIT_TYPE))
                .orElse(DEFAULT_APPROVAL_EXPIRY_TIME_LIMIT);
    }

    /**
     * Parses the stored text with the BigDecimal constructor; with no stored value it returns
     * 1.00.
     */
    @Override
    public BigDecimal getFallbackAmount() {
        return configurationManager.findByName(HANDLER_ID, FALLBACK_AMOUNT)
                .map(ConfigurationValue::getValue)
                .map(BigDecimal::new)
                .orElse(new BigDecimal(DEFAULT_FALLBACK_AMOUNT));
    }
}
