/*
 * Wraps a named method of a target object as a Swing action. The constructors look up a method
 * with a single ActionEvent parameter on the target's class. They store the action command and, if
 * given, icons, tooltip and accelerator as action values. When the action fires, actionPerformed
 * invokes that method reflectively on the current target and passes the event on.
 */
package ericsson.ere.gui.util;

import ericsson.ere.defs.RmaDefs;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

/**
 * Action class that is driven from reflection. <br>
 * The named method of the target is invoked with the ActionEvent when the action is performed. <br>
 * <br>
 * The class can't be inherited, the constructors optionally set icons, short description and accelerator key. <br>
 */
public final class RmaAction extends AbstractAction {

    /**
     * Parameter signature required of the target method: exactly one ActionEvent argument.
     */
    public static final Class<?>[] PARAMETERS = {
        ActionEvent.class
    };
    /**
     * The method is resolved once, in the constructor, from this object's class.
     */
    Object myTarget = null;
    Method myMethod = null;

    /**
     * Only the target changes, not the resolved method, so a new target must be an instance of the
     * class the method was found on, or Method.invoke rejects it when the action fires.
     */
    public void setTarget(Object target) {

        myTarget = target;
    }

    public RmaAction(Object target, String method, String actionCommand) {

        super(actionCommand);

        myTarget = target;
        Class<?> tgtClass = myTarget.getClass();
        final String meth = method;
        try {
            // getDeclaredMethod finds only methods declared directly on the target's own class,
            // not inherited ones; an unknown name fails fast here instead of at click time.
            myMethod = tgtClass.getDeclaredMethod(meth, PARAMETERS);
        } catch (NoSuchMethodException x) {
            throw new IllegalArgumentException("Method not found: " + meth + "(ActionEvent) in class " + tgtClass, x);
        } catch (SecurityException x) {
            throw new RuntimeException(x);
        }
        putValue(ACTION_COMMAND_KEY, actionCommand);
    }

    public RmaAction(Object target, String method, String actionCommand, String icon, String toolTip) {

        this(target, method, actionCommand);
        if (icon != null) {
            putValue(SMALL_ICON, RmaDefs.getImageIcon(icon));
        }
        if (toolTip != null) {
            putValue(SHORT_DESCRIPTION, toolTip);
        }
    }

    /**
     * Chains to the basic constructor rather than the icon constructor, because the large and
     * small icons are stored under separate keys.
     */
    public RmaAction(Object target, String method, String actionCommand, String largeIcon, String smallIcon,
            String toolTip, KeyStroke accelerator) {

        this(target, method, actionCommand);
        if (largeIcon != null) {
            putValue(LARGE_ICON_KEY, RmaDefs.getImageIcon(largeIcon));
        }
        if (smallIcon != null) {
            putValue(SMALL_ICON, RmaDefs.getImageIcon(smallIcon));
        }
        if (toolTip != null) {
            putValue(SHORT_DESCRIPTION, toolTip);
        }
        if (accelerator != null) {
            putValue(ACCELERATOR_KEY, accelerator);
        }
    }

    public RmaAction(Object target, String method, String actionCommand, String icon, String toolTip,
            KeyStroke accelerator) {

        this(target, method, actionCommand, icon, toolTip);
        if (accelerator != null) {
            putValue(ACCELERATOR_KEY, accelerator);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        Object[] args = {
            e
        };
        try {
            // Checked reflection failures, including an exception thrown by the target method
            // itself, are rethrown unchecked.
            myMethod.invoke(myTarget, args);
        } catch (IllegalAccessException x) {
            throw new RuntimeException(x);
        } catch (InvocationTargetException x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Returns null when no accelerator was supplied.
     */
    public KeyStroke getAcceleratorKey() {
        return (KeyStroke) getValue(ACCELERATOR_KEY);
    }
}
