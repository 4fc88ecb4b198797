package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.interfaces.PluginConfiguration;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.util.StringUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base class for implementing plugins with parameters that are defined
 * by getter and setter methods with annotations.
 * @see ParameterGetter
 * @see ParameterSetter
 */
public abstract class AnnotationBasedPluginConfiguration
    implements PluginConfiguration
{
    /** Marks a getter that returns the parameter's value. Getter methods must be
     *  public, take no parameters and must not return void. A method annotated
     *  with {@link ParameterSetter} may be present with the same parameter
     *  name and the same property type.
     */
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    protected @interface ParameterGetter
    {
        /** Optional name for the parameter in the GUI. Defaults to the
         *  parameter's internal name.
         */
        String displayName() default "";
        /** Name of the parameter. */
        String parameterName();
    }

    /** Marks a setter that changes the parameter's value. Setter methods must
     *  be public and take exactly one parameter. A method annotated with
     *  {@link ParameterGetter} must be present with the same parameter name
     *  and the same property type. The return type of setter methods must
     *  be void.
     */
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    protected @interface ParameterSetter
    {
        /** Name of the parameter. This name must match an existing
         *  parameter defined by a getter method.
         */
        String parameterName();
    }

    /** Map of all parameters found by annotations. Key is the parameter name,
     *  value is the parameter representation.
     *  @see AnnotationBasedPluginConfiguration#getParameters()
     */
    private Map<String, ConfigurationParameter> myParameters;

    /** The plugin type name - this is in fact the class name of the
     *  profile this plugin is attached to.
     */
    final private String myTypeName;

    /**
     * Constructor for profiles with parameters. Initializes {@link
     * #myTypeName} from the ParseContext.
     * @param ctx   Used to initialize the myTypeName attribute.
     * @see PluginConfigurationHelper#getElementTypeName
     */
    protected AnnotationBasedPluginConfiguration(ParseContext ctx)
    {
        // A null context gives a null type name, so getTypeName may return null.
        myTypeName = (ctx != null)
            ? PluginConfigurationHelper.getElementTypeName(
                ctx.getClassRepository(), ctx.getXMLNode(), true)
            : null;
    }

    /** Returns the type name for this configuration. This is the class
     *  name of the profile this plugin is connected to. This type name
     *  is exposed to make it easier to manipulate the configurations
     *  programmatically.
     */
    @Override
    public String getTypeName()
    {
        return myTypeName;
    }

    /** Finds the parameter methods and returns the parameters. */
    protected Map<String, ConfigurationParameter> discoverParameters()
    {
        Map<String, ConfigurationParameter> ret =
            new HashMap<String, ConfigurationParameter>();

        // getMethods returns public methods only, inherited ones included, so annotated methods
        // that are not public are never found.
        Method[] methods = getClass().getMethods();
        Map<String, Method> getters = new HashMap<String, Method>();
        Map<String, Method> setters = new HashMap<String, Method>();

        for (Method method : methods)
        {
            // A method carrying both annotations counts only as a getter.
            if (method.isAnnotationPresent(ParameterGetter.class))
            {
                if (method.getParameterTypes().length != 0)
                {
                    throw new IllegalStateException(
                        "Found getter with parameters: " + method);
                }
                if  (method.getReturnType() == void.class)
                {
                    throw new IllegalStateException(
                        "Found void getter: " + method);
                }
                String propName = method.getAnnotation(ParameterGetter.class)
                    .parameterName();
                // A second getter with the same parameter name replaces the first without any
                // error.
                getters.put(propName, method);
            }
            else if (method.isAnnotationPresent(ParameterSetter.class))
            {
                if (method.getParameterTypes().length != 1)
                {
                    throw new IllegalStateException(
                        "Found setter without parameter: " + method);
                }
                if  (method.getReturnType() != void.class)
                {
                    throw new IllegalStateException(
                        "Found non-void setter: " + method);
                }
                String propName = method.getAnnotation(ParameterSetter.class)
                    .parameterName();
                setters.put(propName, method);
            }
        }

        for (Map.Entry<String, Method> entry : getters.entrySet())
        {
            String propName = entry.getKey();
            Method getter = entry.getValue();
            Class<?> propType = getter.getReturnType();
            Method setter = setters.get(propName);
            if (setter != null)
            {
                Class<?> setterType = setter.getParameterTypes()[0];
                // Types must match exactly; a setter taking a supertype or a boxed form of the
                // getter type is rejected.
                if (setterType != propType)
                {
                    throw new IllegalStateException(
                        "Setter is not compatible with the" +
                            " corresponding getter: " + setter);
                }
                // Remove it here in order pick up "orphans" after the loop.
                setters.remove(propName);
            }
            // A getter without a setter gives a read-only parameter whose setter is null.
            ret.put(propName, new ConfigurationParameterImpl(propName,
                                                             getter,
                                                             setter));
        }

        // Check for setters without getters
        Iterator<Map.Entry<String, Method>> iterator =
            setters.entrySet().iterator();
        // Every matched setter was removed above, so any entry left here has no getter.
        if (iterator.hasNext())
        {
            Map.Entry<String, Method> entry = iterator.next();
            throw new IllegalStateException(
                "Found setter without corresponding getter: "
                    + entry.getValue());
        }

        return ret;
    }

    @Override
    public Object getParameterValue(String paramName)
    {
        ConfigurationParameterImpl cpi = findConfigurationParameter(paramName);
        return invokeMethodOnThis(cpi.getter);
    }

    @Override
    public Collection<ConfigurationParameter> getParameters()
    {
        ensureParameters();
        // The view is read-only, but it reflects the cached map.
        return Collections.unmodifiableCollection(myParameters.values());
    }

    @Override
    public void setParameterValue(String paramName, Object value)
    {
        ConfigurationParameterImpl cpi = findConfigurationParameter(paramName);
        // The setter is null here; invoking it would throw a NullPointerException.
        if (cpi.isReadOnly())
        {
            throw new IllegalArgumentException("Parameter is read only: "
                                               + paramName);
        }
        invokeMethodOnThis(cpi.setter, value);
    }

    /** Looks up the ConfigurationParameter with the specified name.
     *  @throws IllegalArgumentException If there is no such parameter.
     */
    private ConfigurationParameterImpl findConfigurationParameter(String name)
    {
        ensureParameters();
        ConfigurationParameter ret = myParameters.get(name);
        if (ret == null)
        {
            throw new IllegalArgumentException("Unknown parameter: " + name);
        }

        // The map only ever contains ConfigurationParameterImpl objects.
        return (ConfigurationParameterImpl) ret;
    }

    /**
     * Discovery runs once, on first use, and the result is cached; if verification throws, the
     * unverified map stays cached and later calls skip the check.
     */
    private void ensureParameters()
    {
        if (myParameters == null)
        {
            // Overridable by subclasses, which is why verification must follow right away.
            myParameters = discoverParameters();
            verifyParameterTypes();
        }
    }

    /**
     * Verifies that all {@link ConfigurationParameter} instances are of the
     * correct type. This is necessary because subclasses may override
     * {@link #discoverParameters} and return parameters of other types,
     * which cannot be used here. This method should be called immediately
     * after the {@link #discoverParameters} method in the same method.
     * @throws IllegalArgumentException if a {@code ConfigurationParameter}
     * with a bad type is found.
     */
    private void verifyParameterTypes()
    {
        for (ConfigurationParameter p : myParameters.values())
        {
            if (!(p instanceof ConfigurationParameterImpl))
            {
                throw new IllegalArgumentException("Configuration parameter "
                    + p.getName() + " has an invalid type, must be"
                    + " ConfigurationParameterImpl.");
            }
        }
    }

    /** Invokes the specified method on the current object and processes
     *  any reflection exceptions.
     * @param m             Method to invoke.
     * @param arguments Method arguments, if any.
     * @return The return value of the method.
     * @throws RuntimeException If the method throws an exception.
     * @throws AssertionError If the method is not accessible.
     */
    private Object invokeMethodOnThis(Method m, Object... arguments)
    {
        try
        {
            return m.invoke(this, arguments);
        }
        catch (IllegalAccessException ex)
        {
            // getMethods returns only public methods, so access should not fail here; it is
            // treated as an assertion failure.
            throw new AssertionError(ex);
        }
        catch (InvocationTargetException ex) {
            // Exception thrown by the invoked method:
            Throwable t = ex.getCause();

            // Runtime exceptions from the invoked method pass through unwrapped, and checked ones
            // are wrapped in a RuntimeException.
            if (t instanceof RuntimeException) {
                // RuntimeException thrown by the called method.
                throw (RuntimeException)t;
            }
            // Other kinds of exceptions are wrapped in a RuntimeException.
            throw new RuntimeException(t);
        }
    }

    /** ConfigurationParameterImpl implementation that wraps getter
     *  and setter methods of a parameter definition.
     */
    protected static class ConfigurationParameterImpl
        implements ConfigurationParameter
    {
        /** Internal name of the parameter. */
        private final String myName;
        /** Name of the parameter as displayed in the GUI. */
        private final String myDisplayName;

        /** Method for getting the parameter value. */
        final Method getter;
        /** Method for setting the parameter value, or null. */
        final Method setter;

        protected ConfigurationParameterImpl(String name,
                                             Method getter,
                                             Method setter)
        {
            myName = name;
            this.getter = getter;
            this.setter = setter;
            // Only getters found by annotation are passed in; the next line dereferences the
            // annotation without checking it.
            assert(getter.isAnnotationPresent(ParameterGetter.class));
            String dispName = getter.getAnnotation(ParameterGetter.class)
                .displayName();
            // An empty displayName in the annotation falls back to the internal name.
            dispName = StringUtil.isEmptyString(dispName) ? name : dispName;
            myDisplayName = dispName;
        }

        /** Constructor for subclasses that wrap an existing parameter.
         * @param param                         The parameter to wrap.
         * @throws IllegalArgumentException     If param it is not an instance
         *                                      of ConfigurationParameterImpl.
         */
        protected ConfigurationParameterImpl(ConfigurationParameter param)
        {
            // Only existing implementations can be wrapped, because the getter and setter are
            // copied from them.
            if (!(param instanceof ConfigurationParameterImpl))
            {
                throw new IllegalArgumentException(
                    "Expected a ConfigurationParameterImpl instance.");
            }
            myName = param.getName();
            myDisplayName = param.getDisplayName();
            getter = ((ConfigurationParameterImpl)param).getter;
            setter = ((ConfigurationParameterImpl)param).setter;
        }

        @Override
        public String getDisplayName()
        {
            return myDisplayName;
        }

        @Override
        public String getName()
        {
            return myName;
        }

        @Override
        public Class<?> getOwnerClass()
        {
            // The owner is the class declaring the getter, which may be a superclass of the
            // configuration.
            return getter.getDeclaringClass();
        }

        @Override
        public Class<?> getType()
        {
            return getter.getReturnType();
        }

        @Override
        public boolean isReadOnly()
        {
            return setter == null;
        }
    }
}
