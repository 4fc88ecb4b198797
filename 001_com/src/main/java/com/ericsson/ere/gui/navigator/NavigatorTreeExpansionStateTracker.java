/*
 * Keeps a JTree's expansion state across navigator model structure changes: before a change it
 * creates a TreeNodeExpansionState from the tree, and after the change it restores that state,
 * with both steps run on the event dispatch thread through EDT.runAndWait. Each willChange pushes
 * one stack entry and each hasChanged pops one, so the two calls must arrive in matching pairs.
 */
package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.gui.navigator.model.event.NavigatorModelStructureEvent;
import com.ericsson.ere.gui.navigator.model.event.NavigatorModelStructureListener;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.swing.TreeNodeExpansionState;

import java.util.Stack;

import javax.swing.JTree;

/**
 * Tracks the expansion state of the Navigator tree nodes.  Useful for 
 * preserving the expansion state after a tree structure changed occurred.
*/
public class NavigatorTreeExpansionStateTracker implements NavigatorModelStructureListener {
    private JTree myTree;
    private Stack<TreeNodeExpansionState> myStateStack = new Stack<TreeNodeExpansionState>();

    public NavigatorTreeExpansionStateTracker(JTree tree) {
        myTree = tree;
    }

    @Override
    public void modelStructureHasChanged(NavigatorModelStructureEvent e) {
        EDT.runAndWait(new Runnable() {
            @Override
            public void run() {
                if (!myStateStack.isEmpty()) {
                    TreeNodeExpansionState state = myStateStack.pop();
                    if (state != null) {
                        state.restore(myTree);
                    }
                }
            }
        });
    }

    @Override
    public void modelStructureWillChange(NavigatorModelStructureEvent e) {
        EDT.runAndWait(new Runnable() {
            @Override
            public void run() {
                // Only the outermost change records state; nested changes push null. For two
                // nested changes the stack holds [state, null], so the inner finish pops null and
                // skips restoring, and the outer finish restores the state.
                TreeNodeExpansionState state = null;
                if (myStateStack.isEmpty()) {
                    state = new TreeNodeExpansionState(myTree);
                }
                myStateStack.push(state);
            }
        });
    }
}
