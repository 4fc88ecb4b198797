package com.ericsson.ere.swing;

import ericsson.ere.defs.RmaDefs;

import java.awt.event.MouseEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.KeyStroke;

/**
 * Uses the builder pattern to generate new Action objects. The goal here is to allow assembling a complex Action
 * object using a fluent interface (i.e. code chaining). Template method is used to allow to derive the Builder class
 * to push down other features into the Action thus built.
 *
 * The {@link #bindInputForall(ActionMap, InputMap...)} method is useful to register the same accelerator to all created
 * {@link AbstractAction}s pertaining to this builder. The binding should be placed strategically (call just once).
 * The use of accelerator-keystroke mapping allows for action reuse, since the same action can be added to action
 * maps that are linked to different components, keystrokes and other settings that control where the action can be
 * ran  though the keystroke. This lets reduce the number of source actions needed, which is good for AbstractActions
 * permit you to do more.
 *
 * @param <T> type of builders for action.
 */
public class ActionBuilder<T extends ActionBuilder.Builder> {

    /**
     * The popup menu reads this literal key directly, so both must stay identical.
     */
    public static final String VISIBILITY_CONTROLLER_KEY = "visibility-controller-instance";

    /**
     * Creates a new builder instance, instrumented to create plain {@link Builder} instances.
     *
     * @return A new action builder.
     */
    public static ActionBuilder<ActionBuilder.Builder> newActionBuilder() {
        // Plain builders are created without reflection, see createBuilder.
        return new ActionBuilder<ActionBuilder.Builder>(ActionBuilder.Builder.class);
    }

    /**
     * Creates a new builder instance, guided to build action builders of the specified class. This is useful if you
     * have a builder "leak" as a method in the action builder object if you create your own Builder class, whose
     * constraints override the right way.
     *
     * @param <E> builder type. Must derive from {@link ActionBuilder.Builder}
     * @param builderClass builder class to create.
     * @return A new action builder as specified.
     */
    public static <E extends ActionBuilder.Builder> ActionBuilder<E> newActionBuilder(Class<E> builderClass) {
        return new ActionBuilder<E>(builderClass);
    }

    /**
     * Class of the builders created by {@link #buildAction(Action)}.
     */
    private Class<T> myBuilderClass;

    /**
     * Not public since {@link #newActionBuilder(Class)} covers that.
     *
     * @param builderClass builder class to use for the {@link #buildAction(Action)} method.
     */
    private ActionBuilder(Class<T> builderClass) {
        myBuilderClass = builderClass;
    }

    /**
     * Accumulated list of builders with whom their actions need to be bound to keystrokes, only when requested by
     * {@link #bindInputForall(ActionMap, InputMap...)}. Reset to empty whenever all entries once inputted to the
     * action and input maps.
     */
    private List<T> myBuilders = new ArrayList<T>();

    /**
     * Creates a new, empty builder class based on the {@link #myBuilderClass} field. Factored as a method to avoid
     * future changes about builder class creations.
     *
     * @param a action for whom to create the builder.
     * @return new builder.
     */
    private T createBuilder(Action a) {

        //
        // If instrumented to build pure Builders, no need to resort to reflection.
        //
        if (myBuilderClass == Builder.class) {
            // Skips reflection for the default class, which also avoids needing a public
            // constructor on Builder.
            @SuppressWarnings("unchecked")
            T newBuilder = (T)new Builder(a);
            return newBuilder;
        }

        //
        // Okay, do the dynamic instantiation.
        //
        try {
            // Needs a public constructor taking exactly Action; Builder's own constructor is
            // protected, so subclasses must declare a public one.
            Constructor<T> constr = myBuilderClass.getConstructor(Action.class);
            return constr.newInstance(a);
        }
        catch (SecurityException ex) { throw new AssertionError(); }
        catch (NoSuchMethodException ex) { throw new AssertionError("Constructor not found though T extends Builder."); }
        catch (IllegalArgumentException ex) { throw new AssertionError(); }
        catch (InstantiationException ex) { throw new AssertionError("Could not instantiate. Builder class is abstract?"); }
        catch (IllegalAccessException ex) { throw new AssertionError("Cannot access builder constructor."); }
        catch (InvocationTargetException ex) {
            // Let an unchecked exception float up, or bail in all other cases.
            if (ex.getCause() instanceof RuntimeException) {
                // Unchecked exceptions from the builder constructor are rethrown unwrapped;
                // checked ones become AssertionError.
                throw (RuntimeException)ex.getCause();
            }
            else {
                throw new AssertionError(ex.getCause());
            }
        }
    }

    /**
     * Builds a new action, then starts the builder (too!).
     *
     * @param a {@link AbstractAction} instance to build on top of,
     * @return new builder.
     */
    public T buildAction(Action a) {
        T b = createBuilder(a);
        // Every builder is remembered until the next bindInputForall, so its action can be bound
        // later.
        myBuilders.add(b);
        return b;
    }

    /**
     * For all actions so far defined by this builder, binds the input accelerators to the actually derived
     * action keys. Each builder's key is a random UUID created along with the builder.
     *
     * @param am action map on which to bind the keystrokes and actions (if defined).
     * @param ims input maps on which to insert the keystrokes.
     * @return this builder, ready to continue adding actions.
     */
    public ActionBuilder<T> bindInputForall(ActionMap am, InputMap... ims) {
        // Builders without an accelerator are skipped inside bindInput.
        for (Builder b : myBuilders) {
            b.bindInput(am, ims);
        }

        // Binding done, in case you call it again.
        myBuilders.clear();
        return this;
    }

