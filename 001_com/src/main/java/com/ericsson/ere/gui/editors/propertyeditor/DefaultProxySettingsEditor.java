/*
 * Opens a properties dialog for entering a new rating period, prefilled from whichever proxy the
 * user started on. performEdit first requires at least one service to exist. It then builds five
 * rows (service provider, service, rating plan, name and start date) and locks the rows that the
 * starting proxy already determines. A service provider fixes the provider row, while a rating
 * plan or rating period fixes the provider, service and plan rows, all read from the plan. The
 * rows go into a VarTableModel, which PropertiesEditor.showDialogEdit shows together with an
 * anonymous callback.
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
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.Collections;
import java.util.Vector;

/**
 *
 * @see com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface
 *
 */
public class DefaultProxySettingsEditor implements ProxySettingsEditorInterface {
    @Override
    public void performEdit(final AbstractEreProxy abstractProxy) {
        // abstractProxy and its rating manager are dereferenced straight away, so neither may be
        // null; the service list is always read from the manager, whatever the proxy type.
        RatingManagerProxy ratingManagerProxy = abstractProxy.getRatingManagerProxy();
        ServiceListProxy serviceListProxy = ratingManagerProxy.getServiceListProxy();

        boolean found = true;

        // A null list and an empty list are treated alike: either one shows the information
        // dialog, and no editor opens.
        if ( (serviceListProxy.getServiceList() == null) || (serviceListProxy.getServiceList().isEmpty()) ) {
            found = false;
        }

        if(!found){
            DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(),
                    "No Service in Service list",
                    "There is no service defined in the Service list. \nPlease, add a Service before trying to add a Service Provider.");
        }

        else {
            // The drop-down offers every service by name, sorted in String natural order, which is
            // case-sensitive, so "Zeta" comes before "alpha".
            Vector<String> serviceNameList = new Vector<String>();
            for (ServiceProxy proxy : serviceListProxy.getServiceList()) {
                serviceNameList.add(proxy.getName());
            }
            Collections.sort(serviceNameList);

            StringVariable serviceProviderVariable = new StringVariable("Service provider");
            Variable serviceVariable = new DropDownVariable("Service", 0, serviceNameList.toArray());

            StringVariable ratingPlanVariable = new StringVariable("Ratingplan");
            StringVariable nameVariable = new StringVariable("Name");

            // Only the start date row gets a non-empty default here; the name and rating plan rows
            // start blank unless a branch below fills them.
            DateAndTimeVariable startDateVariable = new DateAndTimeVariable("Start date",
                    DateAndTimeVariable.Content.DATE_TIME, "99990101T000000000");

            // A ServiceProviderListProxy, like any proxy type not matched below, leaves every row
            // blank and editable, with the service picked from the drop-down.
            if (abstractProxy instanceof ServiceProviderListProxy) {
            }
            else if (abstractProxy instanceof ServiceProviderProxy) {
                ServiceProviderProxy serviceProviderProxy = (ServiceProviderProxy) abstractProxy;

                // Starting from a service provider pins only the provider row; service and rating
                // plan stay open for input.
                serviceProviderVariable.setValue(serviceProviderProxy.getName());
                serviceProviderVariable.setAllowEdit(false);
            }
            else if (abstractProxy instanceof RatingPlanProxy) {
                RatingPlanProxy ratingPlanProxy = (RatingPlanProxy) abstractProxy;

                serviceProviderVariable.setValue(ratingPlanProxy.getServiceProviderProxy().getName());
                serviceProviderVariable.setAllowEdit(false);

                // The service drop-down is replaced by a fixed text row because the rating plan
                // names exactly one service through getServiceName.
                serviceVariable = new StringVariable("Service", ratingPlanProxy.getServiceName());
                serviceVariable.setAllowEdit(false);

                ratingPlanVariable.setValue(ratingPlanProxy.getName());
                ratingPlanVariable.setAllowEdit(false);
            }
            else if (abstractProxy instanceof RatingPeriodProxy) {
                RatingPeriodProxy ratingPeriodProxy = (RatingPeriodProxy) abstractProxy;
                // All three locked rows come from the parent rating plan, filled the same way as
                // in the rating plan branch above.
                RatingPlanProxy ratingPlanProxy = ratingPeriodProxy.getParentRatingPlanProxy();

                serviceProviderVariable.setValue(ratingPlanProxy.getServiceProviderProxy().getName());
                serviceProviderVariable.setAllowEdit(false);

                serviceVariable = new StringVariable("Service", ratingPlanProxy.getServiceName());
                serviceVariable.setAllowEdit(false);

                ratingPlanVariable.setValue(ratingPlanProxy.getName());
                ratingPlanVariable.setAllowEdit(false);
            }

            VarTableModel newSettings;
            newSettings = new VarTableModel();

            // Rows are added in the same order as in the new-rating-period dialog of
            // DefaultSaveAsRatingPeriodProxyEditor: provider, service, plan, name, start date.
            newSettings.addRow(serviceProviderVariable);
            newSettings.addRow(serviceVariable);
            newSettings.addRow(ratingPlanVariable);
            newSettings.addRow(nameVariable);
            newSettings.addRow(startDateVariable);

            PropertiesEditor.showDialogEdit(newSettings, "New rating period",
                    new EditablePropertiesInterface() {

                        @Override
                        public String getTitle() {
                            return null;
                        }

                        @Override
                        public void update(final VarTableModel model) throws PropertiesException {
                        }

                        @Override
                        public boolean isSuccessful() {
                            return true;
                        }

                        @Override
                        public void cancel() {
                        }

                    });
        }
    }
}
