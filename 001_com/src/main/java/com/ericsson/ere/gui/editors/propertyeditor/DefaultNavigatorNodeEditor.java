/*
 * Builds the properties dialogs used to add nodes in the navigator and turns the confirmed table
 * into new services or rating periods. performNew stores the chosen proxy in abstractProxy and
 * shows either a one-row service dialog or a five-row rating period dialog, filling in and locking
 * the fields the chosen node already fixes. This object is passed to the dialog as its
 * EditablePropertiesInterface, and its update reads abstractProxy again to decide what to create.
 * Missing service providers and rating plans are created on the way down before the rating period
 * is added.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesEditor;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.Collections;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * The default editor to create new nodes in the ERE Navigator. Call performNew
 * with the parent proxy and properties for the new node will be shown.
 */
public class DefaultNavigatorNodeEditor implements
	ProxySettingsEditorInterface, EditablePropertiesInterface {

    /**
     * Never assigned after construction, so isSuccessful always returns true.
     */
    private boolean updateSuccess = true;

    String editorTitle = "Edit properties";
    /**
     * Proxy the last dialog was opened for; performNew or performShow sets it, and update reads
     * it, so one of them must run before update.
     */
    AbstractEreProxy abstractProxy = null;

    public void performNew(AbstractEreProxy aProxy) {
        abstractProxy = aProxy;
	RatingManagerProxy ratingManagerProxy = abstractProxy
		.getRatingManagerProxy();
	ServiceListProxy serviceListProxy = ratingManagerProxy
		.getServiceListProxy();
	VarTableModel newSettings;
	// Under the service list or a service, only a name is asked for; update then creates a service
	// from it.
	if (abstractProxy instanceof ServiceListProxy
		|| abstractProxy instanceof ServiceProxy) {
			newSettings = new VarTableModel();
			newSettings.addRow(new StringVariable("Name"));
			PropertiesEditor.showDialogEdit(newSettings, "New Service", this);
	} else {
	    // A rating period needs a service to pick, so with no service defined the user is told and
	    // no dialog opens.
	    if (serviceListProxy.getServiceList() == null
		    || serviceListProxy.getServiceList().isEmpty()) {
		DialogFactory.getInformationDialog(GuiServiceCenter
			.getInstance().getMainWindow(),
			"No Service in Service list",
			"There is no service defined"
				+ " in the Service list. \n"
				+ "Please, add a Service before trying"
				+ " to add a Service Provider.");
		return;
	    }
	    Vector<String> serviceNameList = new Vector<String>();
	    for (ServiceProxy serviceProxy : serviceListProxy.getServiceList()) {
			serviceNameList.add(serviceProxy.getName());
			}
	    // Sorted so the drop-down offers the service names in alphabetical order.
	    Collections.sort(serviceNameList);
	    StringVariable serviceProviderVariable = new StringVariable(
						"Service provider");
	    Variable serviceVariable = new DropDownVariable("Service", 0,
					serviceNameList.toArray());
	    StringVariable ratingPlanVariable = new StringVariable("Ratingplan");
	    StringVariable nameVariable = new StringVariable("Name");
	    DateAndTimeVariable startDateVariable = new DateAndTimeVariable(
			"Start date", DateAndTimeVariable.Content.DATE_TIME,
			"99990101T000000000");
	    // Under the service provider list every field stays editable. Below it, the fields the
	    // selected node fixes are filled and locked; for a rating plan or rating period, the
	    // service drop-down is also replaced by a locked text field holding the plan's service.
	    if (!(abstractProxy instanceof ServiceProviderListProxy)) {
			if (abstractProxy instanceof ServiceProviderProxy) {
				ServiceProviderProxy serviceProviderProxy = (ServiceProviderProxy) abstractProxy;
				serviceProviderVariable.setValue(serviceProviderProxy
					.getName());
				serviceProviderVariable.setAllowEdit(false);
			} else if (abstractProxy instanceof RatingPlanProxy) {
				RatingPlanProxy ratingPlanProxy = (RatingPlanProxy) abstractProxy;
				serviceProviderVariable.setValue(ratingPlanProxy
					.getServiceProviderProxy().getName());
				serviceProviderVariable.setAllowEdit(false);
				serviceVariable = new StringVariable("Service",
					ratingPlanProxy.getServiceName());
				serviceVariable.setAllowEdit(false);
				ratingPlanVariable.setValue(ratingPlanProxy.getName());
				ratingPlanVariable.setAllowEdit(false);

			} else if (abstractProxy instanceof RatingPeriodProxy) {
				// A rating period locks the same fields as its parent plan, and update adds the
				// new period to that same parent plan.
				RatingPlanProxy ratingPlanProxy = ((RatingPeriodProxy) abstractProxy)
					.getParentRatingPlanProxy();
				serviceProviderVariable.setValue(ratingPlanProxy
					.getServiceProviderProxy().getName());
				serviceProviderVariable.setAllowEdit(false);
				serviceVariable = new StringVariable("Service",
					ratingPlanProxy.getServiceName());
				serviceVariable.setAllowEdit(false);
				ratingPlanVariable.setValue(ratingPlanProxy.getName());
				ratingPlanVariable.setAllowEdit(false);
			}
	    }
	    // The rows appear in the dialog in this order; update reads their values by label, not by
	    // position.
	    newSettings = new VarTableModel();
	    newSettings.addRow(serviceProviderVariable);
	    newSettings.addRow(serviceVariable);
	    newSettings.addRow(ratingPlanVariable);
	    newSettings.addRow(nameVariable);
	    newSettings.addRow(startDateVariable);
	    PropertiesEditor.showDialogEdit(newSettings, "New rating period", this);
	}
    }

    public void performEdit(AbstractEreProxy aProxy) {

    }

    /**
     * Opens the proxy's current settings with this object as listener; when toString returns null,
     * the title becomes "Properties for ''".
     */
    public void performShow(AbstractEreProxy aProxy) {
        abstractProxy = aProxy;
        String abstractProxyTitle = "";
        if (abstractProxy.toString() != null) {
            abstractProxyTitle = abstractProxy.toString();
        }
        PropertiesEditor.showDialogEdit(abstractProxy.getSettingsMap(),
                "Properties for '" + abstractProxyTitle + "'", this);

    }

    @Override
    public void cancel() {

    }

    @Override
    public String getTitle() {
	return editorTitle;
    }

    /**
     * Creates a new service when the dialog was opened on the service list or a
     * service; else a new rating period from the entered settings, creating the
     * rating plan and the Service Provider when they do not exist.
     *
     * @param model
     *            the entered settings
     */
    @Override
    public void update(VarTableModel model) throws PropertiesException {
        SettingsMap newSettings = VarTableInput.readFromVarTableModel(model);
		// we already know the Service
		// need to create new rating period with a rating Plan and a Service
		// Provider
		RatingManagerProxy ratingManagerProxy = abstractProxy
			.getRatingManagerProxy();
		ServiceListProxy serviceListProxy = ratingManagerProxy
			.getServiceListProxy();
		ServiceProviderListProxy serviceProviderListProxy = ratingManagerProxy
			.getServiceProviderListProxy();
		// The service is looked up from the "Service" row before branching; on the rating period
		// paths it supplies the service object that seeds the new period's XML.
		ServiceProxy serviceProxy = serviceListProxy
			.getServiceProxy(newSettings.getParameterAsString("Service"));
		try {
		    // Under the service list or a service the dialog asked for a new service's name.
		    if (abstractProxy instanceof ServiceListProxy
			    || abstractProxy instanceof ServiceProxy) {
			// createNewService receives the whole map, whose only entered row is Name.
			serviceListProxy.createNewService(newSettings);
			return;
		    }
		    String ratingPlanName = newSettings
			    .getParameterAsString("Ratingplan");
		    String serviceProviderName = newSettings
			    .getParameterAsString("Service provider");
		    // The default XML for the period is built from a fresh service object plus the entered
		    // name, plan and provider, before any missing plan or provider is created.
		    Element defaultXML = RatingPeriodProxy
				.createNewRatingPeriodXML(serviceProxy
					.instantiateServiceObject(), newSettings
					.getParameterAsString("Name"),
					ratingPlanName, serviceProviderName);
		    // Each branch ends in createRatingPeriod on the plan that should own the period; the
		    // higher the chosen node, the more parents may have to be created first.
		    if (abstractProxy instanceof RatingPeriodProxy) {
			RatingPlanProxy ratingPlanProxy = ((RatingPeriodProxy) abstractProxy)
				.getParentRatingPlanProxy();
			ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
		    } else if (abstractProxy instanceof RatingPlanProxy) {
			RatingPlanProxy ratingPlanProxy = (RatingPlanProxy) abstractProxy;
			ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
		    } else if (abstractProxy instanceof ServiceProviderProxy) {
			ServiceProviderProxy serviceProviderProxy = (ServiceProviderProxy) abstractProxy;
			// Under a provider only the plan can be missing; a new plan gets the entered name and
			// service and is then fetched again by name.
			if (!serviceProviderProxy.ratingPlanExists(ratingPlanName)) {
			    SettingsMap ratingPlanSettings = new SettingsMap();
			    ratingPlanSettings.setParameter("Name", ratingPlanName);
			    ratingPlanSettings.setParameter("Service", newSettings
				    .getParameterAsString("Service"));
			    serviceProviderProxy
				    .createRatingPlan(ratingPlanSettings);
			}
			RatingPlanProxy ratingPlanProxy = serviceProviderProxy
				.getRatingPlanProxy(ratingPlanName);
			ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
		    } else if (abstractProxy instanceof ServiceProviderListProxy) {
			// Under the provider list, the provider and then the plan are each created only if no
			// node of that name exists, so an existing provider or plan with the entered name is
			// reused rather than duplicated.
			if (!serviceProviderListProxy
				.serviceProviderExists(serviceProviderName)) {
			    SettingsMap serviceProviderSettings = new SettingsMap();
			    serviceProviderSettings.setParameter("Name",
				    serviceProviderName);
			    serviceProviderListProxy
				    .createServiceProvider(serviceProviderSettings);
			}
			ServiceProviderProxy serviceProviderProxy = serviceProviderListProxy
				.getServiceProvider(serviceProviderName);
			if (!serviceProviderProxy.ratingPlanExists(ratingPlanName)) {
			    SettingsMap ratingPlanSettings = new SettingsMap();
			    ratingPlanSettings.setParameter("Name", ratingPlanName);
			    ratingPlanSettings.setParameter("Service", newSettings
				    .getParameterAsString("Service"));
			    serviceProviderProxy
				    .createRatingPlan(ratingPlanSettings);
			}
			RatingPlanProxy ratingPlanProxy = serviceProviderProxy
				.getRatingPlanProxy(ratingPlanName);
			ratingPlanProxy.createRatingPeriod(newSettings, defaultXML);
		    }
		} catch (EreCommunicationException e) {
		    throw new PropertiesException("Could not create new "
			    + "rating period : " + e.getMessage(), e);
		} catch (Exception e) {
		    throw new PropertiesException("Could not create new "
			    + "XML defintion for service : " + e.getMessage(), e);
		}

    }

    public boolean isSuccessful() {
        return updateSuccess;
    }

}
