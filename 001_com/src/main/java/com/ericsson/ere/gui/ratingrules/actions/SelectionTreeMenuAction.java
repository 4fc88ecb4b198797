package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.swing.ActionBuilder;
import com.ericsson.ere.swing.ConditionallyEnabledAbstractAction;
import com.ericsson.ere.swing.DispatchActionEvent;

import ericsson.ere.gui.ratingrules.nodes.TSElement;

import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

/**
 * Superclass for conditionally enabled abstract actions.
 * 
 * The SelectionTreeMenuAction implement the action, its enabling and visibility
 * controller.
 * 
 * During multiple node selection the action can be explicitly disabled or
 * enabled by setting the action property "disabled-multi-select" or
 * "enabled-multi-select" to TRUE.
 * 
 * When one of the selected nodes is invalid the action can be explicitly
 * disabled or enabled by setting the action property
 * "disabled-invalid-node-select" or "enabled-invalid-node-select" to TRUE.
 * 
 * The subclass can extend the action intern enabling logic with the
 * <code>internalShouldBeEnabled()</code> method. All these values are combined
 * with AND, and an attached visibility controller that hides the action also
 * disables it.
 */
public abstract class SelectionTreeMenuAction extends ConditionallyEnabledAbstractAction<SelectionTreeActionContext> {

    /**
     * @return Is this action enabled to the given context?
     */
    @Override
    public final boolean shouldBeEnabled(SelectionTreeActionContext ctx) {
        // Enable/disable values set during multiple/invalid element selection
        // are combined with the custom enabling logic.
        Boolean shouldBeEnabled = null;
        // The tri-state result starts as null, meaning "no opinion"; each rule that yields a
        // non-null value is ANDed in, and null inputs are skipped.
        shouldBeEnabled = calculateEnableValue(shouldBeEnabled, enabledDueToMultipleNodesSelected(ctx));
        shouldBeEnabled = calculateEnableValue(shouldBeEnabled, enabledDueToInvalidNodeSelected(ctx));

        // More specific logic implemented by subclass.
        shouldBeEnabled = calculateEnableValue(shouldBeEnabled, internalShouldBeEnabled(ctx));

        // Get visibility controller (if any) that is attached to this
        // component.
        ActionBuilder.VisibilityController vc = (ActionBuilder.VisibilityController) getValue("visibility-controller-instance");
        // A hiding visibility controller overrides every other rule and forces the action
        // disabled.
        if (vc != null) {
            if (!vc.shouldBeVisible(this, null)) {
                shouldBeEnabled = false;
            }
        }

        // Auto-unboxing: if no rule gave an opinion and no controller disabled the action, this is
        // still null and throws NullPointerException. The default internalShouldBeEnabled always
        // returns non-null, so overriding subclasses keep it non-null too.
        return shouldBeEnabled;
    }

    // If the action sets enable value because of multiple element selection,
    // return that value, null otherwise.
    private Boolean enabledDueToMultipleNodesSelected(SelectionTreeActionContext ctx) {
        Boolean retVal = null;
        if (isMultipleNodesSelected(ctx)) {
            // Reference comparison with Boolean.TRUE: only the canonical TRUE instance counts. The
            // disabling property is checked first, so it wins when both are set.
            if (Boolean.TRUE == getValue("disabled-multi-select")) {
                retVal = false;
            } else if (Boolean.TRUE == getValue("enabled-multi-select")) {
                retVal = true;
            }
        }
        return retVal;
    }

    // If the action sets enable value because of invalid element selection,
    // return that value, null otherwise.
    private Boolean enabledDueToInvalidNodeSelected(SelectionTreeActionContext ctx) {
        Boolean retVal = null;
        if (isInvalidNodeSelected(ctx)) {
            // Same precedence as for multi-select: disabling wins over enabling when both
            // properties are TRUE.
            if (Boolean.TRUE == getValue("disabled-invalid-node-select")) {
                retVal = false;
            } else if (Boolean.TRUE == getValue("enabled-invalid-node-select")) {
                retVal = true;
            }
        }
        return retVal;
    }

    private boolean isInvalidNodeSelected(SelectionTreeActionContext ctx) {
        boolean retVal = false;
        for (TreePath treePath : ctx.selectionPaths()) {
            Object node = treePath.getLastPathComponent();
            // Only TSElement nodes can count as invalid; other node types in the selection are
            // ignored.
            if (node instanceof TSElement && !((TSElement) node).isNodeValid()) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    private boolean isMultipleNodesSelected(SelectionTreeActionContext ctx) {
        return ctx.selectionPaths().length > 1;
    }

    // Calculates AND value of the two inputs, if value is null the other value
    // is used.
    private Boolean calculateEnableValue(Boolean currentValue, Boolean input) {
        Boolean newValue;

        if (input != null) {
            if (currentValue == null) {
                newValue = input;
            } else {
                // Non-short-circuit AND on unboxed values, e.g. TRUE & FALSE gives FALSE; a null
                // on either side means the other value is taken as is.
                newValue = currentValue & input;
            }
        } else {
            newValue = currentValue;
        }

        return newValue;
    }

    /**
     * Subclasses should override this to add specific enable/disable logic.
     * This is called by shouldBeEnabled, and logically ANDed with the
     * selection based checks.
     * 
     * @return Is this action enabled to the given context?
     */
    protected boolean internalShouldBeEnabled(SelectionTreeActionContext ctx) {
        // By default this defers to the action's own enabled flag, so the combined result stays
        // non-null.
        return isEnabled();
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

        // Only perform the action if it is enabled for the dispatched context
        assert (e instanceof DispatchActionEvent) : "Not a DispatchActionEvent";
        // Will throw ClassCastException for any other event type when assertions are disabled.
        @SuppressWarnings("unchecked")
        DispatchActionEvent<SelectionTreeActionContext> de = (DispatchActionEvent<SelectionTreeActionContext>) e;

        SelectionTreeActionContext ctx = de.getDispatchPayload();
        // Re-checks enabling against the context carried by the event, so a stale menu item cannot
        // run an action that no longer applies.
        if (shouldBeEnabled(ctx)) {
            internalActionPerformed(e, ctx);
        }
    }

    /**
     * Performs action only when the action is enabled for the given context
     * 
     * @param e Event causing this call.
     * @param ctx The context in which the action is to be performed.
     */
    protected abstract void internalActionPerformed(ActionEvent e, SelectionTreeActionContext ctx);

}
