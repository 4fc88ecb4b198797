/*
 * Builds the filter-editing screen of the branch search: a selection panel, an edit panel and a
 * bottom row with the potential-matches check box and the Search and Close buttons, stacked
 * vertically. Clicks on the search button go out through one EventSource returned by
 * searchFiltersEvent, and the two filter panels are handed out through their view interfaces. A
 * list-data listener on the selection panel's include/exclude models tracks which models hold
 * items. While any does, the button reads "Search" and the check box is enabled; otherwise the
 * button reads "Show all" and the check box is disabled.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.view.BranchSearchFilterEditView;
import com.ericsson.ere.gui.search.view.BranchSearchFilterSelectionView;
import com.ericsson.ere.gui.search.view.BranchSearchSearchView;
import com.ericsson.ere.swing.EventSource;
import com.ericsson.ere.swing.WeightedSingleLineLayoutManager;

import ericsson.ere.gui.util.GuiUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class BranchSearchSearchPanel extends AbstractViewPanel implements BranchSearchSearchView
{
  public static final int GAP = 10;
  private static final String SEARCH_NO_FILTERS = "Show all";
  private static final String SEARCH_WITH_FILTERS = "Search";
  /**
   * The search button is created from this source in createSearchButton, and the same source is
   * handed out by searchFiltersEvent.
   */
  private EventSource mySearchEvent = new EventSource();
  private BranchSearchFilterSelectionPanel mySelectionPanel;
  private BranchSearchFilterEditPanel myEditPanel;
  private JButton mySearchButton;
  private JCheckBox myIncludeZerosCheckBox;
  /**
   * Shared by the edit panel and the execute panel: each gets a one-pixel gray line on top, with
   * 10 pixels of space above and below its contents.
   */
  private Border splitBorder = BorderFactory.createCompoundBorder(
    BorderFactory.createMatteBorder(1, 0, 0, 0, Color.gray),
    BorderFactory.createEmptyBorder(10, 0, 10, 0));
  private Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);

  public BranchSearchSearchPanel()
  {
    super(new GridBagLayout());
    mySelectionPanel = new BranchSearchFilterSelectionPanel();
    myEditPanel = new BranchSearchFilterEditPanel();

    mySelectionPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
    myEditPanel.setBorder(splitBorder);
    // Must run before createExecutePanel, which places mySearchButton and would otherwise be given
    // a null button.
    createSearchButton();
    JPanel executeSearchPanel = createExecutePanel();
    executeSearchPanel.setBorder(splitBorder);

    // Weights 55, 45 and 0 apply to the three children in the order they are added below.
    JPanel split = new JPanel(new WeightedSingleLineLayoutManager(new int[] { 55, 45, 0 },
      WeightedSingleLineLayoutManager.Orientation.Vertical));
    split.add(mySelectionPanel);
    split.add(myEditPanel);
    split.add(executeSearchPanel);

    add(split, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH, new Insets(10, 10, 0, 10), 0, 0));

    // Registered last, once the selection panel exists; from then on the button text and check box
    // follow the filter lists.
    mySelectionPanel.addIncludeExcludeFilterModelListener(new UpdateSearchButtonTextAction());
  }

  /**
   * The check box sits on the left, and the button panel, with x-weight 1 and a NORTHEAST anchor,
   * is pushed to the right edge.
   */
  private JPanel createExecutePanel()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    JPanel buttonPanel = new JPanel(new GridBagLayout());
    buttonPanel.add(mySearchButton,
      new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
      GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    buttonPanel.add(createCloseButton(),
      new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
      GridBagConstraints.NONE, EMPTY_INSETS, 0, 0));

    myIncludeZerosCheckBox =
      new JCheckBox("Include potential matches in the results.");
    myIncludeZerosCheckBox.setMargin(new Insets(0, 0, 0, 5));
    myIncludeZerosCheckBox.setName(
      "BranchSearch.BranchSearchPropertiesPanel.JRadioButton.IncludeZero");
    myIncludeZerosCheckBox.setEnabled(false);
    //  the checkbox is enabled as soon as a filter has been added to one of the lists
    panel.add(myIncludeZerosCheckBox,
      new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
      GridBagConstraints.NONE, EMPTY_INSETS, 0, 0));

    panel.add(buttonPanel,
      new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.NORTHEAST,
      GridBagConstraints.NONE, EMPTY_INSETS, 0, 0));

    return panel;
  }

  /**
   * @return JButton
   */
  private Component createCloseButton()
  {
    JButton btn = new JButton("Close");
    setDimensionsForButton(btn);
    btn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // When the panel is not inside an internal frame, the click does nothing.
        JInternalFrame parent = getFrameParent();
        if (parent != null)
          parent.doDefaultCloseAction();
      }
    });
    return btn;
  }

  /**
   * Keeps the button's own preferred width but fixes the height; setting the minimum size too
   * stops layouts from shrinking it below that.
   */
  private void setDimensionsForButton(JButton button)
  {
    Dimension prefSize = button.getPreferredSize();
    //  fixed button height for uniformly styled buttons
    prefSize.height = 25;
    button.setPreferredSize(prefSize);
    button.setMinimumSize(prefSize);
  }

  private void createSearchButton()
  {
    mySearchButton = mySearchEvent.createButton(SEARCH_NO_FILTERS);
    mySearchButton.setName("BranchSearchFilterPanel.JButton.Search");
    setDimensionsForButton(mySearchButton);
  }

  public EventSource searchFiltersEvent() {
    return mySearchEvent;
  }

  public BranchSearchFilterEditView getFilterEditView()
  {
    return myEditPanel;
  }

  public BranchSearchFilterSelectionView getFilterSelectionView() {
    return mySelectionPanel;
  }

  /**
   * This method tries to obtain JInternalFrame that contains the panel.
   *
   * @return JInternalFrame parent of the panel - null if not accessible.
   */
  private JInternalFrame getFrameParent()
  {
    return GuiUtil.getClosestParentOfClass(this,
      JInternalFrame.class);
  }

  /**
   * Compares first so setText is only called when the label really changes.
   */
  void updateSearchButtonText(boolean hasFilters) {
    String newText = hasFilters ? SEARCH_WITH_FILTERS : SEARCH_NO_FILTERS;
    if (!mySearchButton.getText().equals(newText))
      mySearchButton.setText(newText);
  }

  public void setZeroScoreOptionState(boolean enable) {
    myIncludeZerosCheckBox.setEnabled(enable);
  }

  /**
   * Keeps the set of list models that have received items, so several lists can each count as a
   * filter source.
   */
  private class UpdateSearchButtonTextAction
    implements ListDataListener
  {
    private Set<Object> myPopulatedModels = new HashSet<Object>();
    public void contentsChanged(ListDataEvent e)
    {
      //  do nothing
    }

    /**
     * If at least one item has been added to any of the lists, we're
     * in "search" mode.
     */
    public void intervalAdded(ListDataEvent e)
    {
      Object model = e.getSource();
      // Set.add returns false for a model already recorded, so the UI is updated only on the first
      // addition to each model.
      if (myPopulatedModels.add(model)) {
        updateSearchButtonText(true);
        setZeroScoreOptionState(true);
      }}

    /**
     * If one of the lists has become 0-sized, we're back in
     * "no-filters" mode.
     */
    public void intervalRemoved(ListDataEvent e)
    {
      ListModel model = (ListModel) e.getSource();
      // Only a list emptied to zero items is dropped; with two populated lists, emptying one
      // leaves the other in the set, and the button stays on "Search".
      if (model.getSize() == 0) {
        myPopulatedModels.remove(model);
        boolean hasFilters = !myPopulatedModels.isEmpty();
        updateSearchButtonText(hasFilters);
        setZeroScoreOptionState(hasFilters);
      }
    }
  }

  public boolean shouldConsiderZeroScores() {
    return myIncludeZerosCheckBox.isSelected();
  }
}
