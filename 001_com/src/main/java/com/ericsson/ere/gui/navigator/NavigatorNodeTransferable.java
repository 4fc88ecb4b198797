package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.tree.TreePath;

/**
 * Carries a tree path for drag and drop, with a legacy flavor that delivers the path as a string.
 */
public class NavigatorNodeTransferable implements Transferable {

	/**
	 * @deprecated use {@link #NAVIGATOR_TREE_PATH_FLAVOR}
	 */
	@Deprecated
	public static final DataFlavor NAVIGATOR_NODE_FLAVOR = new DataFlavor(AbstractNavigatorNode.class, "NavigatorNode");

	public static final DataFlavor NAVIGATOR_TREE_PATH_FLAVOR = new DataFlavor(
			"application/x-java-jvm-local-objectref;class=javax.swing.tree.TreePath",
			"Tree Path");

	/**
	 * The legacy flavor comes first, so receivers asking in order get the string form.
	 */
	private DataFlavor[] flavors = new DataFlavor[] { NAVIGATOR_NODE_FLAVOR, NAVIGATOR_TREE_PATH_FLAVOR };

	// the transfered data is a string, representing the path to the
	// field node
	private String data;
	private TreePath myPath;

	/**
	 * use {@link #NavigatorNodeTransferable(TreePath)}
	 */
	public NavigatorNodeTransferable(String data) {
		this.data = data;
	}

	public NavigatorNodeTransferable(TreePath path) {
		myPath = path;
	}

	@Override
	public Object getTransferData(DataFlavor fl) throws UnsupportedFlavorException, IOException {
		// Flavors are compared by identity, so only these exact constants match.
		if (fl == NAVIGATOR_NODE_FLAVOR) {
			// the legacy flavor delivers the path as a string
			return myPath == null ? data : NavigatorTree.pathToString(myPath);
		} else if (fl == NAVIGATOR_TREE_PATH_FLAVOR) {
			// A string-only transferable has no path, and failing here lets the receiver fall back
			// to the legacy flavor.
			if (myPath == null) {
				// Do not return data, another NAVIGATOR_NODE_FLAVOR in flavors.
				// Let System select another available flavor.
				throw new IOException("Tree path data not available.");
			}

			return myPath;
		} else {
			throw new UnsupportedFlavorException(fl);
		}
	}

	@Override
	public DataFlavor[] getTransferDataFlavors() {
		return flavors;
	}

	@Override
	public boolean isDataFlavorSupported(DataFlavor fl) {
		for (int i = 0; i < flavors.length; i++) {
			if (flavors[i].equals(fl)) {
				return true;
			}
		}
		return false;
	}
}
