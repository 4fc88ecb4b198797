/*
 * Moves focus through a fixed list of components in list order, wrapping from last to first and
 * from first to last. A component not in the list gets null as its neighbour, and an empty list
 * gives null for first, last and default.
 */
package com.ericsson.ere.gui.simulator;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.List;

import javax.swing.JComponent;

/**
 * Focus traversal policy for the simulation panel
 * 
 */
public class SimulatorFocusPolicy extends FocusTraversalPolicy {

    private List<JComponent> myComponentList;
    /**
     * The size recorded at construction bounds every lookup, including the wrap-around indices.
     */
    private int listSize = 0;


    public SimulatorFocusPolicy(List<JComponent> componentList) {
        myComponentList = componentList;
        listSize = componentList.size();
    }


    @Override
    public Component getLastComponent(Container focusCycleRoot) {
        return listSize == 0 ? null : myComponentList.get(listSize-1);
    }


    @Override
    public Component getFirstComponent(Container focusCycleRoot) {
        return listSize == 0 ? null : myComponentList.get(0);
    }


    @Override
    public Component getDefaultComponent(Container focusCycleRoot) {
        return getFirstComponent(focusCycleRoot);
    }


    @Override
    public Component getComponentBefore(Container focusCycleRoot,
            Component aComponent) {

        int loc = myComponentList.indexOf(aComponent);
        // Example: in a list of three, the component before index 0 wraps to index 2.
        return loc == -1 ? null : myComponentList.get(loc == 0 ? listSize-1 : loc-1);
    }


    @Override
    public Component getComponentAfter(Container focusCycleRoot,
            Component aComponent) {

        int loc = myComponentList.indexOf(aComponent);
        // Example: in a list of three, the component after index 2 wraps to index 0.
        return loc == -1 ? null : myComponentList.get(loc == listSize-1 ? 0 : loc+1);
    }

}
