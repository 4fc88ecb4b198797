/*
 * Adds a saved list and an active list, each with one node per rating period, beneath a rating
 * plan node when the plan proxy is an ActiveSavedRatingPlanProxy.
 */
package ericsson.ere.integration.connector.http;

import com.ericsson.ere.gui.navigator.nodes.ActiveListNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPlanNode;
import com.ericsson.ere.gui.navigator.nodes.SavedListNode;
import com.ericsson.ere.proxy.ActiveListProxy;
import com.ericsson.ere.proxy.ActiveSavedRatingPlanProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.SavedListProxy;

/**
 * The ActiveSavedRatingManagerTreeBuilder builds the rating plan structure
 * with a saved list and an active list of rating periods below each
 * active/saved rating plan.
 */
public class ActiveSavedRatingManagerTreeBuilder extends RatingManagerTreeBuilder {
	@Override
	public void buildRatingPlanStructure(RatingPlanProxy rPlanProxy, RatingPlanNode rpNode) {
		// Plan proxies of any other kind get no child nodes from this method.
		if (rPlanProxy instanceof ActiveSavedRatingPlanProxy) {
			SavedListProxy savedListProxy = ((ActiveSavedRatingPlanProxy)rPlanProxy).getSavedListProxy();
			ActiveListProxy activeListProxy = ((ActiveSavedRatingPlanProxy)rPlanProxy).getActiveListProxy();
			// Either list proxy may be absent; when both exist, the saved list node is added
			// before the active one, so it appears first under the plan.
			if (savedListProxy != null) {
				SavedListNode slNode = new SavedListNode(savedListProxy);
				rpNode.add(slNode);
				// Period nodes are added in the order getRatingPeriodList returns them.
				for (RatingPeriodProxy rPeriodProxy : savedListProxy.getRatingPeriodList()) {
					slNode.add(new RatingPeriodNode(rPeriodProxy));
				}
			}
			if (activeListProxy != null) {
				ActiveListNode alNode = new ActiveListNode(activeListProxy);
				rpNode.add(alNode);
				for (RatingPeriodProxy rPeriodProxy : activeListProxy.getRatingPeriodList()) {
					alNode.add(new RatingPeriodNode(rPeriodProxy));
				}
			}
		}
	}
}
