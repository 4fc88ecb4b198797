/*
 * Lays out a search form: a text field across the top, a Find button on the right of the second
 * row, a hidden red "no matches" label to the button's left, and a single-selection result list
 * that fills the rest. The button runs the action the caller passes in. The caller then reads
 * getSearchText, fills the list through setResultModel, and toggles the label with
 * showEmptyResult. Selections in the list are handled by a listener given both the selection
 * tree's component and the list.
 */
package ericsson.ere.gui.ratingrules;

import com.ericsson.ere.gui.ratingrules.SelectionTree;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.FinderResultListCellRenderer;
import ericsson.ere.gui.ratingrules.nodes.FinderResultListSelectionListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

class SimpleSearchPanel extends AbstractSearchPanel
{
    private JTextField mySimpleTextField = new JTextField();
    private JButton myFindButton;
    private SelectionTree myTree;
    private JLabel myEmptySearchResultLabel;
    private JList mySearchResultList;

    public SimpleSearchPanel(Action searchAction, SelectionTree tree)
    {
        this.setLayout(new GridBagLayout());
        this.myTree = tree;
        myFindButton = new JButton(searchAction);
        myEmptySearchResultLabel = new JLabel(RmaDefs.getStringResource("ratingrules.find.no.matches"));
        // The label stays hidden until showEmptyResult(true) is called.
        myEmptySearchResultLabel.setVisible(false);
        myEmptySearchResultLabel.setForeground(Color.RED);

        // Top and side gaps of 5 with no bottom gap, so the text field and button rows sit close
        // together.
        Insets insets = new Insets(5, 5, 0, 5);

        GridBagConstraints gbcTextField = new GridBagConstraints();
        gbcTextField.insets = insets;
        gbcTextField.fill = GridBagConstraints.HORIZONTAL;
        gbcTextField.weightx = 1;
        // Spans both columns so the text field runs above both the label and the button.
        gbcTextField.gridwidth = 2;
        gbcTextField.ipady = 4;

        GridBagConstraints gbcFindButton = new GridBagConstraints();
        // Baseline anchors line up the button's text with the label's text in the same row.
        gbcFindButton.anchor = GridBagConstraints.BASELINE_TRAILING;
        gbcFindButton.gridx = 1;
        gbcFindButton.gridy = 1;
        gbcFindButton.insets = insets;

        // The clone copies gridy 1 and the insets, so the label shares the button's row but sits
        // in column 0.
        GridBagConstraints gbcEmptyLabel = (GridBagConstraints) gbcFindButton.clone();
        gbcEmptyLabel.anchor = GridBagConstraints.BASELINE_LEADING;
        gbcEmptyLabel.gridx = 0;

        GridBagConstraints gbcResults = new GridBagConstraints();
        gbcResults.gridy = 2;
        gbcResults.gridwidth = 2;
        gbcResults.insets = new Insets(5, 5, 5, 5);
        gbcResults.fill = GridBagConstraints.BOTH;
        // weighty 1 gives all extra vertical space to the results row, so the list grows as the
        // panel gets taller.
        gbcResults.weighty = 1;

        this.mySearchResultList = new JList();
        mySearchResultList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mySearchResultList.setCellRenderer(new FinderResultListCellRenderer());
        // The listener receives the tree's component as well as the list, so it can act on the
        // tree when a result is chosen.
        mySearchResultList.addListSelectionListener(new FinderResultListSelectionListener(myTree.getTreeComponent(), mySearchResultList));
        JScrollPane scrollPanel = new JScrollPane(mySearchResultList);
        scrollPanel.setPreferredSize(new Dimension(100, 125));

        this.add(mySimpleTextField, gbcTextField);
        this.add(myFindButton, gbcFindButton);
        this.add(myEmptySearchResultLabel, gbcEmptyLabel);
        this.add(scrollPanel, gbcResults);

    }

    public String getSearchText()
    {
        return mySimpleTextField.getText();
    }

    public void showEmptyResult(boolean visible)
    {
        myEmptySearchResultLabel.setVisible(visible);
    }

    public JButton getFindButton()
    {
        return myFindButton;
    }

    public void setResultModel(ListModel model)
    {
        mySearchResultList.setModel(model);
    }
}
