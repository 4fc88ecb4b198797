/*
 * Filters the simulation panel's parameter editors by a case-insensitive label search, then walks
 * the panel's Swing component tree to fold, unfold, show or hide group panels to match. A search
 * runs in two passes: filterSimulation sets each variable editor's visibility from its label, then
 * visitComponents reads those flags bottom-up to decide each container's visibility and fold
 * state. Fold states of group panels are saved when a search starts from an empty text, and
 * restored when the text is cleared again. The previous search text persists between calls, so
 * repeating the same text does nothing.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.gui.util.ClosableVarPanel;

import ericsson.vareditor.VarTable2;
import ericsson.vareditor.components.GroupedArrayPanel;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayEditor;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;
import ericsson.vareditor.variable.bitpatternutils.BitPatternInputVariablePanel;

import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class SimulationParameterFilterer implements SimulationPanelSearcher {

    private String mySearchText;

    private String myPreviousSearchText = "";

    /**
     * Fold state of each ClosableVarPanel before filtering began, keyed by the panel's name;
     * panels with the same name overwrite each other's entry.
     */
    private Map<String,Boolean> myUnfilteredState = new HashMap<String,Boolean>();

    /**
     * True only for the call that moves from an empty to a non-empty search, the one moment the
     * user's own fold layout is still intact and can be recorded.
     */
    private boolean mySaveGroupState;

    private AbstractGroupedSimulationDataPanel myPanel;


    public SimulationParameterFilterer(AbstractGroupedSimulationDataPanel panel) {
        myPanel = panel;
    }


    public void performSearch(String searchText) {
        mySearchText = searchText;
        // The initial previous text is empty, so the first non-empty search also saves group
        // state.
        mySaveGroupState = myPreviousSearchText.isEmpty() && !mySearchText.isEmpty();
        if (!mySearchText.equals(myPreviousSearchText)) {
            // Editor visibility must be set for all three parameter lists before the component
            // walk, because the walk counts those flags to decide which groups stay visible.
            filterSimulation(myPanel.getAllInputParameters());
            filterSimulation(myPanel.getAllOutputParameters());
            filterSimulation(myPanel.getCommonParameters());
            visitComponents();
        }
        myPreviousSearchText = mySearchText;
    }


    /**
     * Sets each plain variable editor visible when the search is empty or its label contains the
     * search text, ignoring case; for example "rate" matches the label "Max Rate".
     */
    private void filterSimulation(List<Variable> variables) {
        for (Variable var : variables) {
            // GroupedObjectArrayVariables should be handled seperately
            if (!(var instanceof GroupedObjectArrayVariable)) {
               // set visible if search string is empty or if search
               // string matches var label
               var.getEditor().setVisible(mySearchText.isEmpty() ||
                     (var.getLabel().toLowerCase().contains(mySearchText.toLowerCase())));
            }
        }
    }


    /**
     * Starts every top-level component with no inherited group match, so only a group panel whose
     * own name matches can force its contents visible.
     */
    private void visitComponents() {
        Iterator<JComponent> i = myPanel.getComponentList().iterator();
        while (i.hasNext()) {
            JComponent myComponent = i.next();
            visitComponent(myComponent, false);
        }
    }


    /**
     * Dispatches on the component's type and returns whether anything visible remains beneath it.
     * The specific types are tested before the generic JPanel branch, since ClosableVarPanel is
     * itself a JPanel and would otherwise be treated as a plain container. Any other component
     * counts as visible.
     */
    private boolean visitComponent(Component component, boolean groupMatch) {
        int visibleCount = 0;

        if (component instanceof VarTable2) {
            visibleCount = visitVarTable2(component, groupMatch);
        } else if (component instanceof GroupedObjectArrayEditor) {
            visibleCount = visitGroupedObjectArrayEditor(component, groupMatch);
        } else if (component instanceof BitPatternInputVariablePanel) {
            visibleCount = visitBitPatternInputVariablePanel(component, groupMatch);
        } else if (component instanceof GroupedArrayPanel) {
            visibleCount = visitGroupedArrayPanel(component, groupMatch);
        } else if (component instanceof ClosableVarPanel) {
            visibleCount = visitClosableVarPanel(component, groupMatch);
        } else if (component instanceof JPanel) {
            visibleCount = visitJPanel(component, groupMatch);
        // leaf components:
        } else {
            visibleCount++;
        }

        return visibleCount != 0;
    }


    private int visitVarTable2(Component component, boolean groupMatch) {
        int visibleCount = 0;
        VarTable2 table = (VarTable2) component;
        List<Variable> variableList = table.getTableModel().getData();

        for (Variable v : variableList) {
            // The count is taken before a group match forces editors visible, so it reflects label
            // matches only.
            visibleCount += v.getEditor().isVisible() ? 1 : 0;
            if (groupMatch) {
                v.getEditor().setVisible(true);
            }
        }

        // this will update/repaint
        table.updateTable();
        return visibleCount;
    }


    // GroupedObjectArrayEditors are leaf components in the component tree, so doesn't have children
    private int visitGroupedObjectArrayEditor(Component component, boolean groupMatch) {
        int visibleCount = 0;
        GroupedObjectArrayEditor comp = (GroupedObjectArrayEditor) component;
        // use column names to trigger visibility
        for (int i = 0; i < comp.getModel().getColumnCount() && visibleCount == 0; i++) {
            boolean textMatch =
                  !mySearchText.isEmpty()
                  && (comp.getModel().getColumnName(i).toLowerCase().contains(mySearchText.toLowerCase()));

            if (mySearchText.isEmpty() || textMatch) {
                visibleCount++;
            }
        }
        return visibleCount;
    }


    // Visits the children, then counts only this panel's own visibility
    private int visitBitPatternInputVariablePanel(Component component, boolean groupMatch) {
        int visibleCount = 0;
        // The children's results are ignored; they are visited only so nested group panels get
        // their visibility and fold state set.
        Component[] children = ((JComponent) component).getComponents();

        for (int i = 0; i < children.length; i++) {
            visitComponent(children[i], groupMatch);
        }

        if (groupMatch) {
            component.setVisible(true);
        }

        visibleCount += component.isVisible() ? 1 : 0;
        return visibleCount;
    }


    private int visitGroupedArrayPanel(Component component, boolean groupMatch) {
        return visitBitPatternInputVariablePanel(component, groupMatch);
    }


    private int visitClosableVarPanel(Component component, boolean groupMatch) {
        ClosableVarPanel comp = (ClosableVarPanel) component;
        int visibleCount = 0;
        boolean groupMatchLocal = groupMatch;
        boolean groupMatchOnThisPanel = false;

        // contains("") is always true, which is why a match on the group name also requires a
        // non-empty search below.
        boolean textMatch = comp.getGroupName().toLowerCase()
                .contains(mySearchText.toLowerCase());

        // A match on this panel's name makes every descendant visible through groupMatchLocal. For
        // example, searching "tax" in a panel named "Tax rules" shows all its editors, even those
        // whose labels lack "tax".
        if (!mySearchText.isEmpty() && textMatch) {
            groupMatchLocal = true;
            groupMatchOnThisPanel = true;
        }

        List<JComponent> children = comp.getClosableComponents();
        boolean[] visibleChild = new boolean[children.size()];

        for (int i = 0; i < children.size(); i++) {
            visibleCount += (visibleChild[i] = visitComponent(children.get(i), groupMatchLocal)) ?
                  1 : 0;
        }

        // An inherited group match keeps the panel visible even when none of its children are.
        comp.setVisible(visibleCount != 0 || groupMatchLocal);

        // Saving and restoring must happen before the search-driven folding below, or the saved
        // state would be the filtered one. Once the search is cleared, a panel with no saved state
        // folds by default.
        if (mySaveGroupState) {
            myUnfilteredState.put(comp.getName(), comp.isFolded());
        } else if (mySearchText.isEmpty()) {
            if (myUnfilteredState.containsKey(comp.getName())) {
                comp.setFoldedState(myUnfilteredState.get(comp.getName()));
            } else {
                comp.setFoldedState(true);
            }
        }

        if (!mySearchText.isEmpty()) {
            // if there are matched, don't fold, if no matches, close
            comp.setFoldedState(visibleCount == 0);

            if (groupMatchOnThisPanel) {
                // if you matched on the group name, don't fold
                comp.setFoldedState(false);
            } else if (comp.getParent() instanceof BitPatternInputVariablePanel
                    || comp.getParent() instanceof GroupedArrayPanel) {
                comp.setFoldedState(true);
            }
        }

        // When this panel's name matched, all children stay shown. Otherwise nested group panels
        // with nothing visible are hidden.
        if (!groupMatchOnThisPanel) {
            for (int i = 0; i < children.size(); i++) {
                // if this is a child and not visible, don't show
                if (children.get(i) instanceof ClosableVarPanel && !visibleChild[i]) {
                    children.get(i).setVisible(visibleChild[i]);
                }
            }
        }

        // The name match adds one, so a matching panel with no visible children still counts as
        // visible to its parent.
        visibleCount += groupMatchOnThisPanel ? 1 : 0;
        return visibleCount;
    }


    private int visitJPanel(Component component, boolean groupMatch) {
        int visibleCount = 0;
        // ClosableVarPanel is a subclass of JPanel
        Component[] children = ((JPanel) component).getComponents();
        // loop through children to resolve
        // visibility counts
        for (int i = 0; i < children.length; i++) {
            // Counts children that have anything visible, not the total number of visible leaves.
            visibleCount += visitComponent(children[i], groupMatch) ? 1 : 0;
        }
        return visibleCount;
    }
}
