/*
 * Collects the settings for a new rating period in a properties dialog and creates the period
 * under the matching rating plan. performNew stops at once when the service list is empty.
 * Otherwise it builds five rows (service provider, service, rating plan, name, start date) and
 * presets and locks those that follow from the proxy it was started from. The update callback
 * checks every row, checks the names with RatingPlanProxy.validateName, and then creates the
 * period; when started from the provider list it first creates any missing provider or plan.
 * successfulEdit and myNewRatingPeriodProxy are shared between that callback and the isSuccessful
 * and getCreatedProxy queries.
 */
package com.ericsson.em.emm.ere.rma.connector;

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
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EreNewRatingPeriodProxyEditor implements NewProxyEditorInterface {
	/**
	 * Set to null at the start of each creation attempt in update and then to the created proxy;
	 * getCreatedProxy returns it.
	 */
	RatingPeriodProxy myNewRatingPeriodProxy;
	/**
	 * Reset to true at each update and set false only by showErrorDialog; isSuccessful reports it
	 * back to the properties editor.
	 */
	private boolean successfulEdit = true;

	@Override
	public void performNew(final AbstractEreProxy abstractProxy) {
		final RatingManagerProxy ratingManagerProxy = abstractProxy.getRatingManagerProxy();

		final ServiceListProxy serviceListProxy = ratingManagerProxy.getServiceListProxy();
		// A null list and an empty list both stop here with an information dialog, so the
		// drop-down is never built without choices.
		if (serviceListProxy.getServiceList() == null || serviceListProxy.getServiceList().isEmpty()) {
			DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(),
					"No Service in Service list",
					"There is no service defined in the Service list. \nPlease, add a Service before continuing.");
			return;
		}
		
		// Names are sorted so the drop-down is alphabetical; index 0, the preselected entry, is
		// the first name in that order.
		List<String> serviceNameList = new ArrayList<String>(serviceListProxy.getServiceList().size());
		for (ServiceProxy serviceProxy : serviceListProxy.getServiceList()) {
			serviceNameList.add(serviceProxy.getName());
		}
		Collections.sort(serviceNameList);

		// These labels are the same strings update uses as keys into the SettingsMap read back
		// from the model. EreNameDocument limits the free-text rows while they are typed.
		StringVariable serviceProviderVariable = new StringVariable("Service provider", "", new EreNameDocument());
		Variable serviceVariable = new DropDownVariable("Service", 0, serviceNameList.toArray());
		StringVariable ratingPlanVariable = new StringVariable("Ratingplan", "", new EreNameDocument());
		StringVariable nameVariable = new StringVariable("Name", "", new EreNameDocument());
		DateAndTimeVariable startDateVariable =
				new DateAndTimeVariable("Start date", DateAndTimeVariable.Content.DATE_TIME, "99990101T000000000");
		// How much is fixed depends on the starting proxy. A provider fixes only the provider,
		// while a rating plan, saved list or rating period fixes provider, service and plan and
		// swaps the drop-down for a locked text row.
		if (abstractProxy instanceof ServiceProviderListProxy) {
			// Nothing is preset when started from the service provider list
		} else if (abstractProxy instanceof ServiceProviderProxy) {
			ServiceProviderProxy serviceProviderProxy = (ServiceProviderProxy) abstractProxy;
			serviceProviderVariable.setValue(serviceProviderProxy.getName());
			serviceProviderVariable.setAllowEdit(false);
			// The service is picked from the drop-down, as the provider's plans may be for any service.
		} else if (abstractProxy instanceof RatingPlanProxy) {
			RatingPlanProxy ratingPlanProxy = (RatingPlanProxy) abstractProxy;
			serviceProviderVariable.setValue(ratingPlanProxy.getServiceProviderProxy().getName());
			serviceProviderVariable.setAllowEdit(false);

			serviceVariable = new StringVariable("Service", ratingPlanProxy.getServiceName());
			serviceVariable.setAllowEdit(false);

			ratingPlanVariable.setValue(ratingPlanProxy.getName());
			ratingPlanVariable.setAllowEdit(false);
		} else if (abstractProxy instanceof SavedListProxy) {
			SavedListProxy savedListProxy = (SavedListProxy) abstractProxy;
			serviceProviderVariable.setValue(savedListProxy.getServiceProviderProxy().getName());
			serviceProviderVariable.setAllowEdit(false);

			serviceVariable = new StringVariable("Service", savedListProxy.getServiceName());
			serviceVariable.setAllowEdit(false);

			ratingPlanVariable.setValue(savedListProxy.getRatingPlanName());
			ratingPlanVariable.setAllowEdit(false);
		} else if (abstractProxy instanceof RatingPeriodProxy) {
			// A period is resolved to its parent plan, so the rows are preset exactly as when
			// starting from that plan.
			RatingPlanProxy ratingPlanProxy = ((RatingPeriodProxy) abstractProxy).getParentRatingPlanProxy();
			serviceProviderVariable.setValue(ratingPlanProxy.getServiceProviderProxy().getName());
			serviceProviderVariable.setAllowEdit(false);

			serviceVariable = new StringVariable("Service", ratingPlanProxy.getServiceName());
			serviceVariable.setAllowEdit(false);

			ratingPlanVariable.setValue(ratingPlanProxy.getName());
			ratingPlanVariable.setAllowEdit(false);
		}

		final VarTableModel newSettings = new VarTableModel();

		newSettings.addRow(serviceProviderVariable);
		newSettings.addRow(serviceVariable);
		newSettings.addRow(ratingPlanVariable);
		newSettings.addRow(nameVariable);
		newSettings.addRow(startDateVariable);

		// cancel is empty and getTitle returns null; all the work is done in update.
		PropertiesEditor.showDialogEdit(newSettings, "New rating period", new EditablePropertiesInterface() {

			@Override
			public void cancel() {
			}

			@Override
			public String getTitle() {
				return null;
			}

			@Override
			public void update(VarTableModel model) throws PropertiesException {
				successfulEdit = true;
				SettingsMap newSettings = VarTableInput.readFromVarTableModel(model);

				// Column 1 of each row holds its Variable. A row that is invalid or blank after
				// trimming shows an error and returns without throwing, leaving successfulEdit
				// false for isSuccessful to report.
				for (int i = 0; i < model.getRowCount(); i++) {
					Variable var = (Variable) model.getValueAt(i, 1);
					if (!var.isValueValid() || var.getValueString().trim().isEmpty()) {
						showErrorDialog(var);
						return;
					}
				}

				// Each failed name check throws PropertiesException with its own message. The
				// service is not checked here because it comes from the drop-down or from an
				// existing plan.
				if (!RatingPlanProxy.validateName(newSettings.getParameterAsString("Name"))) { // NON-NLS
					throw new PropertiesException(
							"The rating period name contains invalid characters.\nCharacters \\ / : * ? ; \" are not valid.");
				}
				if (!RatingPlanProxy.validateName(newSettings.getParameterAsString("Ratingplan"))) { // NON-NLS
					throw new PropertiesException(
							"The rating plan name contains invalid characters.\nCharacters \\ / : * ? ; \" are not valid.");
				}
				if (!RatingPlanProxy.validateName(newSettings.getParameterAsString("Service provider"))) { // NON-NLS
					throw new PropertiesException(
							"The service provider name contains invalid characters.\nCharacters \\ / : * ? ; \" are not valid.");
				}

				// Reached only when every row passed the loop above.
				if (successfulEdit) {
					String ratingPlanName, serviceProviderName, serviceName;
					final ServiceListProxy serviceListProxy = ratingManagerProxy.getServiceListProxy();
					ServiceProviderListProxy serviceProviderListProxy = ratingManagerProxy.getServiceProviderListProxy();
					ServiceProxy serviceProxy = serviceListProxy.getServiceProxy(newSettings.getParameterAsString("Service"));
					myNewRatingPeriodProxy = null;

					try
					{
						ratingPlanName = newSettings.getParameterAsString("Ratingplan");
						serviceProviderName = newSettings.getParameterAsString("Service provider");
						// The default rating period XML is built once, from a fresh object of the
						// chosen service, so every creation path below starts from the same
						// content.
						final Element defaultXML = RatingPeriodProxy.createNewRatingPeriodXML(serviceProxy.instantiateServiceObject(),
								newSettings.getParameterAsString("Name"), ratingPlanName, serviceProviderName);

						// The parent that receives the period depends on the starting proxy. A
						// proxy of any other type matches no branch, creates nothing and leaves
						// the created proxy null.
						if (abstractProxy instanceof RatingPeriodProxy) { // NON-NLS
							RatingPlanProxy ratingPlanProxy = ((RatingPeriodProxy) abstractProxy).getParentRatingPlanProxy();
							myNewRatingPeriodProxy = ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
						} else if (abstractProxy instanceof RatingPlanProxy) { // NON-NLS
							RatingPlanProxy ratingPlanProxy = (RatingPlanProxy) abstractProxy;
							myNewRatingPeriodProxy = ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
						} else if (abstractProxy instanceof SavedListProxy) { // NON-NLS
							SavedListProxy savedListProxy = (SavedListProxy) abstractProxy;
							myNewRatingPeriodProxy = savedListProxy.getRatingPlanProxy().createRatingPeriod(newSettings, defaultXML);
						} else if (abstractProxy instanceof ServiceProviderProxy) { // NON-NLS
							ServiceProviderProxy serviceProviderProxy = (ServiceProviderProxy) abstractProxy;
							// From a provider, the plan and the period are created together. A
							// RatingPlan element is built that holds one RatingPeriod element with
							// an empty RatingStructureFile.
							Document document = XMLUtil.createEmptyDocument();
							Element planElement = document.createElement("RatingPlan"); // NON-NLS
							planElement.setAttribute("Name", newSettings.getParameterAsString("Ratingplan")); // NON-NLS
							planElement.setAttribute("Service", newSettings.getParameterAsString("Service")); // NON-NLS

							Element periodElement = document.createElement("RatingPeriod"); // NON-NLS
							periodElement.setAttribute("Name", newSettings.getParameterAsString("Name"));	// NON-NLS
							periodElement.setAttribute("RatingStructureFile", ""); // NON-NLS
							periodElement.setAttribute("StartDate", newSettings.getParameterAsString("Start date"));	// NON-NLS

							// defaultXML belongs to another DOM document, so a deep copy is
							// adopted into this one first; appending a node owned by a different
							// document fails with a wrong-document error.
							Node cloneNode = defaultXML.cloneNode(true);
							document.adoptNode(cloneNode);
							periodElement.appendChild(cloneNode);
							planElement.appendChild(periodElement);
							RatingPlanProxy ratingPlanProxy = serviceProviderProxy.createRatingPlanAndPeriod(planElement);
							// The new period is found again on the returned plan by its name and
							// start date.
							myNewRatingPeriodProxy = ratingPlanProxy.getRatingPeriodProxy(newSettings.getParameterAsString("Name"),
									newSettings.getParameterAsString("Start date"));
	} else if (abstractProxy instanceof ServiceProviderListProxy) {
								serviceName = newSettings.getParameterAsString("Service");
								serviceProviderName = newSettings.getParameterAsString("Service provider");
								ratingPlanName = newSettings.getParameterAsString("Ratingplan");

		        // A missing provider or plan is created on demand, so typed names may be new;
		        // existing ones are reused.
		        if (!serviceProviderListProxy.serviceProviderExists(serviceProviderName)) { // NON-NLS
								SettingsMap serviceProviderSettings = new SettingsMap();
					serviceProviderSettings.setParameter("Name", serviceProviderName); // NON-NLS
								serviceProviderListProxy.createServiceProvider(serviceProviderSettings);
							}

		        ServiceProviderProxy serviceProviderProxy = serviceProviderListProxy.getServiceProvider(serviceProviderName);
		        if (!serviceProviderProxy.ratingPlanExists(ratingPlanName)) { // NON-NLS
								SettingsMap ratingPlanSettings = new SettingsMap();
					ratingPlanSettings.setParameter("Name", ratingPlanName); // NON-NLS
					ratingPlanSettings.setParameter("Service", serviceName); // NON-NLS
								serviceProviderProxy.createRatingPlan(ratingPlanSettings);
							}
		        RatingPlanProxy ratingPlanProxy = serviceProviderProxy.getRatingPlanProxy(ratingPlanName);
		        // A plan found by name may belong to another service, for example a plan made for
		        // service A when B is now chosen. That case is rejected here, and the catch below
		        // wraps the rejection.
		        if (!serviceName.equals(ratingPlanProxy.getServiceName())) {
								throw new IllegalArgumentException("\nRating plan " + ratingPlanProxy.getName() + " does not belong to service " + serviceName + ".");
				}
						    myNewRatingPeriodProxy = ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
					}
	}
					catch (Exception e)
					{
						// Every creation failure, including the service mismatch above, reaches
						// the properties editor as a PropertiesException that starts with this
						// text and keeps the cause.
						throw new PropertiesException("Could not create new rating period : " + e.getMessage(), e);
					}
				}
			}

			@Override
			public boolean isSuccessful() {
				return successfulEdit;
			}

		});

		return;
	}

	@Override
	public AbstractEreProxy getCreatedProxy() {
		return myNewRatingPeriodProxy;
	}

	/**
	 * Names the offending row by its lowercased label and marks the edit unsuccessful.
	 */
	private void showErrorDialog(Variable var) {
		DialogFactory.getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(), "Invalid input",
				"The entered " + var.getLabel().toLowerCase() + " is invalid.");
		successfulEdit = false;
	}
}
