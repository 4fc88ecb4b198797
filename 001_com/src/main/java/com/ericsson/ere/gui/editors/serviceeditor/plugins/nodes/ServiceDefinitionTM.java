/*
 * Models the service root of the plugin tree. It holds only a read-only service name, read from
 * the Service attribute of the given element, and saves itself as a ServiceDefinition element
 * carrying that name.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class ServiceDefinitionTM extends AbstractPluginTM {

    private static final String TAG_ServiceDefinition = "ServiceDefinition";
    private static final String ATT_Service = "Service";
    private static final String ICON = "navigator_service.png";

    private static final String LABEL_SERVICE_NAME = "Service name";

    public ServiceDefinitionTM(Element aNode) {
        // No tag or name repository is passed, and the setupVarList override here does not call
        // the base version, so the service-name variable is the only one it adds.
        super(null, null);
        init(aNode);
    }

    @Override
    protected void setupVarList(
            CountedObjectRepository<String> nameRepository) {
        Variable serviceVar = new StringVariable(LABEL_SERVICE_NAME, "");
        serviceVar.setAllowEdit(false);
        myVarList.add(serviceVar);
    }

    private void init(Element aNode) {
        NamedNodeMap attributes = null;

        // An element without attributes leaves the service name at its empty default.
        if (aNode.hasAttributes()) {
            attributes = aNode.getAttributes();

            String serviceStr = attributes.getNamedItem(ATT_Service)
                    .getNodeValue();

            Variable v = VarListUtil
                    .getVariableForName(myVarList, LABEL_SERVICE_NAME);
            v.setValue(serviceStr);
        }
    }

    @Override
    public String toString() {
        // The tree label is always "Service"; the actual service name comes from getName.
        return "Service";
    }

    @Override
    protected Element createConfigurationElement(Document doc) {
        // Built directly rather than through the base class, so only the Service attribute is
        // written.
        Element e = doc.createElement(TAG_ServiceDefinition);
        e.setAttribute(ATT_Service, getName());
        return e;
    }

    @Override
    protected ImageIcon getNodeIcon(boolean expanded) {
        return RmaDefs.getImageIcon(ICON);
    }

    @Override
    public boolean isNodeValid() {
        // Checks direct children only; a problem deeper down counts only if that child's own check
        // reports it. A node with no children is valid.
        for (int i = 0; i < getChildCount(); i++) {
            if (!((AbstractPluginTreeNode) getChildAt(i)).isNodeValid())
                return false;
        }
        return true;
    }

    @Override
    public String getAlias() {
        return "";
    }

    @Override
    public String getName() {
        return getVariableString(LABEL_SERVICE_NAME);
    }

}
