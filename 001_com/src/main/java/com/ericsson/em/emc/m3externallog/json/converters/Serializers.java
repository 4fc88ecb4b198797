package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.CurrencyResolvedFRI;
import com.ericsson.em.emc.financial.FRI;
import com.ericsson.em.emc.financial.ResolvedFRI;
import com.ericsson.em.emc.financial.UnresolvedFRI;
import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.m3externallog.json.comparator.Difference;
import com.ericsson.em.emc.m3externallog.json.comparator.SerializableObject;
import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.emc.util.Money;
import com.ericsson.em.emc.util.XmlExtension;
import com.ericsson.em.emm.ns.v2_0.common.Parameter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.joda.time.DateTime;

/**
 * The serializers of the static logging serializer, by exact type: the write side of the converters (no FRI type
 * register is needed to write). The logging set writes an FRI as its plain text and masks sensitive notification
 * parameters; the internal set writes an FRI as an object with its handler.
 */
public final class Serializers {

    /**
     * Filled only in the static block; the getters give out read-only views, so callers cannot
     * change the entries.
     */
    private static final Map<Class<?>, Object> serializers = new HashMap<>();

    private static final Map<Class<?>, Object> internalSerializers = new HashMap<>();

    static {
        final Class<?> calendarClass;
        try {
            // Keyed by the factory's concrete calendar class, as adapters are looked up by exact type.
            calendarClass = DatatypeFactory.newInstance().newXMLGregorianCalendar().getClass();
        } catch (DatatypeConfigurationException e) {
            // Thrown from the static initializer, so the class fails to load and every later use
            // of Serializers fails as well.
            throw new RuntimeException("Serious configuration error, failed to construct XMLGregorianCalendar", e);
        }

        // One instance is registered under each of the four FRI classes, because a subclass does
        // not find the FRI entry when lookup is by exact type.
        final FRISerializer friSerializer = new FRISerializer();
        serializers.put(FRI.class, friSerializer);
        serializers.put(ResolvedFRI.class, friSerializer);
        serializers.put(UnresolvedFRI.class, friSerializer);
        serializers.put(CurrencyResolvedFRI.class, friSerializer);
        serializers.put(Unit.class, new UnitConverter());
        serializers.put(Currency.class, new CurrencyConverter());
        serializers.put(Money.class, new MoneyConverter());
        serializers.put(SerializableObject.class, new SerializableObjectConverter());
        serializers.put(Difference.class, new DifferenceConverter());
        serializers.put(DateTime.class, new DateTimeConverter());
        serializers.put(XmlExtension.class, new XmlExtensionConverter());
        serializers.put(ProfileReference.class, new ProfileReferenceConverter());
        serializers.put(Parameter.class, new ParameterSerializer());
        // The calendar key is the factory's concrete class, so a calendar from another factory
        // implementation would not match it.
        serializers.put(calendarClass, new XMLGregorianCalendarConverter());

        // In the internal set, FRI and unresolved FRI share one serializer, while the resolved and
        // currency-resolved FRIs each have their own.
        final FRIWithHandlerSerializer friWithHandlerSerializer = new FRIWithHandlerSerializer();
        internalSerializers.put(Currency.class, new CurrencyConverter());
        internalSerializers.put(Money.class, new MoneyConverter());
        internalSerializers.put(DateTime.class, new DateTimeConverter());
        internalSerializers.put(FRI.class, friWithHandlerSerializer);
        internalSerializers.put(UnresolvedFRI.class, friWithHandlerSerializer);
        internalSerializers.put(ResolvedFRI.class, new ResolvedFRIWithHandlerSerializer());
        internalSerializers.put(CurrencyResolvedFRI.class, new CurrencyResolvedFRIWithHandlerSerializer());
        internalSerializers.put(XmlExtension.class, new XmlExtensionConverter());
        internalSerializers.put(calendarClass, new XMLGregorianCalendarConverter());
    }

    private Serializers() {
    }

    /** The serializers of the logging output. */
    public static Map<Class<?>, Object> getSerializers() {
        // This is a view of the live map, not a copy; the map is never changed after class
        // initialisation.
        return Collections.unmodifiableMap(serializers);
    }

    /** The serializers of the internal output. */
    public static Map<Class<?>, Object> getInternalSerializers() {
        return Collections.unmodifiableMap(internalSerializers);
    }
}
