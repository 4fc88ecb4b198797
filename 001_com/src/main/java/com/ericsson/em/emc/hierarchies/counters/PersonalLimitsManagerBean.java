/*
 * Manages per-profile personal limits on counter configurations, which are stored as personal
 * modifier configurations through a DAO. savePersonalLimit first rejects counters that disallow
 * personalization and values not below a single default limit. It then uses find to decide between
 * creating a new record and updating the start value of the existing one. executePersonalModifier
 * looks up the record, loads and caches the modifier class it names, runs it and completes the
 * response. The two reference getters return objects already attached to a record, or otherwise
 * load them by their stored ids.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceDAO;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.PersonalModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.PersonalModifierConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.PersonalModifierConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReferenceDAO;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * @see PersonalLimitsManager
 */
@Singleton
public class PersonalLimitsManagerBean implements PersonalLimitsManager {

    @EJB
    private CounterBalanceDAO counterBalanceDAO;
    @EJB
    private ModifierService modifierService;
    @EJB
    private PersonalModifierConfigurationDAO personalModifierConfigurationDAO;
    @EJB
    private IndividualCounterConfigurationDAO individualCounterConfigurationDAO;
    @EJB
    private ProfileReferenceDAO profileReferenceDAO;

    /**
     * Modifier instances keyed by class name and shared by every call on this singleton; entries
     * are added lazily by executePersonalModifier and are never removed here.
     */
    private final ConcurrentMap<String, Modifier> modifiers = new ConcurrentHashMap<>();

    @Override
    public PersonalModifierConfiguration find(final CounterConfiguration counterConfiguration,
            final ProfileReference profileReference) {
        // Attaching the passed counter and profile objects to the result lets
        // getCounterConfiguration and getProfileReference return them later without another DAO
        // lookup.
        final PersonalModifierConfiguration result = personalModifierConfigurationDAO.find(counterConfiguration,
                profileReference);
        if (result != null) {
            result.setCounterConfiguration(counterConfiguration);
            result.setProfileReference(profileReference);
        }
        return result;
    }

    @Override
    public PersonalModifierConfiguration savePersonalLimit(final CounterConfiguration counterConfiguration,
            final ProfileReference profileReference, BigDecimal value) {
        // This check runs before the default-limit check and before any lookup, so a disallowed
        // counter fails without touching storage.
        if (!counterConfiguration.isPersonalizedLimitAllowed()) {
            throw new UserExceptionBuilder(CoreUserErrorCode.PERSONAL_LIMIT_NOT_ALLOWED).create();
        }
        // For example, with one default limit of 500, a value of 500 or 600 is rejected and 499
        // passes; with no default modifiers, or with two or more, no value is rejected.
        checkIfPersonalLimitIsLowerThanDefault(counterConfiguration, value);
        // Looking up first means an existing limit for this counter and profile pair is changed in
        // place rather than duplicated.
        PersonalModifierConfiguration personalModifierConfiguration = find(counterConfiguration, profileReference);
        if (personalModifierConfiguration == null) {
            return createPersonalLimit(counterConfiguration, profileReference, value);
        } else {
            return updatePersonalLimit(personalModifierConfiguration, value);
        }
    }

    @Override
    public PersonalModifierConfiguration delete(final CounterConfiguration counterConfiguration,
            final ProfileReference profileReference) {
        // Reads straight from the DAO, so the returned record does not get the reference
        // attachment that find performs.
        final PersonalModifierConfiguration configuration = personalModifierConfigurationDAO.find(counterConfiguration,
                profileReference);
        if (configuration == null) {
            // The error carries both the counter configuration id and the profile reference id, so
            // the caller can see which pair had no limit.
            throw new UserExceptionBuilder(CoreUserErrorCode.PERSONAL_LIMIT_DOES_NOT_EXIST)
                    .add("counterConfigurationId", counterConfiguration.getId())
                    .add("profileReferenceId", profileReference.getProfileReferenceId()).create();
        }
        personalModifierConfigurationDAO.delete(configuration);
        return configuration;
    }

