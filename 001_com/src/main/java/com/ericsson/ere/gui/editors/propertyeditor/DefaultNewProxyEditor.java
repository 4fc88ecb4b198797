/*
 * Prepares the input rows for creating a new entry in the service hierarchy. If the rating
 * manager's service list is null or empty, it shows an information dialog and stops. Otherwise it
 * collects and sorts the service names for a drop-down, then fills in and locks the fields that
 * the selected proxy already determines. Rows go into a VarTableModel in a fixed order: service
 * provider, service, rating plan, name, start date. getCreatedProxy returns null.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.gui.editors.interfaces.NewProxyEditorInterface;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.Collections;
import java.util.Vector;

public class DefaultNewProxyEditor implements NewProxyEditorInterface {

	@Override
	public void performNew(AbstractEreProxy abstractProxy) {
		
        // The service list always comes from the rating manager, whatever kind of proxy was
        // selected.
        RatingManagerProxy ratingManagerProxy = abstractProxy.getRatingManagerProxy();
		ServiceListProxy serviceListProxy = ratingManagerProxy.getServiceListProxy();
		// Null and empty lists are treated alike, since a drop-down with no services would leave
		// nothing to choose.
		if( (serviceListProxy.getServiceList() == null) 
				|| (serviceListProxy.getServiceList().isEmpty()) ) {

			DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(),
					"No Service in Service list",
						"There is no service defined in the Service list. \n" +
							"Please, add a Service before trying to add a Service Provider.");

		} else {

			Vector<String> serviceNameList = new Vector<String>();
			for (ServiceProxy serviceProxy : serviceListProxy.getServiceList()) {
				serviceNameList.add(serviceProxy.getName());
			}
			// Names are sorted in natural String order, which is case-sensitive, so "Zeta" comes
			// before "alpha" and "Data" before "Voice".
			Collections.sort(serviceNameList);

			//Fill the editors fields
			StringVariable serviceProviderVariable = new StringVariable("Service provider");
			// Declared as Variable rather than DropDownVariable because the plan and period
			// branches replace the drop-down with a fixed StringVariable.
			Variable serviceVariable = new DropDownVariable("Service", 0, serviceNameList.toArray());
			StringVariable ratingPlanVariable = new StringVariable("Ratingplan");
			StringVariable nameVariable = new StringVariable("Name");
			DateAndTimeVariable startDateVariable = new DateAndTimeVariable("Start date", DateAndTimeVariable.Content.DATE_TIME, "99990101T000000000");

			// A list proxy leaves every field editable. The deeper the selected node, the more
			// fields are filled from its ancestors and locked with setAllowEdit(false).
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
				// A rating plan fixes its own service, so the drop-down becomes a read-only text
				// row holding the plan's service name.
				serviceVariable = new StringVariable("Service", ratingPlanProxy.getServiceName());
				serviceVariable.setAllowEdit(false);
				ratingPlanVariable.setValue(ratingPlanProxy.getName());
				ratingPlanVariable.setAllowEdit(false);
			} else if (abstractProxy instanceof RatingPeriodProxy) {
				// A rating period is resolved through its parent rating plan, so it gets the same
				// pre-filled values as selecting that plan directly.
				RatingPlanProxy ratingPlanProxy = ((RatingPeriodProxy)abstractProxy).getParentRatingPlanProxy();
				serviceProviderVariable.setValue(ratingPlanProxy.getServiceProviderProxy().getName());
				serviceProviderVariable.setAllowEdit(false);
				serviceVariable = new StringVariable("Service", ratingPlanProxy.getServiceName());
				serviceVariable.setAllowEdit(false);
				ratingPlanVariable.setValue(ratingPlanProxy.getName());		
				ratingPlanVariable.setAllowEdit(false);
			}

			//Create a VarTableModel with the editors for input
			VarTableModel newSettings = new VarTableModel();
			// The same five-row order is used by the rating-period editor.
			newSettings.addRow(serviceProviderVariable);
			newSettings.addRow(serviceVariable);
			newSettings.addRow(ratingPlanVariable);
			newSettings.addRow(nameVariable);
			newSettings.addRow(startDateVariable);
		}
	}

	@Override
	public AbstractEreProxy getCreatedProxy() {
		// performNew records no proxy, so callers always get null here.
		return null;
	}
}
