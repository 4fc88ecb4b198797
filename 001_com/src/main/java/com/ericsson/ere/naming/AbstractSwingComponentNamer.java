package com.ericsson.ere.naming;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JViewport;

public abstract class AbstractSwingComponentNamer extends AbstractComponentNamer
    {
        // Objects to store the original name of component in the clientProperty
        private static final Object NULL_NAME = new Object();
        /**
         * NULL_NAME marks a component whose original name was null, because a null client property
         * cannot be told apart from "never stored".
         */
        private static final Object PROP_ORIGINAL_NAME = "original_component_name";

        protected AbstractSwingComponentNamer()
            {
                super(new DefaultSwingNamingStrategy());
            }
        
        protected AbstractSwingComponentNamer(NamingStrategy strategy)
            {
                super(strategy);
            }        

            
        /**
         * Set a name for the Component <code>comp</code>, built from
         * <code>prefix</code> and the component's original name or, if it has
         * none, a name created by the naming strategy. Children are named
         * recursively when {@link #shouldTraverseComponentChildren(Component)}
         * allows it.
         * 
         * @param comp
         *            Component to set a name for.
         * @param prefix
         *            Name of the parent, prepended to the component's name.
         * @param index
         *            A number representing this component in the
         *            container it is located.
         */
        @Override
        public void setComponentName(Component comp, String prefix, int index)
            {
                // Test if comp has a replacement for which another name is to be set
                Component replacement = getComponentSkipOverReplacement(comp);
                // A replaced component such as a JViewport is not named itself; its replacement
                // takes its prefix and index, and an empty viewport ends naming here.
                if (comp != replacement)
                    {
                        if (replacement != null)
                            setComponentName(replacement, prefix, index);
                        return;
                    }
                
                // The stored original name is preferred over the current name so that naming the
                // tree again does not keep extending prefixes.
                String compName = getOriginalNameOrNameForComponent(comp);
                if (compName == null)
                    compName = normalizeName(namingStrategy().createComponentName(comp, index));

                // For example, prefix "main" and child name "Button_2" give "main.Button_2", which
                // becomes the prefix for its children.
                String name = prefix + "." + compName;
                setNameForComponent(comp, name);

                if ((comp instanceof Container) && shouldTraverseComponentChildren(comp))
                    {

                        Container cont = (Container) comp;

                        for (int i = 0; i < cont.getComponentCount(); i++)
                            {
                                Component thisChildComp = cont.getComponent(i);
                                // The child's index is its position in the container, so names
                                // stay stable only while the child order does.
                                setComponentName(thisChildComp, name, i);
                            }
                    }

            }

        /**
         * Should all children of a container component be given names.
         * 
         * @param comp the container component
         * @return <code>true</code> if the children are to be named
         */
        protected abstract boolean shouldTraverseComponentChildren(Component comp);
        
        /**
         * Returns the component which should be named instead of
         * <code>c</code>. For a JViewport this is its view (possibly null),
         * otherwise <code>c</code> itself.
         * 
         * @param c
         *            the potentially replaced component
         * @return the component which should have a name set instead, or
         *         null if there is none.
         */
        protected Component getComponentSkipOverReplacement(Component c)
            {
                Component ret = c;

                if (c instanceof JViewport)
                    ret = ((JViewport) c).getView();

                return ret;
            }        
        
        /*
         * Private helpers
         */

        // Hooks up both the name and the client property name
        private void setNameForComponent(Component comp, String name)
            {
                // The original name must be recorded before setName overwrites it.
                if (comp instanceof JComponent)
                    setOriginalName((JComponent) comp);
                
                comp.setName(name);
            }

        // Store the original name as a client property so we can later retrieve
        // the original name
        private void setOriginalName(JComponent jc)
            {
                // Only the first call records the name; later calls keep the value from before any
                // naming.
                if (jc.getClientProperty(PROP_ORIGINAL_NAME) == null)
                    {
                        Object originalName = jc.getName();
                        if (originalName == null)
                            originalName = NULL_NAME;
                        jc.putClientProperty(PROP_ORIGINAL_NAME, originalName);
                    }
            }

        private String getOriginalNameOrNameForComponent(Component comp)
            {
                String ret = null;

                if (comp != null)
                    {
                        // A component that has never been named through this class falls back to
                        // its current name.
                        if (comp instanceof JComponent && hasOriginalName((JComponent) comp))
                            ret = getOriginalNameIfSet((JComponent) comp);
                        else
                            ret = comp.getName(); // Default member behavior
                    }

                return ret;
            }

        private boolean hasOriginalName(JComponent jc)
            {
                Object originalName = jc.getClientProperty(PROP_ORIGINAL_NAME);
                return originalName != null;
            }

        private String getOriginalNameIfSet(JComponent jc)
            {
                Object originalName = jc.getClientProperty(PROP_ORIGINAL_NAME);
                // Identity comparison with the NULL_NAME sentinel turns it back into null.
                if (originalName == NULL_NAME)
                    return null;

                return (String) originalName;
            }
    }
