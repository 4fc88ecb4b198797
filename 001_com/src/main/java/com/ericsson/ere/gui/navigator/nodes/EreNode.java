/*
 * Navigator node for a remote ERE reached through an EreProxy. Its icon, colour and tooltip are
 * worked out from the proxy's connection state on every call. The node action connects first:
 * connectToERE shows a modal ProgressDialog while a ConnectWorker thread refreshes the rating
 * manager document and builds the proxy structure. The tree then expands the rating-period nodes
 * and registers the proxy's custom popup menus. If a node was marked with removeAtCancel,
 * cancelling it detaches it from its parent.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.integration.connector.CanceledEreLoginException;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.connector.http.NavigatorMenuBuilder;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class EreNode extends AbstractNavigatorNode implements EditablePropertiesInterface, NavigatorNodeInterface, Comparable<AbstractNavigatorNode>, DeletableNode {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -6645564761635100856L;

	static final String ICON_IMAGE_AVAILABLE = "navigator_ere_remote.png";
	static final String ICON_IMAGE_UNAVAILABLE = "navigator_ere_remote_stopped.png";
	static final String ICON_IMAGE_UNKNOWN = "NodeStatusUnknown.gif";

	static final String PAR_NAME = "Name";

	public static final String ATTR_TYPE = "type";
	static final Color CONNECTION_FAILED = Color.GRAY;

	private String myName = "EreNode";

	private EreProxy myEreProxy = null;

	String myType = null;

	/**
	 * Only removeAtCancel() sets this here. Once it is set, cancel() removes the node from its
	 * parent, which must not be null.
	 */
	boolean removeAtCancel = false;

	public EreNode(EreProxy someEreProxy) {
		myEreProxy = someEreProxy;
	}

	public String toString() {
		return myEreProxy.getName() + " (" + myEreProxy.getType() + ")";
	}

	public EditablePropertiesInterface getPropertyOwner() {
		return this;
	}

	public void removeAtCancel() {
		this.removeAtCancel = true;
	}

	public void cancel() {
		if (this.removeAtCancel) {
			((DefaultMutableTreeNode) getParent()).remove(this);
		}
	}

	public String getTitle() {
		return toString();
	}

	public void performNodeAction() {
		// Because the dialog is modal, connectToERE returns only after the worker disposes it. So
		// expansion and menu registration run after the fetch has ended, whether it succeeded,
		// failed, was aborted or was skipped.
		connectToERE(myEreProxy);
		myOwner.expandRatingPeriodNode(this);
		NavigatorMenuBuilder navMenuBuilder = myEreProxy.getNavigatorMenuBuilderForNavigatorTree(myOwner);
		navMenuBuilder.registerCustomPopupMenus(myOwner);
	}

	public static void connectToERE(final EreProxy ereProxy) {
		final ProgressDialog dialog = new ProgressDialog("Fetching Rating Manager", "Fetching Rating Manager");

		// The abort flag is cleared before the listener is attached and the worker starts, so an
		// abort left over from an earlier fetch does not stop this one. The dialog's action event
		// sets the flag again.
		ereProxy.clearAbortRefresh();
		dialog.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				ereProxy.abortRefresh();
			}
		});

		// Since the progress dialog must be modal, we need to launch the fetch using another thread
		Thread work = new Thread(new ConnectWorker(ereProxy, dialog));
		// The worker is started before setVisible because a modal setVisible(true) does not return
		// until the dialog is disposed, and the worker does that through EDT.runLater.
		work.start();
		dialog.setVisible(true);
	}

	public ImageIcon getNodeIcon(boolean expanded) {
		// INITIATED shows the unknown icon, OFFLINE the stopped icon, and every other state the
		// available icon.
		switch(getNodeState(myEreProxy)){
		case EreProxy.INITIATED:
			return RmaDefs.getImageIcon(ICON_IMAGE_UNKNOWN);
		case EreProxy.OFFLINE:
			return RmaDefs.getImageIcon(ICON_IMAGE_UNAVAILABLE);
		default:
			return RmaDefs.getImageIcon(ICON_IMAGE_AVAILABLE);
		}
	}

	public Color getNodeColor() {
		if (getNodeState(myEreProxy) == EreProxy.OFFLINE) {
			return CONNECTION_FAILED;
		} else {
			return null;
		}
	}

	public String getNodeToolTip() {
		String myTooltip = "Node status: unknown";
		// Only DISABLED and CONNECTED have their own text. OFFLINE, INITIATED and any other state
		// read "unknown", even though getNodeIcon shows different icons for them.
		switch(myEreProxy.getConnectionState()){
		case EreProxy.DISABLED:
			myTooltip = "Node status: disabled";
			break;
		case EreProxy.CONNECTED:
			myTooltip = "Node status: connected";
			break;
		}
		return myTooltip;
	}


	public int compareTo(AbstractNavigatorNode o) {
		// Against an InternalEreNode this node always sorts after. Two EreNodes compare by myType
		// and then by myName. Any other node type throws ClassCastException.
		if(o instanceof InternalEreNode){
			return 1;
		}else if (o instanceof EreNode) {
			EreNode c = (EreNode) o;

			int compare = myType.compareTo(c.myType);
			if (compare == 0) {
				compare = myName.compareTo(c.myName);
			}
			return compare;
		}
		throw new ClassCastException("Compare failed. " + o.getClass() + " is not an EreNode instance");
	}


	public boolean isConnected() {
		return getNodeState(myEreProxy) == EreProxy.CONNECTED;
	}

	/**
	 * Static so that connectToERE and ConnectWorker can read a proxy's state without a node
	 * instance.
	 */
	public static int getNodeState(EreProxy ereProxy) {
		return ereProxy.getConnectionState();
	}

	/*
	 * Intentionally empty.
	 */
	public void setNavigatorTree(NavigatorTree owner) {
	}

	public EreProxy getEreProxy() {
		return myEreProxy;
	}

	public boolean isMenuOn() {
		return true;
	}

	public AbstractEreProxy getProxy() {
		return myEreProxy;
	}

	public boolean isSuccessful() {
		return true;
	}

	private static class ConnectWorker implements Runnable {

		private EreProxy myProxy;
		private ProgressDialog myDialog;

		private ConnectWorker(EreProxy proxy, ProgressDialog dialog) {
			myProxy = proxy;
			myDialog = dialog;
		}

		public void run() {
			// The thread-safe indicator is registered with EreProxyManager before the DISABLED
			// check. Even a disabled proxy therefore replaces the manager's current indicator.
			ProgressIndicator indicator = SynchronizedEDTProgressVisualizer.createThreadSafeProgressIndicator(myDialog);
			indicator.setInfo("Removing old");
			indicator.progressStart();

			EreProxyManager.getInstance().setProgressIndicator(indicator);

			// A DISABLED proxy skips the fetch. The dialog is still disposed on the EDT so that
			// the blocked caller of setVisible returns, but progressFinished is not called on this
			// path.
			if (EreNode.getNodeState(myProxy) == EreProxy.DISABLED) {
				EDT.runLater(myDialog::dispose);
				return;
			}

			try {
				indicator.progressIncrement();
				indicator.setInfo("Refreshing Rating Manager");
				myProxy.refreshRatingManagerDocument();
				indicator.progressIncrement();
				indicator.setInfo("Building Proxy Structure");
				myProxy.getRatingManagerProxy();
			} catch (CanceledEreLoginException e) {
				// Do nothing, just stop
			} catch (EreCommunicationException e) {
				// A communication failure caused by a cancelled login is ignored, just like a
				// direct CanceledEreLoginException. Other failures are reported. Both paths then
				// finish the progress and dispose the dialog.
				if (!(e.getCause() instanceof CanceledEreLoginException))
					ExceptionUtil.handleException(e, "ereProxyStructure", 1, "Could not connect to the remote ERE", true);
			}
			indicator.progressFinished();
			EDT.runLater(myDialog::dispose);
		}
	}
}
