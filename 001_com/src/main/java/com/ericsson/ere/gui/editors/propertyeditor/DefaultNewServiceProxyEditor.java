/*
 * Asks for a service name in a one-row dialog and creates a service in the rating manager's
 * service list. It acts only when the selected proxy is the service list or a service; for any
 * other proxy performNew does nothing. Creation failures are passed to ExceptionUtil instead of
 * being thrown, and getCreatedProxy returns null.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.gui.editors.interfaces.NewProxyEditorInterface;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesEditor;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.StringVariable;

public class DefaultNewServiceProxyEditor implements NewProxyEditorInterface {

	@Override
	public void performNew(final AbstractEreProxy abstractProxy) {
		if( (abstractProxy instanceof ServiceListProxy) || (abstractProxy instanceof ServiceProxy) ) {
	        // final so the anonymous callback can capture the service list and use it in update.
	        final RatingManagerProxy ratingManagerProxy = abstractProxy.getRatingManagerProxy();
			final ServiceListProxy serviceListProxy = ratingManagerProxy.getServiceListProxy();

			//Create a VarTableModel with the editors for input
			VarTableModel newSettings = new VarTableModel();
			newSettings.addRow(new StringVariable("Name", ""));

			PropertiesEditor.showDialogEdit(newSettings, "New Service",
					new EditablePropertiesInterface() {

						@Override
						public void cancel() {}

						@Override
						public String getTitle() {
							return "New Service";
						}

						@Override
						public void update(VarTableModel model)
								throws PropertiesException {
							SettingsMap newSettings = VarTableInput.readFromVarTableModel(model);

							// Service names go through the same character check as rating plan
							// names. A rejected name throws PropertiesException and no service is
							// created.
							if(RatingPlanProxy.validateName(newSettings.getParameterAsString("Name")) == false) {
								throw new PropertiesException(
										"The service name contains invalid characters.\n"
												+ "Characters \\ / : * ? ; \" are not valid.");
							}

							// Repeats the outer type check, so it always holds when this callback
							// runs.
							if( (abstractProxy instanceof ServiceListProxy)
									|| (abstractProxy instanceof ServiceProxy) ) {
								try {
									serviceListProxy.createNewService(newSettings);
				    			} catch (EreCommunicationException ex) {
				    				ExceptionUtil.handleException(ex, "navigator",
				    		    			2,
				    		    			"Could not create new Service on remote ERE", true);
				    			} catch (Exception e) {
				    				ExceptionUtil.handleException(e, "navigator",
				    		    			2,
				    		    			"Could not create new skeleton for Service.", true);
				    			}
							}
						}

						@Override
						public boolean isSuccessful() {
							// Always true; creation errors are reported through ExceptionUtil
							// rather than through this flag.
							return true;
						}
			});
		}
	}

	@Override
	public AbstractEreProxy getCreatedProxy() {
		return null;
	}
}
