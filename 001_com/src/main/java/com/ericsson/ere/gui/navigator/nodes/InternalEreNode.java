/*
 * Navigator node for the internal ERE, backed by an InternalEreProxy. The node action fetches the
 * rating manager on a background thread behind a modal ProgressDialog, which the thread disposes
 * on the EDT when it finishes; the dialog's action asks the proxy to abort. Icon, colour and
 * tooltip are read from the proxy's numeric connection state on each call. saveNode writes the
 * node configuration of the whole tree. The node always sorts first, ignores owner and
 * editor-class assignment, and always uses the default editor.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.gui.editors.interfaces.NavigatorNodePropertiesInterface;
import com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultNavigatorNodeEditor;
import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.InternalEreProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class InternalEreNode extends AbstractNavigatorNode implements EditablePropertiesInterface, NavigatorNodeInterface, Comparable<Object> {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -3279496270081660342L;

	private final static String ICON_IMAGE_AVAILABLE = "navigator_ere_local.png";
	private final static String ICON_IMAGE_UNAVAILABLE = "navigator_ere_local_stopped.png";
	private static final String ICON_IMAGE_UNKNOWN = "NodeStatusUnknown.gif";
	public static final String NAME = "Internal Ere";

	private final static Color CONNECTION_FAILED = Color.GRAY;

	public static final String INTERNAL_TYPE = "Internal ERE";

	private InternalEreProxy myInternalEreProxy = null;

	public InternalEreNode(InternalEreProxy internalEreProxy) {
		myInternalEreProxy = internalEreProxy;
	}

	@Override
	public String toString() {
		return NAME + " (" + myInternalEreProxy.getType() + ")" ;
	}

	public boolean isEnabled() {
		return myInternalEreProxy.isEnabled();
	}

	/*
	 * This method should not be used; it always returns null.
	 */
	public NavigatorNodePropertiesInterface getPropertyModel() {
		return null;
	}

	public void cancel() {
		//Intentionally empty
	}

	public String getTitle() {
		return toString();
	}

	public void performNodeAction() {
		fetchRatingManager();
	}

	public void fetchRatingManager() {
		final ProgressDialog myDialog = new ProgressDialog("Fetching Rating Manager", "Fetching Rating Manager");

		// Since the progress dialog must be modal, we need to launch the fetch using another thread
		Thread work = new Thread(new Runnable(){
			public void run() {
				// Cleared at the start of every fetch, so an abort from an earlier fetch does not
				// stop this one.
				myInternalEreProxy.clearAbortRefresh();
				myDialog.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e) {
						myInternalEreProxy.abortRefresh();
					}
				});

				ProgressIndicator indicator = SynchronizedEDTProgressVisualizer.createThreadSafeProgressIndicator(myDialog, 1000);
				indicator.setInfo("Removing old");
				indicator.progressStart();
				EreProxyManager.getInstance().setProgressIndicator(indicator);

				// state 1: disabled
				if (getNodeState() == 1) {
					EDT.runLater(myDialog::dispose);
					return;
				}
				try {
					myInternalEreProxy.refreshRatingManagerDocument();
					myInternalEreProxy.getRatingManagerProxy();
				} catch (EreCommunicationException e) {
					// After a reported failure the thread still finishes the progress and disposes
					// the dialog.
					ExceptionUtil.handleException(e, "navigator", 2, "Failed to connect to internal ERE", true);
				}
				indicator.progressFinished();
				EDT.runLater(myDialog::dispose);
			}
		});
		// Started before setVisible because the modal dialog blocks this thread until the worker
		// disposes it.
		work.start();
		myDialog.setVisible(true);
	}

	public void saveNode() {
		// Passes the tree root, so the configuration of the whole tree is saved, not just this
		// node's.
		NavigatorConfigLoader.getInstance().saveNodeConfiguration((DefaultMutableTreeNode)getRoot());
	}


	public ImageIcon getNodeIcon(boolean expanded) {
		// State 0 shows the unknown icon, states 1 and 2 the stopped icon, and any other value the
		// available icon. getNodeColor greys out exactly states 1 and 2 to match.
		switch(getNodeState()){
		case 0:
			return RmaDefs.getImageIcon(ICON_IMAGE_UNKNOWN);
		case 1:
		case 2:
			return RmaDefs.getImageIcon(ICON_IMAGE_UNAVAILABLE);
		default:
			return RmaDefs.getImageIcon(ICON_IMAGE_AVAILABLE);
		}
	}

	public Color getNodeColor() {
		if (getNodeState() == 2 ||
				getNodeState() == 1) {
			return CONNECTION_FAILED;
		} else {
			return null;
		}
	}

	public int getNodeState() {
		return myInternalEreProxy.getConnectionState();
	}

	public String getNodeToolTip() {
		String myTooltip = "Node status: unknown";
		// Only states 1 and 4 get their own text. Every other value, including 0 and 2, reads
		// "unknown".
		switch(myInternalEreProxy.getConnectionState()){
		case 1:
			myTooltip = "Node status: disabled";
			break;
		case 4:
			myTooltip = "Node status: connected";
			break;
		}
		return myTooltip;
	}

	public String getConnectorType(){
		return myInternalEreProxy.getType();
	}

	public int compareTo(Object o) {
		// Should always be first in the list, so return very small value
		return -1;
	}

	public boolean isConnected() {
		// state 4: connected
		return getNodeState() == 4;
	}

	/*
	 * Intentionally empty.
	 */
	public void setNavigatorTree(NavigatorTree owner) {}

	/**
	 * Always a new default editor, because setNavigatorNodeEditorClass below ignores its argument.
	 */
	public ProxySettingsEditorInterface getNavigatorNodeEditor() {
		return new DefaultNavigatorNodeEditor();
	}

	public void setNavigatorNodeEditorClass(Class<?> navigatorNodeEditor) {}

	public boolean isMenuOn() {
		return true;
	}

	public AbstractEreProxy getProxy() {
		return myInternalEreProxy;
	}
}
