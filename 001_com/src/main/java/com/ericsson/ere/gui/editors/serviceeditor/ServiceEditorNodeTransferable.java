/*
 * Wraps a single tree node for AWT data transfer and offers it under exactly one flavor, which
 * passes the object reference within the same JVM.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * A {@link Transferable} implementation used to transfer {@link AbstractTreeNode} objects.
 */
public class ServiceEditorNodeTransferable implements Transferable {

	/**
	 * The local objectref MIME type makes the transfer hand over this node object itself rather
	 * than a serialized copy.
	 */
	public static final DataFlavor NODE_FLAVOR = new DataFlavor("application/x-java-jvm-local-objectref;class=" + AbstractTreeNode.class.getName(), "Service editor node");
	
	private AbstractTreeNode myNode;

	
	
	public ServiceEditorNodeTransferable(AbstractTreeNode node) {
		myNode = node;
	}



	@Override
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {

		// Compares by identity, so an equal DataFlavor built elsewhere throws here; callers must
		// pass this constant.
		if (flavor == NODE_FLAVOR) {
			return myNode;
		} else {
			throw new UnsupportedFlavorException(flavor);
		}
	}

	@Override
	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { NODE_FLAVOR };
	}

	@Override
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return flavor == NODE_FLAVOR;
	}

}
