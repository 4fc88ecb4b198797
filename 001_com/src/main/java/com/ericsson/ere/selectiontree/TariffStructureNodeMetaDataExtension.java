package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.interfaces.MetaDataHolder;

import ericsson.ere.interfaces.TariffStructureNode;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for simple attribute extensions. For simple extensions, this
 * class should suffice.
 *
 */
public abstract class TariffStructureNodeMetaDataExtension<T extends MetaDataHolder> extends
        TariffStructureNodeExtension<T> implements MetaDataHolder {
    private Map<Object, Object> myData;

    protected TariffStructureNodeMetaDataExtension(Class<T> interfaceClass,
            TariffStructureNode target, Map<Object, ? extends Object> initialData) {
        super(interfaceClass, target);
        // Copies the initial data, so later changes to the passed map do not affect this
        // extension.
        myData = new HashMap<Object, Object>(initialData);
    }

    /**
     * Retrieves whether there is an object associated with the given key.
     * @param key The key.
     * @return True if an object (potentially {@code null}) exists, otherwise
     *         false.
     */
    protected boolean hasElementData(Object key) {
        return myData.containsKey(key);
    }

    @Override
    public Object getElementData(Object key) {
        return myData.get(key);
    }

    @Override
    public void setElementData(Object key, Object data) {
        // Storing null removes the key, so hasElementData is true only for keys with non-null
        // values set after construction.
        if (data == null) {
            myData.remove(key);
        } else {
            myData.put(key, data);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class<?> declaringClass = method.getDeclaringClass();
        String methodName = method.getName();
        // Metadata access is answered here directly instead of by reflective invocation through
        // the base class.
        if (declaringClass == MetaDataHolder.class) {
            if ("getElementData".equals(methodName)) {
                return getElementData(args[0]);
            } else if ("setElementData".equals(methodName)) {
                setElementData(args[0], args[1]);
                return null;
            }
        }
        return super.invoke(proxy, method, args);
    }
}
