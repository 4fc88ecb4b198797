package com.ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceDataException;

import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;

/**
 * This class is an implementation of the ValueType interface. It represents a ValueType defined by a ValueClassFactory and a ValueClass.
 * This ValueType does not define additional types but rather uses already existing types.
 */
public final class ValueClassBasedValueType extends AbstractValueType {
    /**
     * The class handled by this ValueType
     */
    private final Class<?> myValueClass;

    /**
     * Private constructor of this class. The parameter value class factory cannot be null.
     * This constructor does not perform any checks on the parameters. 
     * 
     * @param valueClassFactory The value class factory handling the value class represented by this ValueType
     * @param valueClass The value class which is handled by this ValueType
     */
    private ValueClassBasedValueType(ValueClassFactory valueClassFactory, Class<?> valueClass) {
        // The value class is stored unchecked here; the public factories are the only callers and
        // have already verified it against the factory's default instance.
        super(valueClassFactory);
        myValueClass = valueClass;
    }

    /**
     * This method is used to create a new ValueType representing a datatype defined by the given value class and factory class.
     * All parameters must be non-null and the factory class must be able to instantiate the defined class.
     * 
     * If the factory implements ClassRepositoryUser the given class repository is injected
     * into this ValueClassFactory.
     * 
     * @param valueClassFactoryClass The class of the ericsson.ere.datatype.interfaces.ValueClassFactory implementation handling the defined value class
     * @param valueClass The class which is handled by this ValueType
     * @param classRepository The class repository which shall be injected into the created ValueClassFactory
     * @return a new ValueClassBasedValueType defined by the given parameters
     * @throws ServiceDataException If the given factory class cannot be instantiated as a ValueClassFactory or its default
     * instance is not of the given value class
     * @throws IllegalArgumentException If any of the given parameters are null
     */
    public static ValueClassBasedValueType createValueType(Class<?> valueClassFactoryClass, Class<?> valueClass, ClassRepository classRepository)
            throws ServiceDataException, IllegalArgumentException {
        //check which is null
        if (valueClassFactoryClass == null) {
            // Each parameter is checked separately so the message names the first null one, in the
            // order factory, value class, repository.
            throw new IllegalArgumentException("Parameter value class factory cannot be null.");
        } else if (valueClass == null) {
            throw new IllegalArgumentException("Parameter value class cannot be null.");
        } else if (classRepository == null) {
            throw new IllegalArgumentException("Parameter class repository cannot be null.");
        }

        //instantiate valueClassFactoryClass
        try {
            // Class.newInstance needs an accessible no-argument constructor; a missing or
            // inaccessible one ends in the catch clauses below and is rethrown as a
            // ServiceDataException.
            Object factoryObject = valueClassFactoryClass.newInstance();
            // The class is given as a plain Class<?>, so the type is only known after
            // instantiation; a class that is not a ValueClassFactory is rejected here.
            if (!(factoryObject instanceof ValueClassFactory)) {
                throw new ServiceDataException("Could not create value class factory from: " + valueClassFactoryClass.getName());
            }
            ValueClassFactory factory = (ValueClassFactory) factoryObject;

            //check if factory can produce defaultInstances of valueClass
            if (!valueClass.isAssignableFrom(factory.createDefaultInstance().getClass())) {
                // The check is isAssignableFrom, so a factory whose default instance is a subclass
                // of the value class is accepted, while an unrelated class is rejected. This calls
                // createDefaultInstance once, before any repository is injected.
                throw new ServiceDataException("Could not create value class: " + valueClass.getName() + ", from value class factory: "
                        + valueClassFactoryClass.getName());
            }

            //inject class repository
            if (factoryObject instanceof ClassRepositoryUser) {
                ((ClassRepositoryUser) factoryObject).setClassRepository(classRepository);
            }

            // The repository is injected before the ValueType is built, so the wrapped factory
            // never escapes without it.
            return new ValueClassBasedValueType(factory, valueClass);
        } catch (InstantiationException e) {
            throw new ServiceDataException("Could not create value class factory from: " + valueClassFactoryClass.getName(), e);
        } catch (IllegalAccessException e) {
            throw new ServiceDataException("Could not create value class factory from: " + valueClassFactoryClass.getName(), e);
        }

    }

    /**
     * This method is used to create a new ValueType representing a datatype defined by the given value class and factory class.
     * All parameters must be non-null and the factory class must be able to instantiate the defined class.
     * 
     * If the factory implements ClassRepositoryUser the given class repository is injected
     * into this ValueClassFactory.
     * 
     * @param valueClassFactoryString The class name of the ericsson.ere.datatype.interfaces.ValueClassFactory implementation handling the defined value class
     * @param valueClassString The class name which is handled by this ValueType
     * @param classRepository The class repository which shall be injected into the created ValueClassFactory
     * @return a new ValueClassBasedValueType defined by the given parameters
     * @throws ServiceDataException If the any of the given Strings cannot retrieved a class with the EreClassLoader or anything else
     * goes wrong when instantiating the given ValueClassFactory
     * @throws IllegalArgumentException If the factory or value class String are null
     */
    public static ValueClassBasedValueType createValueType(String valueClassFactoryString, String valueClassString, ClassRepository classRepository)
            throws ServiceDataException, IllegalArgumentException {
        // check if class names are null
        // class repository is checked in createValueType(Class<?>, Class<?>, ClassRepository)
        if (valueClassFactoryString == null) {
            // The repository is not checked here; a null one is reported by the Class-based
            // overload, and only after both class names have been resolved.
            throw new IllegalArgumentException("Parameter value class factory cannot be null.");
        } else if (valueClassString == null) {
            throw new IllegalArgumentException("Parameter value class cannot be null.");
        }

        Class<?> valueClassFactoryClass;
        try {
            // The ClassNotFoundException is not kept as the cause; the message carries only the
            // name that failed.
            valueClassFactoryClass = EreClassLoader.getClass(valueClassFactoryString);
        } catch (ClassNotFoundException e) {
            throw new ServiceDataException("Could not find value class factory: " + valueClassFactoryString);
        }
        Class<?> valueClass;
        try {
            valueClass = EreClassLoader.getClass(valueClassString);
        } catch (ClassNotFoundException e) {
            throw new ServiceDataException("Could not find value class: " + valueClassString);
        }

        // A single path holds the instantiation, the type check and the injection, and both
        // overloads go through it.
        return createValueType(valueClassFactoryClass, valueClass, classRepository);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> getValueClass() {
        return myValueClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        //build string
        StringBuilder sb = new StringBuilder();
        sb.append("ValueType[");
        sb.append("ValueClassFactory: ");
        // myValueClassFactory comes from AbstractValueType; the output shows both class names, for
        // example "ValueType[ValueClassFactory: a.F, ValueClass: a.V]".
        sb.append(myValueClassFactory.getClass().getName());
        sb.append(", ");
        sb.append("ValueClass: ");
        sb.append(myValueClass.getName());
        sb.append("]");

        return sb.toString();
    }

    @Override
    public boolean containsDataType() {
        // This type is built only from a factory and a class, so no DataType is reported.
        return false;
    }
}
