/*
 * Creates a new rating period under a chosen rating plan through a properties dialog. performNew
 * builds five rows and shows them with an anonymous callback. The provider and service rows are
 * locked to those of the starting plan, and the plan is chosen from that provider's plans for the
 * same service. On submission the callback checks every row, validates the name and builds default
 * XML from the service. It then either reuses an existing period with the same name and start date
 * or creates one in the selected plan. The outcome is left in instance fields that callers read
 * afterwards through getCreatedProxy and requiresOverwriting.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.gui.editors.interfaces.SaveAsProxyEditorInterface;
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
import ericsson.vareditor.documents.StringDocument;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 *
 * @see com.ericsson.ere.gui.editors.interfaces.SaveAsProxyEditorInterface
 *
 */
public class DefaultSaveAsRatingPeriodProxyEditor implements SaveAsProxyEditorInterface {

    /**
     * Initial value of the start date row; a user who leaves that row unchanged submits this
     * value.
     */
    private static final String DEFAULT_START_DATE = "99990101T000000000";
    /**
     * Result of the last update that reached creation: either the existing or the newly created
     * period, or null if that step threw.
     */
    private RatingPeriodProxy myNewRatingPeriodProxy;
    /**
     * Shared by the callback and showErrorDialog: reset to true at each submission and set to
     * false by any rejected row.
     */
    private boolean successfulEdit = true;
    /**
     * True when the entered name and start date matched an existing period, which was then reused
     * instead of a new one being created.
     */
    private boolean requiresOverwriting;
    

