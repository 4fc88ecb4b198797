/*
 * Collects the input for a new rating period and creates it, building a missing service provider
 * or rating plan on the way. performNew stops with an information dialog when no services exist.
 * Otherwise it fills in and locks the fields implied by the selected proxy, then opens a
 * PropertiesEditor dialog. The dialog's callback validates the rows and names, then creates the
 * period under the matching rating plan. The callback writes both fields of the enclosing editor:
 * successfulEdit, read back through isSuccessful, and myNewRatingPeriodProxy, which
 * getCreatedProxy returns.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.gui.editors.interfaces.NewProxyEditorInterface;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.SavedListProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesEditor;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.documents.StringDocument;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.Collections;
import java.util.Vector;

import org.w3c.dom.Element;

public class DefaultNewRatingPeriodProxyEditor implements NewProxyEditorInterface {

	/**
	 * Holds the period created by the last update. It is null until a period has been created, and
	 * update resets it to null before each creation attempt.
	 */
	RatingPeriodProxy myNewRatingPeriodProxy;
	/**
	 * Cleared only by showErrorDialog and set back to true at the start of each update, so
	 * isSuccessful reflects just the latest attempt.
	 */
	private boolean successfulEdit = true;

	@Override
	public void performNew(final AbstractEreProxy abstractProxy) {

		// final so the anonymous dialog callback can reach the rating manager when it creates
		// providers, plans and the period.
		final RatingManagerProxy ratingManagerProxy = abstractProxy.getRatingManagerProxy();
		ServiceListProxy serviceListProxy = ratingManagerProxy.getServiceListProxy();
		if( (serviceListProxy.getServiceList() == null) 
				|| (serviceListProxy.getServiceList().isEmpty()) ) {

			DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(),
					"No Service in Service list",
						"There is no service defined in the Service list. \n" +
							"Please, add a Service before continuing.");

		} else {

			Vector<String> serviceNameList = new Vector<String>();
			for (ServiceProxy serviceProxy : serviceListProxy.getServiceList()) {
				serviceNameList.add(serviceProxy.getName());
			}
			// Natural String order, case-sensitive: "Zeta" sorts before "alpha".
			Collections.sort(serviceNameList);

			//Fill the editors fields
			StringVariable serviceProviderVariable =
				new StringVariable("Service provider", "", new StringDocument(false));
			// Typed as Variable because the plan, saved-list and period branches replace this
			// drop-down with a locked StringVariable.
			Variable serviceVariable = new DropDownVariable("Service", 0, serviceNameList.toArray());
			StringVariable ratingPlanVariable =
				new StringVariable("Ratingplan", "", new StringDocument(false));
			StringVariable nameVariable =
				new StringVariable("Name", "", new StringDocument(false));
			DateAndTimeVariable startDateVariable = new DateAndTimeVariable("Start date", DateAndTimeVariable.Content.DATE_TIME, "99990101T000000000");

			if (abstractProxy instanceof ServiceProviderListProxy) {
				; // do nothing
			} else if (abstractProxy instanceof ServiceProviderProxy) {
				ServiceProviderProxy serviceProviderProxy = (ServiceProviderProxy)abstractProxy;
				serviceProviderVariable.setValue(serviceProviderProxy.getName());
				serviceProviderVariable.setAllowEdit(false);
			} else if (abstractProxy instanceof RatingPlanProxy) {
				RatingPlanProxy ratingPlanProxy = (RatingPlanProxy)abstractProxy;
				serviceProviderVariable.setValue(ratingPlanProxy.getServiceProviderProxy().getName());
				serviceProviderVariable.setAllowEdit(false);
				serviceVariable = new StringVariable("Service", ratingPlanProxy.getServiceName());
				serviceVariable.setAllowEdit(false);
				ratingPlanVariable.setValue(ratingPlanProxy.getName());
				ratingPlanVariable.setAllowEdit(false);
			} else if (abstractProxy instanceof SavedListProxy) {
				SavedListProxy savedListProxy = (SavedListProxy)abstractProxy;
				serviceProviderVariable.setValue(savedListProxy.getServiceProviderProxy().getName());
				serviceProviderVariable.setAllowEdit(false);
				serviceVariable = new StringVariable("Service", savedListProxy.getServiceName());
				serviceVariable.setAllowEdit(false);
				ratingPlanVariable.setValue(savedListProxy.getRatingPlanName());		
				ratingPlanVariable.setAllowEdit(false);
			} else if (abstractProxy instanceof RatingPeriodProxy) {
				// A period selection is resolved through its parent plan, so it behaves exactly
				// like selecting that plan.
				RatingPlanProxy ratingPlanProxy = ((RatingPeriodProxy)abstractProxy).getParentRatingPlanProxy();
				serviceProviderVariable.setValue(ratingPlanProxy.getServiceProviderProxy().getName());
				serviceProviderVariable.setAllowEdit(false);
				serviceVariable = new StringVariable("Service", ratingPlanProxy.getServiceName());
				serviceVariable.setAllowEdit(false);
				ratingPlanVariable.setValue(ratingPlanProxy.getName());		
				ratingPlanVariable.setAllowEdit(false);
			}
						
			//Create a VarTableModel with the editors for input
			final VarTableModel newSettings = new VarTableModel();
			newSettings.addRow(serviceProviderVariable);
			newSettings.addRow(serviceVariable);
			newSettings.addRow(ratingPlanVariable);
			newSettings.addRow(nameVariable);
			newSettings.addRow(startDateVariable);

			// update reports problems in two ways. A blank or invalid row shows an error dialog
			// and clears successfulEdit. Bad names or a failed creation throw PropertiesException.
			PropertiesEditor.showDialogEdit(newSettings, "New rating period", new EditablePropertiesInterface() {

				@Override
				public void cancel() {}

				@Override
				public String getTitle() {
					// The dialog title is passed directly to showDialogEdit instead.
					return null;
				}

				@Override
				public void update(VarTableModel model) throws PropertiesException {

					// Reset first, so an error from an earlier attempt does not carry over into
					// this one.
					successfulEdit = true;

					// Read once so validation and creation use the same values, looked up by row
					// label such as "Name".
					SettingsMap newSettings = VarTableInput.readFromVarTableModel(model);

					// Column 1 holds each row's Variable. The first blank or invalid row ends the
					// update: for example, a name of "  " trims to empty, the error dialog names
					// the "name" field, and the method returns without throwing, leaving
					// successfulEdit false.
					for(int i=0; i < model.getRowCount(); i++) {
						Variable var = ((Variable)model.getValueAt(i, 1));
						if(var.isValueValid() == false
								|| var.getValueString().trim().isEmpty()) {
							showErrorDialog(var);
							return;
						}
					}

					// All three names use the rating plan name check, in the order period, plan,
					// provider, so only the first bad name is reported.
					if(RatingPlanProxy.validateName(newSettings.getParameterAsString("Name")) == false) {
						throw new PropertiesException(
								"The rating period name contains invalid characters.\n"
										+ "Characters \\ / : * ? ; \" are not valid.");
					}
					if(RatingPlanProxy.validateName(newSettings.getParameterAsString("Ratingplan")) == false) {
						throw new PropertiesException(
								"The rating plan name contains invalid characters.\n"
										+ "Characters \\ / : * ? ; \" are not valid.");
					}
					if(RatingPlanProxy.validateName(newSettings.getParameterAsString("Service provider")) == false) {
						throw new PropertiesException(
								"The service provider name contains invalid characters.\n"
										+ "Characters \\ / : * ? ; \" are not valid.");
					}
					
					// Always true at this point, because the row loop returns before reaching here
					// whenever showErrorDialog cleared the flag.
					if (successfulEdit) {
						ServiceListProxy serviceListProxy = ratingManagerProxy.getServiceListProxy();
						ServiceProviderListProxy serviceProviderListProxy = ratingManagerProxy.getServiceProviderListProxy();
						String serviceName = newSettings.getParameterAsString("Service");
						// The service chosen in the drop-down, or the locked service name, is
						// looked up by name so its service object can seed the default XML for the
						// new period.
						ServiceProxy serviceProxy = serviceListProxy.getServiceProxy(serviceName);
						myNewRatingPeriodProxy = null;
						
						// Any failure inside, including the IllegalArgumentException for a plan of
						// another service, is rethrown as a PropertiesException with the cause
						// attached.
						try {
							String ratingPlanName = newSettings.getParameterAsString("Ratingplan");
							String serviceProviderName = newSettings.getParameterAsString("Service provider");
							Element defaultXML = RatingPeriodProxy.createNewRatingPeriodXML(
										serviceProxy.instantiateServiceObject(),
										newSettings.getParameterAsString("Name"),
										ratingPlanName,
										serviceProviderName);
						
							// Period, plan and saved-list selections already point to an existing
							// rating plan, so the period is created in it directly.
							if (abstractProxy instanceof RatingPeriodProxy) {
								RatingPlanProxy ratingPlanProxy = ((RatingPeriodProxy)abstractProxy).getParentRatingPlanProxy();
								myNewRatingPeriodProxy = ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
							} else if (abstractProxy instanceof RatingPlanProxy) {
								RatingPlanProxy ratingPlanProxy = (RatingPlanProxy)abstractProxy;
								myNewRatingPeriodProxy = ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
							} else if (abstractProxy instanceof SavedListProxy) {
								SavedListProxy ratingPlanProxy = (SavedListProxy)abstractProxy;
								myNewRatingPeriodProxy = ratingPlanProxy.getRatingPlanProxy().createRatingPeriod(newSettings, defaultXML);	
							} else if (abstractProxy instanceof ServiceProviderProxy) {
							
								ServiceProviderProxy serviceProviderProxy = (ServiceProviderProxy)abstractProxy;
								// Under a service provider, a plan with the typed name is created
								// with the chosen service if it is missing. An existing plan must
								// belong to the chosen service: for example, an existing plan
								// "Gold" of service "Voice" with "Data" chosen fails with the
								// mismatch message.
								if(!serviceProviderProxy.ratingPlanExists(ratingPlanName)) {
									// create the ratingplan
									SettingsMap ratingPlanSettings = new SettingsMap();
									ratingPlanSettings.setParameter("Name", ratingPlanName);
									ratingPlanSettings.setParameter("Service", serviceName);
									serviceProviderProxy.createRatingPlan(ratingPlanSettings);		
								}
								RatingPlanProxy ratingPlanProxy = serviceProviderProxy.getRatingPlanProxy(ratingPlanName);
								if(!serviceName.equals(ratingPlanProxy.getServiceName())) {
									throw new IllegalArgumentException("\nRating plan " + ratingPlanProxy.getName() + " does not belong to service " + serviceName + ".");
								}
								myNewRatingPeriodProxy = ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
							} else if (abstractProxy instanceof ServiceProviderListProxy) {
								
								// From the provider list both levels may be missing, so the
								// provider is created first, then the plan under it, and only then
								// the period.
								if(!serviceProviderListProxy.serviceProviderExists(serviceProviderName)) {
									// create the serviceprovider
									SettingsMap serviceProviderSettings = new SettingsMap();
									serviceProviderSettings.setParameter("Name", serviceProviderName);
									serviceProviderListProxy.createServiceProvider(serviceProviderSettings);									
								}
								ServiceProviderProxy serviceProviderProxy = serviceProviderListProxy.getServiceProvider(serviceProviderName);
								if(!serviceProviderProxy.ratingPlanExists(ratingPlanName)) {
									// create the ratingplan
									SettingsMap ratingPlanSettings = new SettingsMap();
									ratingPlanSettings.setParameter("Name", ratingPlanName);
									ratingPlanSettings.setParameter("Service", serviceName);
									serviceProviderProxy.createRatingPlan(ratingPlanSettings);		
								}
								RatingPlanProxy ratingPlanProxy = serviceProviderProxy.getRatingPlanProxy(ratingPlanName);
								if(!serviceName.equals(ratingPlanProxy.getServiceName())) {
									throw new IllegalArgumentException("\nRating plan " + ratingPlanProxy.getName() + " does not belong to service " + serviceName + ".");
								} else {
									myNewRatingPeriodProxy = ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
								}
							}
						} catch(Exception e) {
							throw new PropertiesException("Could not create new rating period : " + e.getMessage(), e);
						}
					}
				}

				@Override
				public boolean isSuccessful() {
					return successfulEdit;
				}
			});
		}
	}

	@Override
	public AbstractEreProxy getCreatedProxy() {
		return myNewRatingPeriodProxy;
	}

	/**
	 * Puts the row's label in lower case, so the label "Start date" gives "The entered start date
	 * is invalid.", then clears successfulEdit.
	 */
	private void showErrorDialog(Variable var) {
		DialogFactory.getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(),
				"Invalid input",
					"The entered " + var.getLabel().toLowerCase() + " is invalid.");
			//Stay in the dialog.
			successfulEdit = false;
	}
}
