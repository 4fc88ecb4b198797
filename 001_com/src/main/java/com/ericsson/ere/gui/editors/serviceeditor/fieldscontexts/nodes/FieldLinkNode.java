/*
 * Represents a link to a field node in the context tree. It can be built from an XML element's
 * attributes, where the target name comes from the Name attribute, or directly from an existing
 * FieldNode. Either way, the target goes to the base link class and a read-only Name variable is
 * added to the node's variable list. Saving writes a Field element carrying that name. Resolving
 * looks the name up in the fields model reached through the context model. A Name change on the
 * target refreshes the displayed variable.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.ContextDefinitionTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.FieldsDefinitionTreeModel;

import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class FieldLinkNode extends CommonLinkNode<FieldNode>
{
    public static final String TAG_FIELD = "Field";
    static final String ATTR_NAME = "Name";

    /**
     * Loaded once and shared by every instance, whatever the expanded state.
     */
    private static ImageIcon myIcon = RmaDefs.getImageIcon("cube_blue_link.png");
    
    /**
     * Read-only mirror of the target name, kept current by onTargetChange.
     */
    private Variable myName;
    
    public FieldLinkNode(NamedNodeMap attributes)
    {
        super(extractTargetName(attributes));
        
        initVariables();
    }
    
    /**
     * Falls back to "[Unnamed]" when the element has no Name attribute, so the base class is
     * always given a name string.
     */
    private static String extractTargetName(NamedNodeMap attributes)
    {
        String name = "[Unnamed]";
        Node nameNode = attributes.getNamedItem(ATTR_NAME);
        if(nameNode != null)
        {
            name = nameNode.getNodeValue();
        }
        return name;
    }

    public FieldLinkNode(FieldNode aLinkObject)
    {
        super(aLinkObject);
        initVariables();
    }
    
    /**
     * Runs after the base constructor, so the Name variable starts with whatever getName returns
     * at that point.
     */
    private void initVariables()
    {
        myName = new StringVariable(ATTR_NAME, getName());
        myName.setAllowEdit(false);
        
        myVarList.add(myName);
    }

    @Override
    public String getName()
    {
        return myTargetName;
    }
    
    @Override
    protected Element createConfigurationElement(Document doc)
    {
        Element e = doc.createElement(TAG_FIELD);
        e.setAttribute(ATTR_NAME, getName());
        return e;
    }
    
    @Override
    public ImageIcon getNodeIcon(boolean expanded)
    {
        return myIcon;
    }

    @Override
    protected FieldNode resolveTarget(DefaultTreeModel model, String name)
    {
        // The model must be a ContextDefinitionTreeModel; any other model fails this cast with a
        // ClassCastException.
        ContextDefinitionTreeModel cmodel = (ContextDefinitionTreeModel)model;
        FieldsDefinitionTreeModel fieldsModel = cmodel.getFieldsModel();
        
        // A null result passes through the cast; a found node that is not a FieldNode throws
        // ClassCastException.
        return (FieldNode)fieldsModel.findField(name);
    }
    
    @Override
    protected void onTargetChange(String propertyName)
    {
        // Only a Name change affects this node; other target properties are ignored.
        if(ATTR_NAME.equals(propertyName))
        {
            myName.setValue(getName());
        }
    }
    
}
