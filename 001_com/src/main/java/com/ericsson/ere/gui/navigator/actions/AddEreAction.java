/*
 * Adds a new remote Ere connection of the type set through setType and lets the user fill in its
 * settings in a properties dialog. The proxy is created first, and its settings map is turned into
 * a VarTableModel for the editor. The anonymous EditablePropertiesInterface maps the dialog
 * outcomes back: cancel removes the proxy again, while update reads the edited table into a
 * SettingsMap, checks the node name and stores the map on the proxy. After the attempt, the
 * navigator node configuration is saved starting from the root node.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.editors.propertyeditor.DefaultEreProxySettingsEditor;
import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.EreProxyManager;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesEditor;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.ere.integration.settingsmap.propertyio.VarTableOutput;
import ericsson.vareditor.VarTableModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AddEreAction extends AbstractAction
{
    private NavigatorTree myTreeOwner = null;
    private String myType = null;

    public AddEreAction(NavigatorTree owner)
    {
        myTreeOwner = owner;
    }

    /**
     * Must be called before the action fires, because myType is passed unchanged to
     * instantiateNewRemoteEre and is also what toString returns.
     */
    public void setType(String type)
    {
        myType = type;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
        try
        {
            // Final because the anonymous editor callbacks below use it to remove or configure
            // this same proxy.
            final EreProxy newProxy = EreProxyManager.getInstance().instantiateNewRemoteEre(myType);
            VarTableModel newSettings = VarTableOutput.writeToVarTableModel(newProxy
                    .getSettingsMap());

            PropertiesEditor.showDialogEdit(newSettings, "Connect new Ere",
                    new EditablePropertiesInterface()
                    {

                        @Override
                        public void cancel()
                        {
                            // Cancelling removes the new proxy from the EreProxyManager that
                            // created it, so no unconfigured Ere is kept.
                            EreProxyManager.getInstance().removeEre(newProxy);
                        }

                        @Override
                        public String getTitle()
                        {
                            return "New Connection";
                        }

                        @Override
                        public void update(VarTableModel model) throws PropertiesException
                        {
                            try
                            {
                                SettingsMap finalSettings = VarTableInput
                                        .readFromVarTableModel(model);

                                // Validation runs before setSettingsMap, so a rejected node name
                                // leaves the proxy's settings untouched.
                                validateSettings(finalSettings);

                                newProxy.setSettingsMap(finalSettings);
                            }
                            catch (PropertiesException pe)
                            {
                                // Let upstream handle this
                                throw pe;
                            }
                            catch (Exception e)
                            {
                                // Any failure other than PropertiesException is reported through
                                // ExceptionUtil instead of being thrown, so update returns
                                // normally to the editor.
                                ExceptionUtil.handleException(e, "ereProxyStructure", 1,
                                        "Failed to save settings", true);
                            }
                        }

                        /**
                         * Called from update() after it has read off the supplied data model, but
                         * before it has actually saved any of the changes.
                         * 
                         * @param finalSettings
                         *            The new settings.
                         * @throws PropertiesException
                         *             Must be thrown to prevent change-saving.
                         */
                        private void validateSettings(SettingsMap finalSettings)
                                throws PropertiesException
                        {
                            // Ensure that we aren't choosing a node name which
                            // already exists.
                            DefaultEreProxySettingsEditor.validateNodeName(finalSettings, newProxy);
                        }

                        @Override
                        public boolean isSuccessful()
                        {
                            // Returns true in every case; rejecting a bad node name relies only on
                            // the PropertiesException thrown from update.
                            return true;
                        }

                    });
        }
        catch (InstantiationException e1)
        {
            // If the proxy cannot be instantiated, only the stack trace is printed and no dialog
            // is shown. The configuration save below still runs.
            e1.printStackTrace();
        }

        // Saving the tree configuration after adding a node
        NavigatorConfigLoader.getInstance().saveNodeConfiguration(
                GuiServiceCenter.getInstance().getNavigatorRootNode());
    }

    @Override
    public String toString()
    {
        // Returns myType, which is null until setType has been called.
        return myType;
    }
}
