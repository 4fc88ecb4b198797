/*
 * Opens a properties dialog for an EreProxy's settings and, when the user confirms, reads the
 * table back into a SettingsMap, validates it and stores it on the proxy. For proxies other than
 * InternalEreProxy the password is left out of the dialog and put back on confirm. Validation
 * first runs an overridable hook, then checks the entered name against the other remote proxies
 * held by EreProxyManager.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.InternalEreProxy;

import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesEditor;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.ere.integration.settingsmap.propertyio.VarTableOutput;
import ericsson.vareditor.VarTableModel;

import java.util.Vector;

public class DefaultEreProxySettingsEditor implements
	ProxySettingsEditorInterface {

    @Override
    public void performEdit(final AbstractEreProxy abstractProxy) {
	// Only EreProxy instances are edited; any other proxy returns without opening a dialog.
	if (abstractProxy instanceof EreProxy) {
	    final EreProxy ereProxy = (EreProxy) abstractProxy;
	    VarTableModel oldSettings = null;
	    if (ereProxy instanceof InternalEreProxy) {
		oldSettings = VarTableOutput.writeToVarTableModel(ereProxy
			.getSettingsMap());
	    } else {
		// Don't show password in GUI
		SettingsMap showPropertiesSettingsMap = (SettingsMap) ereProxy
			.getSettingsMap().clone();
		// Removed on a clone so the proxy's own map keeps the password; the edited map read back
		// later lacks it, and update puts the proxy's password back into it.
		showPropertiesSettingsMap.removeParameter("Password");
		oldSettings = VarTableOutput
			.writeToVarTableModel(showPropertiesSettingsMap);
	    }
	    // The anonymous EditablePropertiesInterface captures ereProxy; its update is the only step
	    // that writes settings back, while cancel does nothing and isSuccessful always reports
	    // true.
	    PropertiesEditor.showDialogEdit(oldSettings, "Properties for '"
		    + abstractProxy.toString() + "'",
		    new EditablePropertiesInterface() {

			public void update(final VarTableModel model)
				throws PropertiesException {
			    try {
				final SettingsMap finalSettings = VarTableInput
					.readFromVarTableModel(model);
				// The password was not shown, so a stored one is kept.
				if (!finalSettings.parameterExists("Password")
					&& !ereProxy.getSettingsMap().getParameterAsString("Password").isEmpty()) {
				    finalSettings.setParameter("Password", ereProxy
					    .getSettingsMap().getParameter("Password"));
				}
				validateSettings(finalSettings, ereProxy);
				ereProxy.setSettingsMap(finalSettings);
			    } catch (final PropertiesException e) {
				// Validation failures are rethrown to the caller; other failures go to
				// ExceptionUtil, and any failure raised before setSettingsMap leaves the proxy
				// with its old settings.
				throw e;
			    } catch (final Exception e) {
				ExceptionUtil.handleException(
					e,
					"navigator",
					2,
					"Failed to set new properties for the Service",
					true);
			    }

			}

			public String getTitle() {
			    return null;
			}

			public void cancel() {

			}

			public boolean isSuccessful() {
			    return true;
			}

		    });
	}
    }

    private void validateSettings(SettingsMap settings, EreProxy proxy)
	    throws PropertiesException {
	validateSettings(settings);
	validateNodeName(settings, proxy);
    }

    /**
     * Hook with no checks here; a subclass can override it to reject settings by throwing
     * PropertiesException, and it runs before the name check.
     */
    protected void validateSettings(SettingsMap settings)
	    throws PropertiesException {

    }

    /**
     * Make sure that Proxy names is unique within EreProxy list
     */
    public static void validateNodeName(SettingsMap settings, EreProxy ownEreProxy)
	    throws PropertiesException {
	String name = settings.getParameter("Name").getValue();
	if (name.isEmpty()) {
	    throw new PropertiesException("Name must be specified.");
	}
	Vector<EreProxy> eres = EreProxyManager.getInstance()
		.getRemoteEreList();
	// The comparison ignores case, so "Node1" clashes with an existing "node1", and the edited
	// proxy itself is skipped so saving it under its own name passes. The name "Internal Ere", in
	// any case, is also rejected, but that test sits inside the loop, so it is reached only when
	// the list holds at least one other proxy.
	for (EreProxy ere : eres) {
	    if (ere.equals(ownEreProxy)) {
		// skip this node...
		continue;
	    }
	    String nodeName = ere.getName();
	    if (nodeName.equalsIgnoreCase(name)
		    || name.equalsIgnoreCase("Internal Ere")) {
		throw new PropertiesException("The ERE node name " + name
			+ " is not unique within the ERE Navigator.");
	    }
	}
    }
}