    @Override
    public Optional<ModifierResponse> executePersonalModifier(final ProfileReference profileReference,
            final CounterConfiguration counterConfiguration, final BigDecimal startValue, final BigDecimal endValue,
            final BigDecimal debitAmount) {
        final PersonalModifierConfiguration personalModifierConfiguration = personalModifierConfigurationDAO
                .find(counterConfiguration, profileReference);
        if (personalModifierConfiguration == null) {
            // An empty result tells the caller that no personal limit exists for this pair, so no
            // personal modifier applies.
            return Optional.empty();
        }
        Modifier modifier = modifiers.get(personalModifierConfiguration.getClassName());
        if (modifier == null) {
            // On a cache miss the named class is loaded through the system class loader and
            // created with its no-argument constructor. Any failure, including a class that is not
            // a Modifier, becomes an IllegalArgumentException naming the class.
            try {
                modifier = (Modifier) ClassLoader.getSystemClassLoader()
                        .loadClass(personalModifierConfiguration.getClassName()).newInstance();
                modifiers.put(personalModifierConfiguration.getClassName(), modifier);
            } catch (final Exception e) {
                throw new IllegalArgumentException(
                        String.format("Error while loading modifier: %s", personalModifierConfiguration.getClassName()),
                        e);
            }
        }

        // The modifier computes the response, and the bean then sets the configuration, counter,
        // modifier instance and current value, with the current value always set to endValue.
        final ModifierResponse modifierResponse = modifier.execute(personalModifierConfiguration, profileReference,
                counterConfiguration, startValue, endValue, debitAmount);
        modifierResponse.setModifierConfiguration(personalModifierConfiguration);
        modifierResponse.setCounterConfiguration(counterConfiguration);
        modifierResponse.setModifier(modifier);
        modifierResponse.setCurrentCounterValue(endValue);

        return Optional.of(modifierResponse);
    }

    @Override
    public void deleteByCounterConfiguration(final CounterConfiguration counterConfiguration) {
        personalModifierConfigurationDAO.deleteByCounterConfiguration(counterConfiguration);
    }

    private PersonalModifierConfiguration createPersonalLimit(final CounterConfiguration counterConfiguration,
            final ProfileReference profileReference, BigDecimal value) {
        // New records always take the given value as start value, a fixed end value of 999999, the
        // exception type from getExceptionType as data, and a fixed modifier class name that
        // executePersonalModifier will later load.
        return personalModifierConfigurationDAO.create(new PersonalModifierConfigurationBuilder()
                .counterConfiguration(counterConfiguration).profileReference(profileReference).startValue(value)
                .endValue(BigDecimal.valueOf(999999)).data(getExceptionType(counterConfiguration))
                .className("com.ericsson.em.emm.authorization.AuthorizationFailedModifier").get());
    }

    private PersonalModifierConfiguration updatePersonalLimit(
            final PersonalModifierConfiguration personalModifierConfiguration, BigDecimal value) {
        // Only the start value changes; the end value, data and class name stay as they were first
        // stored.
        personalModifierConfiguration.setStartValue(value);
        return personalModifierConfigurationDAO.update(personalModifierConfiguration);
    }

    @Override
    public CounterConfiguration getCounterConfiguration(
            final PersonalModifierConfiguration personalModifierConfiguration) {
        // A null counter configuration means the record was not attached through find, so it is
        // loaded by its stored id.
        if (personalModifierConfiguration.getCounterConfiguration() == null) {
            return individualCounterConfigurationDAO.find(personalModifierConfiguration.getCounterConfigurationId());
        } else {
            return personalModifierConfiguration.getCounterConfiguration();
        }
    }

    @Override
    public ProfileReference getProfileReference(PersonalModifierConfiguration personalModifierConfiguration) {
        if (personalModifierConfiguration.getProfileReference() == null) {
            return profileReferenceDAO.find(personalModifierConfiguration.getProfileReferenceId());
        } else {
            return personalModifierConfiguration.getProfileReference();
        }
    }

    /**
     * Throws a user exception if there is a single default limit and the value is not lower than it.
     */
    private void checkIfPersonalLimitIsLowerThanDefault(CounterConfiguration counterConfiguration, BigDecimal value) {
        List<ModifierConfiguration> modifierConfigurationList = counterConfiguration.getModifierConfigurations();
        // compareTo(value) < 1 holds when the default is less than or equal to the value. With a
        // default of 100, a value of 100 gives 0 and is rejected, while 99.5 gives 1 and passes.
        if (modifierConfigurationList.size() == 1 && modifierConfigurationList.get(0).getStartValue().compareTo(value) < 1) {
            throw new UserExceptionBuilder(CoreUserErrorCode.PERSONAL_LIMIT_TOO_HIGH).create();
        }
    }

    private String getExceptionType(CounterConfiguration counterConfiguration) {
        // AMOUNT_FEE and FEE share one code, and any unlisted type name falls back to the plain
        // amount code; a null name would throw NullPointerException in the switch.
        switch (counterConfiguration.getCounterType().getName()) {
            case "AMOUNT_FEE":
            case "FEE":
                return "AUTHORIZATION_PERSONAL_MAX_TRANSFER_AMOUNT_FEE";
            case "ACCOUNT_THROUGHPUT":
                return "AUTHORIZATION_PERSONAL_MAX_TRANSFER_ACCOUNT_THROUGHPUT";
            case "TIMES":
                return "AUTHORIZATION_PERSONAL_MAX_TRANSFER_TIMES";
            default:
                return "AUTHORIZATION_PERSONAL_MAX_TRANSFER_AMOUNT";
        }
    }
}
