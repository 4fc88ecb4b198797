package com.ericsson.ere.swing;

import ericsson.ere.util.StringUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Allows a driver to register dependents that are interested in a specified change of state without being tied
 * to a specific instance of a component that may see the user executing an action. For example, you can register
 * a {@link JComponent} repainter to repaint the component whenever an event source is fired.
 *
 * Unlike {@link ActionListener} which can easily be ended up as an anonymous listener for a Swing component,
 * any number of developer-controlled Objects can be registered directly.
 *
 */
public class EventSource implements ListSelectionListener {

    /**
     * Constructor called usually once on the driver, no action command nor id.
     */
    public EventSource() {
        this(null, 0);
    }

    /**
     * Constructor called usually once on the driver, with the action command specified. Firings would be
     * automated only if assembling radio buttons and check boxes.
     *
     * @param actionCommand Action command used in the registered listeners.
     */
    public EventSource(String actionCommand) {
        this(actionCommand, 0);
    }

    /**
     * Constructor called usually once on the driver, with a nonzero id for the fired events.
     *
     * @param actionID Action id used when firing;
     */
    public EventSource(int actionID) {
        this(null, actionID);
    }

    /**
     * Constructor called usually once on the driver, with the action command specified. Firings would be
     * automated only if assembling radio buttons and check boxes.
     *
     * @param actionCommand Action command used in the registered listeners.
     * @param actionID Action id used when firing;
     */
    public EventSource(String actionCommand, int actionID) {
        myActionCommand = actionCommand;
        myActionID = actionID;
    }

    /**
     * Registers a action listener with this object. An Object is interested in the end of an action if and only if
     * it implements {@link ActionListener}, which normally contains exactly *one* method (just like Observer, which is
     * wrapped anyway by the standard. However, the latter counterpart lets you add more than one listeners.
     *
     * @param l Object to register as a dependent of this driver.
     */
    public void addActionListener(ActionListener l) {
        myListeners.add(l);
    }

    /**
     * Removes a action listener to this object. The argument l is compared using {@link Object#equals(Object)}.
     *
     * @param l no more interested dependent.
     */
    public void removeActionListener(ActionListener l) {
        myListeners.remove(l);
    }

    /**
     * Fires an event to all registered dependents. If there are no others registered, the call is ignored.
     *
     * @param e Event to fire.
     */
    public void fire(ActionEvent e) {
        fireEvent(e);
    }

    /**
     * Causes an action event to be wrapped in an event to be fired to all dependents. This root event can be nested
     * (multiple times), since a {@link NestedActionEvent} can wrap another root {@link NestedActionEvent} or a
     * vanilla {@link ActionEvent} type.
     *
     * @param source what causes the event.
     * @param cause event that caused this nested event.
     */
    private void fire(Object source, EventObject cause) {
        // Uses this source's id and command, so listeners can tell apart list-driven and
        // button-driven firings only through getCausingEvent.
        ActionEvent e = new NestedActionEvent(source, myActionID, myActionCommand, cause);
        fireEvent(e);
    }

    /**
     * Fires an event to all registered dependents, created and wrapped on-the-fly from this object. This is something
     * as simple as creating an ActionEvent with the same fields you gave us when you constructed the class instance.
     *
     * @param source what triggers the event.
     */
    public void fire(Object source) {
        ActionEvent e = new ActionEvent(source, myActionID, myActionCommand);
        fireEvent(e);
    }

    /**
     * Sends a fired event to all listeners registered at {@link #myListeners}.
     *
     * @param e Prebuilt event, ready to "broadcast" to all dependents.
     */
    protected void fireEvent(ActionEvent e) {
        // Listeners are called in registration order; adding or removing one from within a
        // callback throws ConcurrentModificationException.
        for (ActionListener l: myListeners) {
            l.actionPerformed(e);
        }
    }

    /**
     * Automates generating a radio button for a radio group associated with this source.
     *
     * @param checked If set to true, this is checked as soon as it is instantiated. Otherwise, it is not active.
     * @return New instantiated radio button.
     */
    public JRadioButton createRadioButton(boolean checked) {
        return createRadioButton(checked, null);
    }

