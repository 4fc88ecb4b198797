/*
 * When the selected proxy is the service list or a service in it, the action shows a properties
 * dialog with a single Name field and creates a service through the rating manager's service list
 * proxy. The anonymous EditablePropertiesInterface performs all checks in update. Invalid
 * characters throw a PropertiesException, a blank name shows an error dialog, and a failed
 * creation is logged and shown; both of the last two clear the success flag. isSuccessful reports
 * that flag back to the editor.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesEditor;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

public class NewServiceAction extends AbstractAction {
    private AbstractEreProxy abstractProxy = null;
    private NavigatorTree myTreeOwner = null;

    public NewServiceAction(NavigatorTree owner) {
        super("New Service");
        myTreeOwner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        DefaultMutableTreeNode tNode = myTreeOwner.getSelectedNode();
        // The proxy is stored in the field because the anonymous callback below reads it later,
        // when the user confirms the dialog.
        abstractProxy = ((AbstractNavigatorNode) tNode).getProxy();
        RatingManagerProxy ratingManagerProxy = abstractProxy.getRatingManagerProxy();
        ratingManagerProxy.getServiceListProxy();

        //If on ServiceListProxy or any Service within Service List, create new service.
        if (abstractProxy instanceof ServiceListProxy
                || abstractProxy instanceof ServiceProxy) {
            // The model has exactly one row, row 0 for Name, and update reads it back through
            // getValueAt(0, 1).
            VarTableModel newSettings = new VarTableModel();
            newSettings.addRow(new StringVariable("Name", ""));

            PropertiesEditor.showDialogEdit(newSettings, "New Service", new EditablePropertiesInterface() {
                // Starts true and is reset at each update, so a failure on one attempt does not
                // carry over to the next try in the same dialog.
                private boolean successfulEdit = true;

                public void cancel() {
                    // Needed to satisfy the interface.
                }

                public String getTitle() {
                    return "New Service";
                }

                public void update(VarTableModel model) throws PropertiesException {
                    successfulEdit = true;
                    SettingsMap newSettings = VarTableInput.readFromVarTableModel(model);
                    // Names are checked with RatingPlanProxy's validator. Throwing a
                    // PropertiesException returns the message to the properties editor instead of
                    // creating anything.
                    if (RatingPlanProxy.validateName(newSettings.getParameterAsString("Name")) == false) {
                        throw new PropertiesException("The service name contains invalid characters.\n"
                                + "Characters \\ / : * ? ; \" are not valid.");
                    }
                    // Column 1 of row 0 holds the Variable behind the Name field; its label is
                    // used in the error text.
                    Variable var = (Variable) model.getValueAt(0, 1);
                    //Check if the input is null or an empty String.
                    if (var.getValueString() == null) {
                        showErrorDialog(var);
                    } else if (var.getValueString().trim().isEmpty()) {
                        showErrorDialog(var);
                    }
                    // Creation is skipped when the blank-name check above has already cleared the
                    // flag.
                    if (successfulEdit) {
                        final ServiceListProxy serviceListProxy = abstractProxy.getRatingManagerProxy()
                                .getServiceListProxy();
                        try {
                            // Selecting the list itself and selecting a single service both create
                            // the new service in the same service list.
                            if (abstractProxy instanceof ServiceListProxy) {
                                serviceListProxy.createNewService(newSettings);
                            } else if (abstractProxy instanceof ServiceProxy) {
                                serviceListProxy.createNewService(newSettings);
                            }
                        } catch (Exception e) {
                            ExceptionUtil.handleException(e, "navigator",
                                    1, "Could not create the new Service.", false);
                            // The text depends on the exception message. A message of "exists"
                            // gives "Could not create new service:\nexists", and no message gives
                            // "Could not create new service.".
                            String infoMessage = "Could not create new service";
                            if (e.getMessage() != null) {
                                infoMessage += ":\n" + e.getMessage();
                            } else {
                                infoMessage += ".";
                            }
                            DialogFactory.getInformationDialog(
                                    GuiServiceCenter.getInstance().getMainWindow(), "Invalid input", infoMessage);
                            successfulEdit = false;
                        }
                    }
                }

                public boolean isSuccessful() {
                    return successfulEdit;
                }

                // Shows an error such as "Name not entered." built from the variable's label, then
                // marks the edit as unsuccessful.
                private void showErrorDialog(Variable var) {
                    DialogFactory.getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(), "Input missing",
                            var.getLabel() + " not entered.");
                    successfulEdit = false;
                }
            });
        }
    }
}
