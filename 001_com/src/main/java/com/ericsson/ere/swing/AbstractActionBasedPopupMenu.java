package com.ericsson.ere.swing;

import com.ericsson.ere.swing.ActionBuilder.VisibilityController;
import com.ericsson.ere.swing.ConditionallyEnabledAbstractAction.ActionContext;

import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

/**
 * A popup menu whose entries are actions. This promotes action reuse as the same action can be used by multiple
 * popup menus and a button or toolbar.
 */
public abstract class AbstractActionBasedPopupMenu extends JPopupMenu implements MouseTriggeredPopupMenu {

    /**
     * Used to set the context for each menu action prior to showing the menu.
     */
    protected abstract ActionContext createActionContext();

    @Override
    protected void firePopupMenuWillBecomeVisible() {
        // The context is built once per showing and shared by every item, including those in
        // submenus, so it reflects the state at popup time.
        setMenuItemState(createActionContext(), myMouseEvent, this);
        // Items are updated before listeners are told, so a listener sees the final enabled and
        // visible states.
        super.firePopupMenuWillBecomeVisible();
    }

    /**
     * Called prior to popup show, to set the state (enabled/disabled) and visible/invisible attribute of each menu item.
     * Feel free to override! By default, we:
     * <ul>
     * <li>Delegate checking to visibility controllers (i.e. instances of the VisibilityController interface) if defined.
     * <li>Call {@link ConditionallyEnabledAbstractAction#shouldBeEnabled(ActionContext)} on actions themselves if they
     * are instances of the {@link ConditionallyEnabledAbstractAction} class.
     * <li>Disables and/or hides any entry if it is not on the above lists.
     * </ul>
     *
     * @param ctx action context obtained from {@link #createActionContext()}
     * @param evt mouse event that generated the popup. Can be null.
     * @param parent entry to process.
     * @return True if at least one item in this menu is visible; otherwise false. (used to determine whether submenus
     *          themselves should be visible or not)
     */
    @SuppressWarnings("rawtypes")
    protected boolean setMenuItemState(ActionContext ctx, MouseEvent evt, MenuElement parent) {

        boolean someVisible = false;

        // Every sub element is assumed to be a JMenuItem; a separator or other MenuElement here
        // would throw ClassCastException.
        for (MenuElement me : parent.getSubElements()) {

            JMenuItem mi = (JMenuItem)me;
            Action action = mi.getAction();
            // The key must match ActionBuilder.VISIBILITY_CONTROLLER_KEY, which is where
            // Builder.visibleBy stores the controller.
            VisibilityController vc = (action != null) ?
                                          ((VisibilityController)action.getValue("visibility-controller-instance")) :
                                          (null);
            //
            // Pass the buck to VisibilityControllers, if any
            //
            boolean visible = (vc == null) || vc.shouldBeVisible(action, evt);
            // Counts the item as visible before a submenu or isApplicable check may hide it again,
            // so the result can be true even if every item ends up hidden.
            someVisible |= visible;
            mi.setVisible(visible);

            //
            // Special case: if a menu item is a JMenu (submenu), we check whether any entry within it is visible;
            // if none is, we hide the whole menu item too.
            //
            if (mi instanceof JMenu) {
                if (visible) {
                    // Recurses into the submenu with the same context and event; a submenu with no
                    // visible entries is hidden.
                    boolean keepVisible = setMenuItemState(ctx, evt, ((JMenu)mi).getPopupMenu());
                    mi.setVisible(keepVisible);
                }
            }
            //
            // We don't have a submenu, and we are visible. Check for:
            //  - If the user action itself is conditionally enabled, then check for that too.
            //  - If not conditionally enabled, then never disable at this stage.
            //
            else if (visible && action.isEnabled()) {
                // Items whose action is not conditionally enabled follow their action's enabled
                // state.
                mi.setEnabled(true);
                if (action instanceof ConditionallyEnabledAbstractAction) {
                    @SuppressWarnings("unchecked") ConditionallyEnabledAbstractAction<ActionContext> ca = (ConditionallyEnabledAbstractAction<ActionContext>)action;
                    if (ca.isApplicable(ctx)) {
                        mi.setEnabled(ca.shouldBeEnabled(ctx));
                    }
                    else {
                        // A non-applicable entry is both hidden and disabled, so its
                        // accelerator-free menu item cannot be triggered.
                        mi.setVisible(false);
                        mi.setEnabled(false);
                    }
                }
            }
            //
            // We are invisible, or the action is disabled for an external reason. Disable it just to be sure (we
            // probably already are).
            //
            else {
                // Also reached for a plain menu item with no action when it is invisible; a
                // visible item without an action throws NullPointerException at
                // action.isEnabled().
                mi.setEnabled(false);
            }
        }

        return someVisible;
    }

    @Override
    public void show(MouseEvent e) {
        try {
            // The event is kept only while show runs, since firePopupMenuWillBecomeVisible is
            // called synchronously from show and reads it.
            myMouseEvent = e;
            show(e.getComponent(), e.getX(), e.getY());
        }
        finally {
            // Cleared in finally so a stale event is never passed to controllers on a later show,
            // even if show throws.
            myMouseEvent = null;
        }
    }

    private transient MouseEvent myMouseEvent;
}
