package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.interfaces.PluginConfiguration;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.util.StringUtil;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for implementing plugins with parameters that are defined
 * by one or more JavaBeans properties.
 * @see PluginConfiguration
 */
public abstract class BeanBasedPluginConfiguration
    implements PluginConfiguration
{
    /** Maps readable parameter names to their wrapped PropertyDescriptor objects. */
    private Map<String, ConfigurationParameter> myParameterMap;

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
    protected BeanBasedPluginConfiguration(ParseContext ctx)
    {
        // A null context gives a null type name.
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

    @Override
    public Object getParameterValue(String paramName)
    {
        PropertyDescriptor pd = findPropertyDescriptor(paramName);
        return invokeMethodOnThis(pd.getReadMethod());
    }

    @Override
    public Collection<ConfigurationParameter> getParameters()
    {
        ensureParameterMap();
        return Collections.unmodifiableCollection(myParameterMap.values());
    }

    @Override
    public void setParameterValue(String paramName, Object value)
    {
        PropertyDescriptor pd = findPropertyDescriptor(paramName);
        // A property with no write method makes this call fail with a NullPointerException.
        invokeMethodOnThis(pd.getWriteMethod(), value);
    }

    /** Invokes the specified method on the current object and processes
     *  any reflection exceptions.
     * @param m             Method to invoke.
     * @param arguments     Method arguments, if any.
     * @return The return value of the method.
     * @throws RuntimeException If the method throws an exception.
     * @throws AssertionError If the method is not accessible or the
     *                        arguments do not match.
     */
    private Object invokeMethodOnThis(Method m, Object... arguments)
    {
        try
        {
            return m.invoke(this, arguments);
        }
        catch (IllegalArgumentException ex)
        {
            // Wrong argument types are treated as an assertion failure, not reported to the
            // caller.
            throw new AssertionError(ex);
        }
        catch (IllegalAccessException ex)
        {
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

    /** Looks up the PropertyDescriptor with the specified name.
     *  @throws IllegalArgumentException If there is no such property.
     */
    private PropertyDescriptor findPropertyDescriptor(String propName)
    {
        ensureParameterMap();

        ConfigurationParameter ret = myParameterMap.get(propName);

        if (ret == null)
        {
            throw new IllegalArgumentException("Unknown parameter: " + propName);
        }

        // The map only ever contains wrapped PropertyDescriptor objects.
        return ((PropertyDescriptorBasedConfigurationParameter) ret).myProp;
    }

    /** Initializes the parameter map, if necessary. */
    private void ensureParameterMap()
    {
        if (myParameterMap == null)
        {
            // Collect all visible properties that have a read method
            myParameterMap = new HashMap<String, ConfigurationParameter>();
            BeanInfo info;
            try
            {
                // Built lazily on first use; subclasses may override getBeanInfo.
                info = getBeanInfo();
            }
            catch (IntrospectionException ex)
            {
                throw new RuntimeException(ex);
            }
            PropertyDescriptor[] props = info.getPropertyDescriptors();

            for (PropertyDescriptor prop : props)
            {
                // Hidden properties and write-only properties are not parameters.
                if (!prop.isHidden() && prop.getReadMethod() != null)
                {
                    myParameterMap.put(prop.getName(),
                        new PropertyDescriptorBasedConfigurationParameter(prop,
                                                                     getClass()));
                }
            }
        }
    }

    /** Returns an object for inspecting the properties of this class.
     *  This just invokes the {@link Introspector} which is terminated
     *  at this class. It may be overridden in order to add orderings.
     */
    protected BeanInfo getBeanInfo() throws IntrospectionException
    {
        // Introspection stops at this base class, so its own and inherited properties such as
        // getClass are excluded.
        return Introspector.getBeanInfo(getClass(),
                                        BeanBasedPluginConfiguration.class);
    }

    /** ConfigurationParameter implementation that wraps a PropertyDescriptor. */
    private static class PropertyDescriptorBasedConfigurationParameter
        implements ConfigurationParameter
    {
        private PropertyDescriptor myProp;
        private Class<?> myOwner;
        private String myDisplayName;

        PropertyDescriptorBasedConfigurationParameter(PropertyDescriptor input,
                                                      Class<?> owner)
        {
            myProp = input;
            myOwner = owner;
            // Computed once, when the wrapper is built.
            myDisplayName = getDisplayName(input);
        }

        /*
         * If the display name equals the property name, it is converted
         * from camel casing into a display string.
         */
        private String getDisplayName(PropertyDescriptor input)
        {
            String name = input.getName();
            String displayName = input.getDisplayName();

            // Only default display names are converted; an explicitly set display name is kept as
            // is.
            if (displayName.equals(name))
            {
                displayName =
                    StringUtil.getDisplayStringFromCamelCaseString(name);
            }
            return displayName;
        }

        @Override
        public String getDisplayName()
        {
            return myDisplayName;
        }

        @Override
        public String getName()
        {
            return myProp.getName();
        }

        @Override
        public Class<?> getOwnerClass()
        {
            return myOwner;
        }

        @Override
        public Class<?> getType()
        {
            return myProp.getPropertyType();
        }

        @Override
        public boolean isReadOnly()
        {
            return myProp.getWriteMethod() == null;
        }
    }
}
