/*
 * Tree node for one service, backed by a ServiceProxy, that exposes the service name and its
 * definition and condition file names as a label, tooltip and one-line XML element. Opening hands
 * the proxy to OpenServiceTask. Deleting first asks the service list proxy, reached through the
 * rating manager proxy, to delete the service and only then detaches the node, showing an
 * information dialog if anything throws. createFileRef fills the two file-name variables of an
 * editor table model from the service name entered there.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.gui.navigator.nodes.task.OpenServiceTask;
import com.ericsson.ere.gui.navigator.nodes.visitor.Visitable;
import com.ericsson.ere.gui.navigator.nodes.visitor.Visitor;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class ServiceNode extends AbstractNavigatorNode implements Visitable, DeletableNode {
	public static final String ICON = "navigator_service.png";
	private ServiceProxy myServiceProxy = null;
	public static final String NODE_TYPE = ServiceNode.class.getSimpleName();
	public static final String TAG_SERVICEDEFINITION = "ServiceDefinition";
	public static final String TAG_SETTING = "Settings";

	public ServiceNode(ServiceProxy serviceProxy) {
		super();
		// With isNew false, cancel leaves the node in the tree unless isNew is set to true again
		// later.
		isNew = false;
		myServiceProxy = serviceProxy;
	}

	public String getXML() {
		return "<Service" + createAttribute("Name", getName())
				+ createAttribute("DefinitionFile", getDefinitionFileRef())
				+ createAttribute("ConditionLeafClassFile", getConditionFileRef()) + "/>";
	}

	public String getName() {
		return myServiceProxy.getName();
	}

	public String getDefinitionFileRef() {
		return myServiceProxy.getServiceDefinitionFileName();
	}

	public String getConditionFileRef() {
		return myServiceProxy.getServiceConditionFileName();
	}

	@Override
	public String toString() {
		return myServiceProxy.getName();
	}

	@Override
	public void performNodeAction() {
		OpenServiceTask pt = new OpenServiceTask(myServiceProxy);
		pt.openService();
	}

	@Override
	public void cancel() {
		if (isNew && (DefaultMutableTreeNode) getParent() != null) {
			((DefaultMutableTreeNode) getParent()).remove(this);
		}
	}

	@Override
	public void newNode(String type) {
		// Only NODE_TYPE is handled and other types are ignored; the new node shares this node's
		// proxy and goes directly after it, e.g. from index 2 to index 3. A parent is required.
		if (type.equals(NODE_TYPE)) {
			ServiceNode newNode = new ServiceNode(myServiceProxy);
			DefaultMutableTreeNode aParent = (DefaultMutableTreeNode) getParent();
			aParent.insert(newNode, aParent.getIndex(this) + 1);
		}
	}

	@Override
	public String getTitle() {
		return toString();
	}

	@Override
	public void deleteNode() {
		try {
			// The proxy deletion runs first, so if it throws, the node stays in the tree and the
			// dialog shows the exception message.
			myServiceProxy.getRatingManagerProxy().getServiceListProxy().deleteService(myServiceProxy);
			((DefaultMutableTreeNode) getParent()).remove(this);
		} catch (Exception e) {
			String msg = "Can not delete the selected service '" + getName() + "'\nReason : " + e.getMessage();
			DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(),
					"Problem deleting Service " + getName(), msg);
		}
	}

	@Override
	public ImageIcon getNodeIcon(boolean expanded) {
		return RmaDefs.getImageIcon(ICON);
	}

	@Override
	public String getNodeToolTip() {
		return "Service : <b>" + getName() + "</b>\n" + "Service definition file" + " : "
				+ getDefinitionFileRef() + "\n" + "Service condition file" + " : " + getConditionFileRef();
	}

	public void createFileRef(VarTableModel model) {
		// E.g. Name "My Service" sets "My_Service_Definition" and "My_Service_Condition"; the
		// model is expected to hold variables with the two file labels.
		String serviceName = VarListUtil.getValueStringForName(model.getData(), "Name");
		String definitionRef = fixFileName(serviceName) + "_Definition";
		String conditionRef = fixFileName(serviceName) + "_Condition";
		Variable definitionRefVar = VarListUtil.getVariableForName(model.getData(), "Service definition file");
		Variable conditionRefVar = VarListUtil.getVariableForName(model.getData(), "Service condition file");

		definitionRefVar.setValue(definitionRef);
		conditionRefVar.setValue(conditionRef);

	}

	private static String fixFileName(String value) {
		// Only spaces are replaced; every other character is kept as is.
		return value.replace(' ', '_');
	}

	@Override
	public void accept(Visitor visitor) {
		// Only this node is visited; none of its children are passed to the visitor.
		visitor.visit(this);
	}

	@Override
	public AbstractEreProxy getProxy() {
		return myServiceProxy;
	}
}
