/*
 * Creates, edits or removes the navigator filter attached to the tree's selected path by prompting
 * the user for a pattern. A new filter is added only for a non-empty pattern. For an existing
 * filter, cancelling the prompt changes nothing, an empty pattern removes the filter, and any
 * other text replaces its pattern.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.model.filter.NavigatorFilter;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class AddNodeFilterAction extends AbstractAction
{
    NavigatorTree myTreeOwner = null;

    public AddNodeFilterAction(NavigatorTree owner)
    {
        super("Filter...");
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // First check if a filter for this path already exists
        NavigatorFilter tFilter = GuiServiceCenter.getInstance().getNavigatorTreeModel()
                .getFilterForPath(myTreeOwner.getSelectionPath());

        String filterPattern = "";
        if (tFilter == null)
        {
            // Create a new filter
            filterPattern = JOptionPane.showInputDialog("Enter filter pattern");
            // A null result from a cancelled dialog and an empty entry both leave the model
            // without a filter for this path.
            if (filterPattern != null && !filterPattern.isEmpty())
            {
                NavigatorFilter newFilter = new NavigatorFilter(myTreeOwner.getSelectionPath(),
                        filterPattern);
                GuiServiceCenter.getInstance().getNavigatorTreeModel().addFilter(newFilter);
            }
        }
        else
        {
            filterPattern = JOptionPane.showInputDialog("Enter filter pattern", tFilter.pattern);
            // An empty pattern removes the existing filter, otherwise it is updated
            if (filterPattern != null)
            {
                if (filterPattern.isEmpty())
                {
                    GuiServiceCenter.getInstance().getNavigatorTreeModel().removeFilter(tFilter);
                }
                else
                {
                    tFilter.pattern = filterPattern;
                    // Assigning the pattern field directly does not go through the model, so
                    // applyFilters is called to re-run the filtering with the new pattern.
                    GuiServiceCenter.getInstance().getNavigatorTreeModel().applyFilters();
                }
            }
        }
    }
}
