/*
 * Extends the generic proxy settings editor to check connection settings and to tell whether an
 * edit changed them. performEdit takes a clone of an EreProxy's settings before delegating to the
 * superclass, and needRestart later compares that snapshot with the proxy's current settings.
 * needRestart therefore requires an earlier performEdit call with an EreProxy.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;

import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.integration.settingsmap.SettingsMap;

import java.util.Set;

public class InternalEREProxySettingsEditor extends DefaultEreProxySettingsEditor {
    private SettingsMap myOriginalValues;
    private EreProxy myEreProxy;
    
    @Override
    public void performEdit(final AbstractEreProxy abstractProxy) {
        if (abstractProxy instanceof EreProxy) {
            myEreProxy = (EreProxy) abstractProxy;
            myOriginalValues = (SettingsMap) myEreProxy.getSettingsMap().clone();
        }
        
        super.performEdit(abstractProxy);
    }

    @Override
    protected void validateSettings(SettingsMap settings) throws PropertiesException {
        int port = Integer.parseInt(settings.getParameterAsString("Port"));
        // Accepts ports 1 to 65535: 0 and 70000 are rejected, while 8080 passes.
        if (port <=0 || port>65535) {
            throw new PropertiesException("Invalid port number.");
        }
        // Both Username and Password must be non-empty; an empty value in either one rejects the
        // whole settings map.
        if (settings.getParameterAsString("Username").isEmpty() || settings.getParameterAsString("Password").isEmpty()) {
            throw new PropertiesException("Username and Password must be specified.");
        }
    }
    
    private static boolean compare(SettingsMap originalValues, SettingsMap newValues) {
        Set<String> propertiesKeySet = originalValues.getParametersKeySet();

        // if we have a new property, or if the set of old keys is different than new values
        if (propertiesKeySet.size() != newValues.getParametersKeySet().size()) {
            return false;
        }
        for (String key : propertiesKeySet) {
            //if property was removed or added
            if (!newValues.parameterExists(key) ) {
                return false;
            }
            //if value was different
            if (!originalValues.getParameterAsString(key).equals(newValues.getParameterAsString(key))) {
                return false;
            }
        }

        return true;

    }
    
    public boolean needRestart() {
        return !compare(myOriginalValues, myEreProxy.getSettingsMap());
    }
}
