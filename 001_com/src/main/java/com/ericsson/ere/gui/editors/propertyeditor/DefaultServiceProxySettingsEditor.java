/*
 * Edits the settings of one service in a properties dialog. performEdit acts only on a
 * ServiceProxy. It locks or unlocks the Name parameter according to whether the service is in use,
 * converts the settings map to a table model, and shows it with an anonymous callback titled "Edit
 * Service". On submission the callback validates the name and rejects a blank one; otherwise it
 * passes the new settings to updateService. Any exception is logged and reported in an information
 * dialog, and the updateSuccess flag records the outcome for isSuccessful.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesEditor;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.ere.integration.settingsmap.propertyio.VarTableOutput;
import ericsson.vareditor.VarTableModel;

import java.util.Vector;

/**
 *
 * @see com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface
 *
 */
public class DefaultServiceProxySettingsEditor implements ProxySettingsEditorInterface {

    @Override
    public void performEdit(final AbstractEreProxy abstractProxy) {
        if(abstractProxy instanceof ServiceProxy) {
            final ServiceProxy serviceProxy = (ServiceProxy) abstractProxy;
            // The Name lock below is set on the map returned by getSettingsMap, before that map is
            // turned into the table.
            SettingsMap map = serviceProxy.getSettingsMap();
   
            //set name field property
            Parameter property = map.getParameter("Name");            
            // A service in use gets its Name locked and one not in use gets it unlocked, so the
            // lock follows current usage rather than an earlier edit. A missing Name parameter is
            // skipped.
            if (serviceProxy.isServiceUsed()) {
                if (property!=null) {
                    property.setLocked(true);

                }
            }
            else {
                if (property!=null) {
                    property.setLocked(false);

                }
            }
            
            // Converted only after the lock has been set on the map.
            VarTableModel oldSettings = VarTableOutput.writeToVarTableModel(map); 
                  

            PropertiesEditor.showDialogEdit(oldSettings , "Properties for '"+serviceProxy.getName()+"'",
                    new EditablePropertiesInterface() {
                private boolean updateSuccess = true;

                @Override
                public void cancel() {
                }   
                

                @Override
                public String getTitle() {

                    return "Edit Service";
                }

                @Override
                public void update(final VarTableModel model) throws PropertiesException {

                    SettingsMap newSettings = VarTableInput.readFromVarTableModel(model);
                    
                    

                    //if name is not valid, hopefully, this should never happen !
                    if ( !RatingPlanProxy.validateName(newSettings.getParameterAsString("Name"))) {
                        // Thrown before the try block, so it reaches the dialog instead of the
                        // catch below.
                        throw new PropertiesException("The service name contains invalid characters."
                                + "\nCharacters \\ / : * ? ; \" are not valid.");
                    }

                                        
                    try {
                        RatingManagerProxy manager = serviceProxy.getRatingManagerProxy();
                        Vector<ServiceProxy> siblings = manager.getServiceListProxy().getServiceList();
                        String oldServiceName = serviceProxy.getName();
                        // this loop currently has no effect
                        if (siblings.size() > 1) {
                            for (int i = 0; i < siblings.size() ; i++) {
                                if ((siblings.get(i).equals(serviceProxy)) || (oldServiceName.equals(siblings.get(i).getName()))) {
                                } 
                            }
                        }       
                        
                        // The name is trimmed first, so a value of only spaces counts as empty. An
                        // error dialog is shown instead of an exception being thrown, and update
                        // returns normally with updateSuccess false.
                        if ((newSettings.getParameterAsString("Name")).trim().isEmpty()) {
                            DialogFactory
                            .getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(), "Service 'Name' field value error",
                                    "Empty value not allowed for field 'Name'.");
                            updateSuccess = false;
                            return;   
                        }
                        else {
                            serviceProxy.updateService(newSettings); 
                            // Set only after updateService returns, so a failing update goes to
                            // the catch and ends as false.
                            updateSuccess = true;
                        }
                        
                    } catch(Exception e) {        
                        // The failure is logged through ExceptionUtil and also shown to the user.
                        // For example, a message "x" gives "Failed to set new properties for the
                        // Service:\nx", while a null message gives the same text ending in a
                        // period.
                        ExceptionUtil.handleException(e, "navigator", 1,
                                "Failed to set new properties for the Service.", false);
                        String infoMessage="Failed to set new properties for the Service";
                        if(e.getMessage() != null) {
                            infoMessage += ":\n" + e.getMessage();
                        } else {
                            infoMessage += ".";
                        }
                        DialogFactory.getInformationDialog(
                          GuiServiceCenter.getInstance().getMainWindow(), "Invalid input",
                          infoMessage);
                        updateSuccess = false;
                    }
                }

                @Override
                public boolean isSuccessful() {
                    // Reports the outcome recorded by the last update; it is true before any
                    // submission.
                    return updateSuccess; 
                }
            });
        }
    }
    
}
