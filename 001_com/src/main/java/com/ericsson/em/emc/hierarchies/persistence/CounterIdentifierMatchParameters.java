package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.ParametersBuilderFactory;
import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.CounterType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Optional;

/**
 * The {@link CounterIdentifierMatchParameters} are the identification for matching {@link CounterConfiguration}s in the database. Only one
 * {@link CounterConfiguration} with the same set of identification parameters can exist.
 * <p>
 * The cardinalities can be specified as <br>
 *
 * <pre>
 * [       required ]{@code MandatoryXXXXX} -> {@link MandatoryXXXXX#YYYYY(type)}<br>
 * [       optional ]{@link OptionalXXXXX}   -> {@link OptionalXXXXX#YYYYY(type)}<br>
 * [at least one out of] {@code {OptionalXXXXX}}  -> {@link OptionalXXXXX#YYYYY(type)}<br>
 * </pre>
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings(value = { "UWF_UNWRITTEN_FIELD", "NP_UNWRITTEN_FIELD" }, justification = "Fields will be initialized by builder")
public final class CounterIdentifierMatchParameters implements Serializable {

    private static final long serialVersionUID = 1L;

    // Entry point of a staged builder: counter type, unit, period type and period length must be
    // given in that order, the identifier is optional.
    public static MandatoryCounterType build() {
        return ParametersBuilderFactory.create(MandatoryCounterType.class, new CounterIdentifierMatchParameters());
    }

    // Optional is not Serializable, so the field is transient and written as a plain nullable
    // String by writeObject and readObject.
    private transient Optional<String> identifier = Optional.empty();
    private CounterType counterType;
    private Unit unit;
    private Periodizable.PeriodType periodType;
    private int periodLength;

    protected CounterIdentifierMatchParameters() {
        // only through builder
    }

    public CounterType getCounterType() {
        return counterType;
    }

    public Unit getUnit() {
        return unit;
    }

    public Periodizable.PeriodType getPeriodType() {
        return periodType;
    }

    public int getPeriodLength() {
        return periodLength;
    }

    public Optional<String> getIdentifier() {
        return identifier;
    }

    private void writeObject(final ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        // Written after the default fields; readObject must read it in the same position, and a
        // null comes back as an empty Optional.
        oos.writeObject(identifier.orElse(null));
    }

    private void readObject(final ObjectInputStream ois) throws ClassNotFoundException, IOException {
        ois.defaultReadObject();
        identifier = Optional.ofNullable((String) ois.readObject());
    }

    public interface MandatoryCounterType {
        MandatoryUnit counterType(final CounterType counterType);
    }

    public interface MandatoryUnit {
        MandatoryPeriodType unit(final Unit unit);
    }

    public interface MandatoryPeriodType {
        MandatoryPeriodLength periodType(final Periodizable.PeriodType periodType);
    }

    public interface MandatoryPeriodLength {
        OptionalCounterIdentifier periodLength(final int duration);
    }

    public interface OptionalCounterIdentifier extends ParametersBuilderFactory.OptionalParameters<CounterIdentifierMatchParameters> {
        OptionalCounterIdentifier identifier(final String identifierName);
    }
}
