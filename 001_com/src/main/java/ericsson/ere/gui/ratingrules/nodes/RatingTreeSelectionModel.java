package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.gui.ratingrules.RatingRuleTree;

import javax.swing.tree.DefaultTreeSelectionModel;

/**
 * Tree selection model that keeps a reference to its rating rule tree.
 */
@Deprecated
public class RatingTreeSelectionModel extends DefaultTreeSelectionModel {
	/**
	 * The rating rule tree this model was created for.
	 */
	protected RatingRuleTree myTree = null;

	public RatingTreeSelectionModel(RatingRuleTree tree) {
		myTree = tree;
	}
}
