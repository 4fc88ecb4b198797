/*
 * Shows the properties of one rating period, either read-only or editable depending on the
 * function-control state. performEdit ignores any proxy that is not a RatingPeriodProxy. It
 * converts the period's settings map into a VarTableModel and asks the FunctionManager singleton
 * for the CHANGE_RATING_PERIOD_PROPERTIES state in the proxy's context. When that state is OFF the
 * table is shown without editing; otherwise an anonymous callback checks each submitted table and,
 * if it passes, writes it back through updateRatingPeriod. The callback's updateSuccess flag,
 * reset at the start of every update, is what isSuccessful reports.
 */
package com.ericsson.ere.gui.editors.propertyeditor;

import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesEditor;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.gui.util.DialogFactory;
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
public class DefaultRatingPeriodProxySettingsEditor implements ProxySettingsEditorInterface {

    @Override
    public void performEdit(final AbstractEreProxy abstractProxy) {
        FunctionManager mgr = FunctionManagerImpl.getInstance();

        if (abstractProxy instanceof RatingPeriodProxy) {
            final RatingPeriodProxy ratingPeriodProxy = (RatingPeriodProxy) abstractProxy;
            // The dialog edits this table model; the proxy itself changes only when update reaches
            // updateRatingPeriod.
            VarTableModel oldSettings = VarTableOutput.writeToVarTableModel(ratingPeriodProxy.getSettingsMap());

            String ratingPeriodName = ratingPeriodProxy.toString();
            // A null toString falls back to a fixed label, so the dialog title never shows the
            // word null.
            if (ratingPeriodProxy.toString()==null) {
                ratingPeriodName="new Rating Period";
            }

            FunctionContext ctx = FunctionContext.createFunctionCtxFromProxy(abstractProxy);
            FunctionState state = mgr.getStateForFunction(FunctionToken.CHANGE_RATING_PERIOD_PROPERTIES, ctx);
            // Only the OFF state selects the read-only dialog; any other state opens the editable
            // one.
            if (state.getState()==FunctionState.State.OFF) {
                PropertiesEditor.showNonEditableDialog(oldSettings, "Properties for '"+ratingPeriodName+" (Read-only)'");
            }
            else {
                PropertiesEditor.showDialogEdit(oldSettings, "Properties for '"+ratingPeriodName+"'",
                        new EditablePropertiesInterface() {
                    private boolean updateSuccess = true;

                    @Override
                            public void update(final VarTableModel model) throws PropertiesException {
                        // Reset on every submission so that an earlier rejection does not carry
                        // over into this attempt.
                        updateSuccess = true;

                        SettingsMap newSettings = VarTableInput.readFromVarTableModel(model);

                        //if name is not valid, hopefully, this should never happen !
                        if ( !RatingPlanProxy.validateName(newSettings.getParameterAsString("Name"))) {
                            throw new PropertiesException("The rating period name contains invalid characters."
                                    + "\nCharacters \\ / : * ? ; \" are not valid.");
                        }

                        //if date is not valid, this should never happen !
                        if ( !model.getVariableForLabel("Start date").isValueValid()) {
                            throw new PropertiesException("The rating period start date is invalid.");
                        }

                        try {
                            // Duplicate start dates are checked against the rating periods of the
                            // parent plan.
                            RatingPlanProxy ratingPlanProxy = ratingPeriodProxy.getParentRatingPlanProxy();

                            Vector<RatingPeriodProxy> siblings = ratingPlanProxy.getRatingPeriodList();

                            // The check runs only when this period uses a start time and the plan
                            // holds at least two periods; with a single period there is nothing to
                            // clash with.
                            if ( (ratingPeriodProxy.isStartTimeUsed()) && (siblings.size() > 1)) {
                                String ratingPeriodStartTime = newSettings.getParameterAsString("Start date");

                                for (int i = 0; i < siblings.size(); i++) {
                                    RatingPeriodProxy siblingProxy = siblings.get(i);
                                    // The edited period is skipped through equals, so resubmitting
                                    // its own unchanged start date is allowed. For example, with
                                    // periods A and B, giving A the start value that B already has
                                    // is rejected.
                                    if ( (!(siblingProxy.equals(ratingPeriodProxy))
                                            && (ratingPeriodStartTime.equals(siblingProxy.getRatingPeriodStartTime())))) {

                                        DialogFactory.getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(),
                                                "Rating period 'Start date' field value error",
                                                    "The entered 'Start date' value already exists in an existing Rating Period.");
                                        // Returns normally instead of throwing after the error
                                        // dialog, so the dialog learns of the rejection only
                                        // through isSuccessful returning false.
                                        updateSuccess = false;
                                        return;
                                    }
                                }
                            }

                            // The name is trimmed before the check, so a name made only of spaces
                            // is rejected as empty.
                            if ( (newSettings.getParameterAsString("Name")).trim().isEmpty()) {
                                DialogFactory
                                                .getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(),
                                                        "Rating period 'Name' field value error",
                                                        "Empty value not allowed for field 'Name'");
                                updateSuccess = false;
                                return;
                            }
                            else {
                                // Validate name
                                if ( !RatingPlanProxy.validateName(newSettings.getParameterAsString("Name"))) {
                                    throw new PropertiesException("The rating period name contains invalid characters."
                                            + "\nCharacters \\ / : * ? ; \" are not valid.");
                                }
                                // Reached only after the start-date and empty-name checks pass and
                                // the name has been validated a second time.
                                ratingPeriodProxy.updateRatingPeriod(newSettings);
                            }

                        }
                        catch (Exception e) {
                            // Exceptions raised inside the try block are handed to ExceptionUtil
                            // instead of being thrown on to the dialog.
                            ExceptionUtil.handleException(e,"navigator",2,"Failed to set new properties for the Service",true);
                        }
                    }

                    @Override
                    public String getTitle() {
                        return null;
                    }

                    @Override
                    public boolean isSuccessful() {
                        // Reports the outcome recorded by the most recent update call; it is true
                        // before any update.
                        return updateSuccess;
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        }
    }
}