    /**
     * Defines an ace in the hole to hide menu entries from a popup menu.
     */
    public static interface VisibilityController {

        /**
         * Controller is called to check whether or not to show the menu.
         * @param action the action to check for appreance in menu.
         * @param evt the mouse event that caused the popup menu.
         * @return true if the action may be shown in the popup menu.
         */
        boolean shouldBeVisible(Action action, MouseEvent evt);
    }

    /**
     * Default action class to build.
     */
    public static class Builder {

        /**
         * Defined only for {@link #bindInputForall(ActionMap, InputMap...)} to work.
         */
        private String myActionKey;


        /**
         * Retrieves the action that was set at the constructor.
         *
         * @return The {@link AbstractAction}.
         */
        public Action get() {
            return myAction;
        }

        /**
         * Protected since we need to set it cooperatively and return a {@link Builder} instance.
         *
         * @param a Action object to build.
         */
        protected Builder(Action a) {
            myAction = a;
            // A random key per builder keeps different actions from colliding in a shared
            // ActionMap even if names match.
            myActionKey = UUID.randomUUID().toString();
        }

        /**
         * Sets the name of the action to the specified value.
         *
         * @param name New name to set on the current action.
         * @return this builder, to chain more settings on this action.
         */
        public Builder withName(String name) {
            myAction.putValue(Action.NAME, name);
            return this;
        }

        /**
         * Sets the short description of the action
         *
         * @param desc New description to set on the current action.
         * @return this build, to chain more settings on this action.
         */
        public Builder withDescription(String desc) {
            myAction.putValue(Action.SHORT_DESCRIPTION, desc);
            return this;
        }

        /**
         * Sets the tooltip text of the action, displayed on hovering mouse over the component on which this action is
         * hooked.
         *
         * @param toolTip tooltip header to display.
         * @return this builder, to chain more settings on this action.
         */
        public Builder withToolTip(String toolTip) {
            // Swing uses SHORT_DESCRIPTION as tooltip text, so this and withDescription overwrite
            // the same value.
            myAction.putValue(Action.SHORT_DESCRIPTION, toolTip);
            return this;
        }

        /**
         * Defines the icon that appears on the action if built between action bound to buttons and toolbars.
         *
         * @param icon new {@link Icon}.
         * @return this builder, to chain more settings on this action.
         */
        public Builder withIcon(ImageIcon icon) {
            myAction.putValue(Action.SMALL_ICON, icon);
            return this;
        }

        /**
         * Defines a new icon using the RmaDefs static class.
         *
         * @param icon icon name to resolve.
         * @return this builder, to chain more settings to this action.
         */
        public Builder withRmaIcon(String icon) {
            return withIcon(RmaDefs.getImageIcon(icon));
        }

        /**
         * Sets the global accelerator key combination, i.e. a combination of keys that triggers the action in question.
         * This can be handy if no visible component triggers the action, but at least input and action
         * maps are properly setup so actions do not collide with actual action keys in focused components.
         *
         * @param acc accelerator object to set for this action.
         * @return this builder, to chain more settings to this action.
         */
        public Builder withAccelerator(KeyStroke acc) {
            myAction.putValue(Action.ACCELERATOR_KEY, acc);
            return this;
        }

        /**
         * Sets the global accelerator key combination.
         *
         * @param acc accelerator object to set for this action.
         * @return this builder, to chain more settings to this action.
         */
        public Builder withAccelerator(String acc) {
            // KeyStroke.getKeyStroke returns null for an unparsable string, which clears the
            // accelerator and makes bindInput a no-op.
            return withAccelerator(KeyStroke.getKeyStroke(acc));
        }

        /**
         * Binds the input, if you used {@link #withAccelerator(KeyStroke)} or {@link #withAccelerator(String)}.
         * Allows a same action object to be used for multiple ActionMaps and InputMaps. This method can be called at
         * any time, but as many times as you wish. However, for all builders made within the same ActionBuilder as
         * in that builder, a subsequent call to {@link ActionBuilder#bindInputForall(ActionMap, InputMap...)} will
         * not add keystroke bindings twice.
         *
         * @param am action map on which to bind the keystroke and action (if defined).
         * @param ims input maps on which to insert the keystroke.
         * @return this builder, to chain more settings on this action.
         */
        public Builder bindInput(ActionMap am, InputMap... ims) {
            // The accelerator is read at binding time, so it must be set before binding.
            KeyStroke ks = (KeyStroke)myAction.getValue(Action.ACCELERATOR_KEY);
            if (ks != null) {

                // Insert action only if keystroke is defined.
                am.put(myActionKey, myAction);
                for (InputMap im : ims) {
                    im.put(ks, myActionKey);
                }
            }
            return this;
        }

        /**
         * Sets a callback before showing the popup menu to control the visibility of the action.
         * @param vc visibility controller.
         * @return this object, for subsequent calls along the object chain.
         */
        public Builder visibleBy(VisibilityController vc) {
            // Read back by AbstractActionBasedPopupMenu before each showing.
            myAction.putValue(VISIBILITY_CONTROLLER_KEY, vc);
            return this;
        }

        /**
         * Action that is currently being built under the builder.
         */
        protected Action myAction;
    }
}
