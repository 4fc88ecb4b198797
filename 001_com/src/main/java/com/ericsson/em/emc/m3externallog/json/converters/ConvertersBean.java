/*
 * A singleton registry of Gson converters held in two maps keyed by Java class, a general map and
 * an internal map. postConstruct fills both maps after the container has injected friTypeRegister,
 * which every FRI converter needs. The register methods add or replace entries. The getters hand
 * out the live maps, so any change made through them is seen by every caller.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.CurrencyResolvedFRI;
import com.ericsson.em.emc.financial.FRI;
import com.ericsson.em.emc.financial.FriTypeRegister;
import com.ericsson.em.emc.financial.ResolvedFRI;
import com.ericsson.em.emc.financial.UnresolvedFRI;
import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.m3externallog.json.comparator.Difference;
import com.ericsson.em.emc.m3externallog.json.comparator.SerializableObject;
import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.emc.util.Money;
import com.ericsson.em.emc.util.XmlExtension;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.HashMap;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.joda.time.DateTime;

@Singleton
public class ConvertersBean implements Converters {

    /**
     * Injected by the container after construction, so it is still null in the constructor; this
     * is why the FRI converters are built in postConstruct.
     */
    @EJB
    private FriTypeRegister friTypeRegister;

    /**
     * Keyed by exact class; a second put for the same class replaces the first converter.
     */
    private final Map<Class<?>, Object> converters;

    private final Map<Class<?>, Object> internalConverters;

    public ConvertersBean() {
        this.converters = new HashMap<>();
        this.internalConverters = new HashMap<>();
    }

    @Override
    public <T> void registerConverter(Class<T> clazz, Object converter) {
        this.converters.put(clazz, converter);
    }

    @Override
    public <T> void registerInternalConverter(Class<T> clazz, Object converter) {
        this.internalConverters.put(clazz, converter);
    }

    @PostConstruct
    public void postConstruct() {
        // One FRIConverterBean instance serves three keys, FRI, ResolvedFRI and UnresolvedFRI. All
        // three are written as a plain string.
        FRIConverter friConverter = new FRIConverterBean(friTypeRegister);

        converters.put(FRI.class, friConverter);
        converters.put(ResolvedFRI.class, friConverter);
        converters.put(UnresolvedFRI.class, friConverter);
        converters.put(Unit.class, new UnitConverter());
        converters.put(Currency.class, new CurrencyConverter());
        converters.put(Money.class, new MoneyConverter());
        converters.put(SerializableObject.class, new SerializableObjectConverter());
        converters.put(Difference.class, new DifferenceConverter());
        converters.put(DateTime.class, new DateTimeConverter());
        converters.put(XmlExtension.class, new XmlExtensionConverter());

        converters.put(ProfileReference.class, new ProfileReferenceConverter());

        try {
            // The key is the concrete calendar class that the current DatatypeFactory produces,
            // found by building a throwaway instance, so a lookup by runtime class matches. If no
            // factory can be obtained, the checked exception becomes an unchecked one and bean
            // initialisation fails.
            converters.put(DatatypeFactory.newInstance().newXMLGregorianCalendar().getClass(), new XMLGregorianCalendarConverter());
        } catch (DatatypeConfigurationException e) {
            throw new RuntimeException("Serious configuration error, failed to construct XMLGregorianCalendar", e);
        }

        // The internal map uses its own converter instances, and for FRI types it uses the object
        // form with Type, Id, Handler, Currency and ResolvedFrom instead of a plain string. It
        // adds CurrencyResolvedFRI but has no entries for Unit, SerializableObject, Difference or
        // ProfileReference.
        internalConverters.put(Currency.class, new CurrencyConverter());
        internalConverters.put(Money.class, new MoneyConverter());
        internalConverters.put(DateTime.class, new DateTimeConverter());
        internalConverters.put(FRI.class, new FRIWithHandlerConverter(friTypeRegister));
        internalConverters.put(UnresolvedFRI.class, new UnresolvedFRIWithHandlerConverter(friTypeRegister));
        internalConverters.put(ResolvedFRI.class, new ResolvedFRIWithHandlerConverter(friTypeRegister));
        internalConverters.put(CurrencyResolvedFRI.class, new CurrencyResolvedFRIWithHandlerConverter(friTypeRegister));
        internalConverters.put(XmlExtension.class, new XmlExtensionConverter());

        try {
            internalConverters.put(DatatypeFactory.newInstance().newXMLGregorianCalendar().getClass(), new XMLGregorianCalendarConverter());
        } catch (DatatypeConfigurationException e) {
            throw new RuntimeException("Serious configuration error, failed to construct XMLGregorianCalendar", e);
        }
    }

    @Override
    public Map<Class<?>, Object> getConverters() {
        // Returns the live map, not a copy.
        return converters;
    }

    @Override
    public Map<Class<?>, Object> getInternalConverters() {
        return this.internalConverters;
    }
}
