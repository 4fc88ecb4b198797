/*
 * Holds the inputs for CounterBalanceMove and is filled through a staged builder from
 * ParametersBuilderFactory. Each stage interface exposes a single setter that returns the next
 * stage. That forces the from reference, to reference, date time, counter balance DAO and personal
 * modifier DAO to be given in that order before FinalizeAndBuild.
 */
package com.ericsson.em.emc.hierarchies.counters.move;

import com.ericsson.em.emc.ParametersBuilderFactory;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceDAO;
import com.ericsson.em.emc.hierarchies.persistence.PersonalModifierConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import org.joda.time.DateTime;

/**
 * The fields have no setters in this class, so the suppression covers warnings that they are never
 * written or may be null here.
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings(
        value = {"UWF_UNWRITTEN_FIELD","NP_UNWRITTEN_FIELD"}, justification = "Fields will be initialized by builder")
public final class CounterBalanceMoveParameters {
    private CounterBalanceDAO counterBalanceDAO;
    private PersonalModifierConfigurationDAO personalModifierConfigurationDAO;
    private ProfileReference fromProfileReference;
    private ProfileReference toProfileReference;
    private DateTime dateTime;

    // Each stage offers only one method whose return type is the next stage, so none of the five
    // values can be skipped or reordered.
    public interface MandatoryFromProfileReference {
        MandatoryToProfileReference fromProfileReference(ProfileReference profileReference);
    }

    public interface MandatoryToProfileReference {
        MandatoryDateTime toProfileReference(ProfileReference profileReference);
    }

    public interface MandatoryDateTime {
        MandatoryCounterBalanceDAOParam dateTime(DateTime dateTime);
    }

    public interface MandatoryCounterBalanceDAOParam {
        MandatoryPersonalModifierConfigurationDAOParam counterBalanceDAO(
                CounterBalanceDAO counterBalanceDAO);
    }

    public interface MandatoryPersonalModifierConfigurationDAOParam {
        FinalizeAndBuild personalModifierConfigurationDAO(PersonalModifierConfigurationDAO personalModifierConfigurationDAO);
    }

    // Final stage, whose methods come entirely from ParametersBuilderFactory.OptionalParameters
    // for this type.
    public interface FinalizeAndBuild extends ParametersBuilderFactory.OptionalParameters<CounterBalanceMoveParameters> {
    }

    // Entry point of the chain, which hands the factory the first stage interface and a new empty
    // instance.
    public static MandatoryFromProfileReference build() {
        return ParametersBuilderFactory.create(MandatoryFromProfileReference.class, new CounterBalanceMoveParameters());
    }

    // Protected so that callers outside the package or subclasses go through build.
    protected CounterBalanceMoveParameters() {
    }

    public ProfileReference getFromProfileReference() {
        return fromProfileReference;
    }

    public ProfileReference getToProfileReference() {
        return toProfileReference;
    }

    public CounterBalanceDAO getCounterBalanceDAO() {
        return counterBalanceDAO;
    }

    public PersonalModifierConfigurationDAO getPersonalModifierConfigurationDAO() {
        return personalModifierConfigurationDAO;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

}