    @Override
    public void performNew(final RatingPlanProxy planProxy) {
        // Captured here and used inside the callback to look up the service proxy by name.
        RatingManagerProxy ratingManagerProxy=planProxy.getRatingManagerProxy();

        RatingPlanProxy ratingPlanProxy = planProxy;

        ServiceProviderProxy serviceProviderProxy = ratingPlanProxy.getServiceProviderProxy();
        // Holds every rating plan of the provider; the loop below keeps only those for the same
        // service.
        Vector<RatingPlanProxy> ratingPlanList = serviceProviderProxy.getRatingPlanList();

        StringVariable serviceProviderVariable = new StringVariable("Service provider");
        serviceProviderVariable.setValue(serviceProviderProxy.getName());
        serviceProviderVariable.setAllowEdit(false); // can not edit this field

        Variable serviceVariable = new StringVariable("Service");
        // The service row is fixed to the starting plan's service, so the plan list below can only
        // hold plans for that service.
        serviceVariable = new StringVariable("Service", ratingPlanProxy.getServiceName());
        serviceVariable.setAllowEdit(false);

        // select only the rating plans compatible with the parent service
        List<String> compatibleRatingPlans = new ArrayList<String>();
        // Example: if the provider has plans P1 and P2 for service S and plan P3 for service T,
        // starting from P1 offers P1 and P2. The starting plan's getServiceName must be non-null,
        // because equals is called on it.
        for (int i = 0; i < ratingPlanList.size(); i++) {
            RatingPlanProxy proxy = ratingPlanList.get(i);
            if (proxy.getServiceName().equals(ratingPlanProxy.getServiceName())) {
                compatibleRatingPlans.add(proxy.getName());
            }
        }

        DropDownVariable ratingPlanVariable = new DropDownVariable("Ratingplan", 0, compatibleRatingPlans
                .toArray());
        // Preselects the starting plan, so by default the new period goes into it.
        ratingPlanVariable.setSelectedItem(ratingPlanProxy.getName());

        // The name starts empty, and the row loop in update rejects it unless the user types a
        // non-blank value.
        StringVariable nameVariable = new StringVariable("Name", "", new StringDocument(false));
        DateAndTimeVariable startDateVariable = new DateAndTimeVariable("Start date",
                DateAndTimeVariable.Content.DATE_TIME, DEFAULT_START_DATE);

        VarTableModel newSettings;
        newSettings = new VarTableModel();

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
                        // Reset first so that an earlier rejected attempt does not make this one
                        // fail.
                        successfulEdit = true;

                        SettingsMap newSettings = VarTableInput.readFromVarTableModel(model);

                        // Validate inputs
                        for (int i = 0; i < model.getRowCount(); i++) {
                            // The cast requires column 1 of each row to hold a Variable.
                            Variable var = (Variable) model.getValueAt(i, 1);
                            if (!var.isValueValid()) {
                                showErrorDialog(var);
                                return; // exit edit method
                            }
                            else if (var.getValueString().trim().isEmpty()) {
                                showErrorDialog(var);
                                return; // exit edit method
                            }

                        }

                        // if name is not valid, hopefully, this should never happen !
                        if ( !RatingPlanProxy.validateName(newSettings.getParameterAsString("Name"))) {
                            // Thrown outside the try block below, so this PropertiesException
                            // reaches the dialog directly.
                            throw new PropertiesException("The rating period name contains invalid characters."
                                    + "\nCharacters \\ / : * ? ; \" are not valid.");
                        }

                        // Reaching this point means every row passed, so successfulEdit is still
                        // true.
                        if (successfulEdit) {

                            ServiceListProxy serviceListProxy = ratingManagerProxy.getServiceListProxy();
                            // The service is looked up by the value of the locked Service row,
                            // which equals the starting plan's service name.
                            ServiceProxy serviceProxy = serviceListProxy.getServiceProxy(newSettings
                                    .getParameterAsString("Service"));
                            myNewRatingPeriodProxy = null;
                            try {
                                String ratingPlanName = newSettings.getParameterAsString("Ratingplan");
                                String serviceProviderName = newSettings
                                        .getParameterAsString("Service provider");
                                // The default XML is built from a new service object plus the
                                // entered name and the selected plan and provider names. It is
                                // used only when a new period has to be created.
                                Element defaultXML = RatingPeriodProxy.createNewRatingPeriodXML(serviceProxy
                                        .instantiateServiceObject(), newSettings.getParameterAsString("Name"),
                                        ratingPlanName, serviceProviderName);

                                RatingManagerProxy managerProxy = planProxy.getRatingManagerProxy();
                                ServiceProviderListProxy serviceProviderListProxy = managerProxy
                                        .getServiceProviderListProxy();
                                // The plan is resolved again by name through the provider list,
                                // because the user may have picked a plan other than planProxy in
                                // the drop-down.
                                ServiceProviderProxy serviceProviderProxt = serviceProviderListProxy
                                        .getServiceProvider(serviceProviderName);
                                RatingPlanProxy ratingPlanProxy = serviceProviderProxt
                                        .getRatingPlanProxy(ratingPlanName);

                                String name = newSettings.getParameterAsString("Name");
                                String startTime = newSettings.getParameterAsString("Start date");

                                // A period matching both the name and the start time is reused
                                // instead of duplicated; requiresOverwriting tells callers which
                                // of the two cases happened.
                                RatingPeriodProxy ratingPeriodProxy = ratingPlanProxy.getRatingPeriodProxy(name,
                                        startTime);
                                if (ratingPeriodProxy != null) {
                                    myNewRatingPeriodProxy = ratingPeriodProxy;
                                    requiresOverwriting = true;
                                }
                                else {
                                    //add it
                                    myNewRatingPeriodProxy = ratingPlanProxy.createRatingPeriod(newSettings,
                                            defaultXML);
                                    requiresOverwriting = false;
                                }
                            }
                            catch (EreCommunicationException e) {
                                // Communication failures are caught first so they get their own
                                // message, and every other exception falls to the general catch.
                                // Both cases leave myNewRatingPeriodProxy null, since it was
                                // cleared before the try.
                                throw new PropertiesException("Could not create new rating period : "
                                        + e.getMessage());
                            }
                            catch (Exception e) {
                                throw new PropertiesException("Could not create new XML defintion for service : "
                                        + e.getMessage());
                            }
                        }
                    }


                    @Override
                    public boolean isSuccessful() {
                        return successfulEdit;
                    }

                    @Override
                    public void cancel() {
                    }

                });
    }

    @Override
    public RatingPeriodProxy getCreatedProxy() {
        return myNewRatingPeriodProxy;
    }

    /**
     * Example: for the row labelled "Start date" the message reads "The entered start date is
     * invalid." It also marks the edit as unsuccessful, which update relies on before it returns.
     */
    private void showErrorDialog(final Variable var) {
        DialogFactory
                .getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(), "Invalid input",
                        "The entered " + var.getLabel().toLowerCase() + " is invalid.");
        successfulEdit = false;
    }
    
    @Override
    public boolean requiresOverwriting() {
        return requiresOverwriting;
    }
}
