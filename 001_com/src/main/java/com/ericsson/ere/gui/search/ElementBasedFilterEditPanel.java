/*
 * Wraps an AdvancedSearchPanel built with three selectors and three predicate rows, and reads or
 * loads its contents as a BooleanTest predicate. Keystrokes, actions and item changes, as well as
 * the panel being removed from an ancestor while this panel is still showing, all fire a
 * "filter-is-modified" property change. A property-change listener on this panel therefore learns
 * whenever the filter is edited.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.view.ElementBasedFilterEditView;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.AdvancedSearchPanel;
import ericsson.ere.gui.ratingrules.nodes.BooleanTest;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class ElementBasedFilterEditPanel
  extends JPanel
  implements ElementBasedFilterEditView
{
  private static final String[] SELECTORS =
    {RmaDefs.getStringResource("ratingrules.find.selector.0"),
     RmaDefs.getStringResource("ratingrules.find.selector.1"),
     RmaDefs.getStringResource("ratingrules.find.selector.3")};

  private static final int NUMBER_OF_PREDICATE_ROWS = 3;

  private Vector<String> mySelectors = new Vector<String>(Arrays.asList(SELECTORS));
  private AdvancedSearchPanel myPanel =
    AdvancedSearchPanel.buildPanelWithPredicates(mySelectors, NUMBER_OF_PREDICATE_ROWS);

  public ElementBasedFilterEditPanel()
  {
    super(new GridBagLayout());
    add(myPanel, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
              GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    myPanel.addPanelChangeListener(new PanelChangeListener());
  }

  public BooleanTest getPredicate()
  {
    return myPanel.createAdvancedPredicate();
  }

  public void setPredicate(BooleanTest predicate)
  {
    // A null predicate leaves the panel's current contents unchanged.
    if (predicate != null)
      myPanel.populatePanel(predicate);
  }

  public void stopEditing() {
    // Editing stops by disabling the inner panel.
    myPanel.setEnabled(false);
  }

  private class PanelChangeListener
    extends KeyAdapter
    implements ItemListener, ActionListener, AncestorListener
  {
    public void keyTyped(KeyEvent e)
    {
      fireEvent();
    }

    public void actionPerformed(ActionEvent e)
    {
      fireEvent();
    }

    public void itemStateChanged(ItemEvent e)
    {
      fireEvent();
    }

    public void ancestorAdded(AncestorEvent event) {
      // do nothing
    }

    public void ancestorMoved(AncestorEvent event) {
      // do nothing
    }

    /**
     * Fires only if this panel is still showing at that moment.
     */
    public void ancestorRemoved(AncestorEvent event) {
      // this happens when the panel disappears from the frame's view
      if (isShowing())
        fireEvent();
    }

    private void fireEvent()
    {
      // The old and new values always differ, so the property change is delivered on every call.
      firePropertyChange("filter-is-modified", false, true);
    }
  }
}
