package com.ericsson.ere.swing;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Behaves like AbstractAction, but with the following twists.
 * <ul>
 * <li> The state of each item is controlled through the {@link #shouldBeEnabled(ActionContext)} method.
 * <li> Providing support for hiding menu entries until a context says it should be visible.
 * </ul>
 * <p>
 *
 * @param <CONTEXT> the type of action state context.
 *
 * @see ActionContext
 */
public abstract class ConditionallyEnabledAbstractAction<CONTEXT extends ConditionallyEnabledAbstractAction.ActionContext> extends AbstractAction {

    /**
     * Default constructor.
     */
    public ConditionallyEnabledAbstractAction() {
        super();
    }

    /**
     * Constructor that creates the action with name only. No icons.
     * @param name The text to display on the action component.
     */
    public ConditionallyEnabledAbstractAction(String name) {
        super(name);
    }

    /**
     * Constructor with both name and icon.
     * @param name The text to display on the action component.
     * @param icon The icon to display on the action component.
     */
    public ConditionallyEnabledAbstractAction(String name, Icon icon) {
        super(name, icon);
    }

    /**
     * Client action method that determines the activation of an action. This is usually called when setting up a popup
     * menu, and the contextual object context is passed so you can decide.
     * @param ctx State of objects for which to compute whether this action should be enabled.
     * @return True if the current action should be enabled; otherwise, it is disabled.
     */
    public abstract boolean shouldBeEnabled(CONTEXT ctx);

    /**
     * Client action method that determines the activation of an action. This is usually called when setting up a popup
     * menu, and the contextual object context is passed so you can return whether the action can be employed at all
     * given the current selection.
     *
     * In a popup menu this is checked before {@link #shouldBeEnabled(ActionContext)}; if it returns false, the entry
     * is hidden and disabled.
     *
     * @param ctx State of objects for which to compute whether this action should be shown.
     * @return true if the menu entry shall be shown. Otherwise, false.
     */
    public boolean isApplicable(CONTEXT ctx) {
        // Defaults to always applicable, so only shouldBeEnabled decides unless overridden.
        return true;
    }

    /**
     * Marker interface, usable to access fields in the definition of {@link ConditionallyEnabledAbstractAction}.
     */
    public interface ActionContext {}
}
