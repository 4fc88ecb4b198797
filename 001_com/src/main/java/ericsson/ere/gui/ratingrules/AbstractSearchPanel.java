package ericsson.ere.gui.ratingrules;

import javax.swing.JPanel;
import javax.swing.ListModel;

/**
 * Abstract base class to enable multiple "SearchPanels", all with the same public method (setResultModel)
 */
abstract class AbstractSearchPanel extends JPanel {

	/**
     * Attach the model of the result list to the search panel.
     */
    public abstract void setResultModel(ListModel resultModel);
    
}
