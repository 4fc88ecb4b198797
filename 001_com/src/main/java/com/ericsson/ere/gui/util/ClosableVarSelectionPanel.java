/*
 * Adds a combo box to the title of a closable group panel; the box chooses which of several named
 * component lists is shown inside the border panel. The constructor first sets the state that the
 * protected base constructor leaves unset. It then runs init, updateFoldedState and addListeners
 * in the same order as the public base constructor. Picking an entry replaces myComponents,
 * rebuilds the border panel and writes the chosen name into the optional selection variable.
 */
package com.ericsson.ere.gui.util;

import ericsson.vareditor.LabelRenderer2;
import ericsson.vareditor.variable.StringVariable;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;

public class ClosableVarSelectionPanel extends ClosableVarPanel implements ActionListener {

    private JComboBox mySelection;
    private Map<String, List<JComponent>> mySelectableComponents;
    private StringVariable mySelectionVariable;

    public ClosableVarSelectionPanel(String groupName, boolean folded,
            Map<String, List<JComponent>> selectableComponents, StringVariable selectionVariable) {
        super(groupName, folded);
        mySelectionVariable = selectionVariable;
        mySelectableComponents = selectableComponents;
        // The panel starts with the map's first entry. An empty map makes next() throw
        // NoSuchElementException, so at least one list must be given.
        Map.Entry<String, List<JComponent>> first = mySelectableComponents.entrySet().iterator().next();
        myComponents = first.getValue();
        if (mySelectionVariable != null) {
            mySelectionVariable.setValue(first.getKey());
        }
        init();
        // The base constructor stored the inverse of folded, so this toggle leaves the panel in
        // the requested folded state.
        updateFoldedState();
        addListeners();
    }

    @Override
    protected List<? extends JComponent> getAdditionalTitleComponents() {
        // The names follow the map's iteration order, so the combo's first item, which is selected
        // at the start, names the list picked in the constructor.
        String[] listNames = mySelectableComponents.keySet().toArray(new String[mySelectableComponents.size()]);
        mySelection = new JComboBox(listNames);
        mySelection.addActionListener(this);
        return Collections.singletonList(mySelection);
    }

    @Override
    protected void onTitleClicked(MouseEvent e) {
        JComponent titleComponent = myTitleRenderer.getComponent();
        if (titleComponent instanceof LabelRenderer2) {
            JCheckBox ch = ((LabelRenderer2) titleComponent).check;
            // Shifts the click point by the offsets of the title and the checkbox so that
            // contains() tests it in checkbox coordinates. A click on the box toggles it instead
            // of folding the panel.
            Point panelL = titleComponent.getLocation();
            Point checkL = ch.getLocation();
            int dist = panelL.x + checkL.x;
            Point p = e.getPoint();
            p.x -= dist;
            if ((ch).contains(p)) {
                ((LabelRenderer2) titleComponent).check.doClick();
            } else {
                updateFoldedState();
            }
        } else {
            updateFoldedState();
        }
    }

    private void recreateCustomBorderPanel() {
        // The old list's components are removed before the new list is laid out from row 0.
        myBorderPanel.removeAll();
        addComponentsToPanel(myBorderPanel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == mySelection) {
            String selectedList = (String) mySelection.getSelectedItem();
            changeSelectedList(selectedList);
        }
    }

    public void setSelectedVarList(String listName) {
        mySelection.setSelectedItem(listName);
        changeSelectedList(listName);
    }

    public String getSelectedVarList() {
        return (String) mySelection.getSelectedItem();
    }

    private void changeSelectedList(String listName) {
        if (mySelectionVariable != null) {
            mySelectionVariable.setValue(listName);
        }
        myComponents = mySelectableComponents.get(listName);
        recreateCustomBorderPanel();
        // Toggling twice keeps the current fold state but runs setFoldedState again, which applies
        // visibility and the border to the components just added.
        updateFoldedState();
        updateFoldedState();
    }

}
