/*
 * Navigator menu builder for rating managers with active and saved rating periods. Constructing it
 * creates activate, deactivate and their distributed variants for the given tree and publishes
 * them through public static fields. getOrCreateInstance keeps a single builder, and
 * registerCustomPopupMenus attaches one ActiveSavedPopupMenu to the active and saved proxy
 * classes.
 */
package ericsson.ere.integration.connector.http;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.actions.ActivateAction;
import com.ericsson.ere.gui.navigator.actions.DeActivateAction;
import com.ericsson.ere.gui.navigator.actions.DistributedActivateAction;
import com.ericsson.ere.gui.navigator.actions.DistributedDeActivateAction;
import com.ericsson.ere.gui.navigator.popupmenus.AbstractNavigatorPopupMenu;
import com.ericsson.ere.gui.navigator.popupmenus.ActiveSavedPopupMenu;
import com.ericsson.ere.proxy.ActiveListProxy;
import com.ericsson.ere.proxy.ActiveSavedRatingPeriodProxy;
import com.ericsson.ere.proxy.ActiveSavedRatingPlanProxy;
import com.ericsson.ere.proxy.SavedListProxy;

/**
 * The ActiveSavedMenuBuilder class defines the menus for the
 * active and saved elements in the Navigator tree.
 */
public class ActiveSavedMenuBuilder extends RatingManagerMenuBuilder {
	/**
	 * Each construction overwrites these shared fields, so they always hold the actions of the
	 * most recently built builder.
	 */
	public static ActivateAction activateAction = null;
	public static DeActivateAction deactivateAction = null;
	public static DistributedActivateAction distributedActivateAction = null;
	public static DistributedDeActivateAction distributedDeActivateAction = null;
	private static ActiveSavedMenuBuilder myInstance;
	
	protected ActiveSavedMenuBuilder(NavigatorTree tree) {
		super(tree);
		activateAction = new ActivateAction(tree);
		deactivateAction = new DeActivateAction(tree);
		distributedActivateAction = new DistributedActivateAction(tree);
		distributedDeActivateAction = new DistributedDeActivateAction(tree);
	}
	
	/**
	 * The tree is used only on the first call; later calls return the builder bound to that first
	 * tree, whatever tree they pass.
	 */
	public static ActiveSavedMenuBuilder getOrCreateInstance(NavigatorTree tree) {
		if (myInstance == null) myInstance = new ActiveSavedMenuBuilder(tree);
		return myInstance;
	}
	
	@Override
	public void registerCustomPopupMenus(NavigatorTree tree) {
		// A single popup menu instance is shared by all four proxy classes registered below; the
		// superclass version of this method is not invoked here.
		AbstractNavigatorPopupMenu pm = new ActiveSavedPopupMenu(tree);
		tree.registerPopupMenu(pm, ActiveSavedRatingPeriodProxy.class);
		tree.registerPopupMenu(pm, ActiveSavedRatingPlanProxy.class);
		tree.registerPopupMenu(pm, SavedListProxy.class);
		tree.registerPopupMenu(pm, ActiveListProxy.class);
	}
}