    /**
     * Automates generating a radio button for a radio group associated with this source, with an additional tooltip
     * that appears on hovering the mouse on top.
     *
     * @param checked If set to true, this is checked as soon as it is instantiated. Otherwise, it is not active.
     * @param tooltip Tooltip text to append to the new radio button.
     * @return New instantiated radio button.
     */
    public JRadioButton createRadioButton(boolean checked, String tooltip) {
        JRadioButton rb = new JRadioButton();
        rb.setSelected(checked);
        if (!StringUtil.isEmptyString(tooltip)) {
            rb.setToolTipText(tooltip);
        }
        rb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The component's own event is forwarded unchanged, so its command and id are the
                // component's, not this source's.
                fireEvent(e);
            }
        });

        return rb;
    }

    /**
     * Automates generating a check box whose state can be owned by a driver, and therefore be interested into change
     * in state of a single {@link JCheckBox} regardless of it's actual position and display priority on the screen.
     *
     * @param checked If set to true, this is checked as soon as it is instantiated. Otherwise, it is not active.
     * @return New instantiated check box.
     */
    public JCheckBox createCheckBox(boolean checked) {
        return createCheckBox(checked, null);
    }

    /**
     * Automates generating a check box whose state can be owned by a driver, and therefore be interested into change
     * in state of a single {@link JCheckBox} regardless of it's actual position and display priority on the screen.
     * Also hints to the user what use his clicking has got to the machine.
     *
     * @param checked If set to true, this is checked as soon as it is instantiated. Otherwise, it is not active.
     * @param tooltip Tooltip text to append to the new check box.
     * @return New instantiated check box.
     */
    public JCheckBox createCheckBox(boolean checked, String tooltip) {
        JCheckBox cb = new JCheckBox();
        cb.setSelected(checked);
        if (!StringUtil.isEmptyString(tooltip)) {
            cb.setToolTipText(tooltip);
        }
        cb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireEvent(e);
            }
        });

        return cb;
    }

    /**
     * Automates generating a button initialized with a particular text. Clicking on the button does not toggle
     * anything immediately (some tag, or whatever), but you can instrument the button to launch a repaint() on
     * an arbitrary dependent component, for example.
     *
     * @param text Text for the new button.
     * @return A button object that fires an event whenever clicked.
     */
    public JButton createButton(String text) {
        return createButton(text, null);
    }

    /**
     * Automates generating a button initialized with both a text and an icon.
     *
     * @param text Text for the new button.
     * @param icon Picture for the new button.
     * @return A button object that fires an event whenever clicked.
     */
    public JButton createButton(String text, Icon icon) {
        return createButton(text, icon, null);
    }

    /**
     * Automates generating a button initialized with both a text and an icon, plue with tooltip.
     *
     * @param text Text for the new button.
     * @param icon Picture for the new button.
     * @param tooltip Tooltip text to append to the new button.
     * @return A button object that fires an event whenever clicked.
     */
    public JButton createButton(String text, Icon icon, String tooltip) {
        JButton btn = new JButton(text);
        if (!StringUtil.isEmptyString(tooltip)) {
            btn.setToolTipText(tooltip);
        }
        if (icon != null) {
            btn.setIcon(icon);
        }
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireEvent(e);
            }
        });

        return btn;
    }

    /**
     * Makes it possible to register an {@link EventSource} as an input to changes in a component that is
     * driven by a {@link ListSelectionListener} update. Fires a {@link NestedActionEvent} wrapping the
     * {@link ListSelectionEvent} once the selection is no longer adjusting.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Intermediate drag events are dropped; only the final selection fires once.
        if (!e.getValueIsAdjusting()) {
            fire(e.getSource(), e);
        }
    }

    /**
     * Registered listeners, to which the ActionEvents are sent.
     */
    private List<ActionListener> myListeners = new ArrayList<ActionListener>();

    /**
     * Action command, that bundled components may use to identify what the result of the operation is targeted
     * for. It is useful when several components generate events for the same item; moreover, the event object itself
     * may be ignored only if the listener does not care who triggered the event.
     */
    private final String myActionCommand;

    /**
     * Action identifier to use for self-made components.
     */
    private final int    myActionID;

    /**
     * Extension of a standard Java AWT {@link ActionEvent} class, in which there is a reference to a root event in the
     * case where an event behaves as a chain of others (the original notification one must be somewhere else). In order
     * words, the event causing the notification does not get notified; upper layers of events get notified. Since this
     * will end up some day on classes that implement {@link ActionListener} and not {@link ListSelectionListener},
     * it was cleaner to fold back to {@link ActionEvent}.
     */
    public static class NestedActionEvent extends ActionEvent {

        /**
         * Our root event.
         */
        private EventObject myParent;

        /**
         * Calls the super's constructor and sets our parent event which caused us to fire.
         * @param source object or event that caused the action.
         * @param id identification of the event.
         * @param command action command to help correlate the event with the objects registered at the default driver.
         * @param parent event that caused the rest of the notification hierarchy to happen.
         */
        NestedActionEvent(Object source, int id, String command, EventObject parent) {
            // The time is taken when the nested event is built, and modifiers are always zero.
            super(source, id, command, System.currentTimeMillis(), 0);
            myParent = parent;
        }

        /**
         * Returns the parent that launched this event, which is the reason for this case of {@link ActionEvent}.
         * @return the root event that caused this event, so someone else to eventually get ignited.
         */
        public EventObject getCausingEvent() {
            return myParent;
        }
    }
};
