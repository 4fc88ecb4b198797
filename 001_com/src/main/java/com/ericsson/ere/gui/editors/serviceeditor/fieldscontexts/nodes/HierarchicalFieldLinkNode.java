/*
 * Represents a link to a hierarchical field node in the context tree. It can be built from XML
 * attributes, where the target name comes from the Name attribute with "[Unnamed]" as fallback, or
 * directly from an existing HierarchicalFieldNode. Both constructors hand the target to the base
 * link class and then add a read-only Name variable. Saving writes a FieldStructure element with
 * that name. Resolving looks the name up in the fields model reached through the context model,
 * and a Name change on the target refreshes the variable.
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

public class HierarchicalFieldLinkNode extends CommonLinkNode<HierarchicalFieldNode>
{
    public static final String TAG_FIELD_STRUCTURE = "FieldStructure";
    private static final String ATTR_NAME = "Name";

    /**
     * Loaded once and shared by every instance; the expanded flag does not change it.
     */
    private static ImageIcon myIcon = RmaDefs.getImageIcon("cubes_blue_link.png");
    
    /**
     * Read-only copy of the target name, updated by onTargetChange.
     */
    private Variable myName;
    
    public HierarchicalFieldLinkNode(NamedNodeMap attributes)
    {
        super(extractTargetName(attributes));
        
        initVariables();
    }
    
    /**
     * Returns "[Unnamed]" when the Name attribute is absent, so the base class is always given a
     * name string.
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

    public HierarchicalFieldLinkNode(HierarchicalFieldNode aLinkObject)
    {
        super(aLinkObject);
        initVariables();
    }
    
    /**
     * Runs after the base constructor, so the variable starts with whatever getName returns at
     * that point.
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
        // Only the target's name is written; the link's target is found again by that name when
        // the file is loaded.
        Element e = doc.createElement(TAG_FIELD_STRUCTURE);
        e.setAttribute(ATTR_NAME, getName());
        return e;
    }
    
    @Override
    public ImageIcon getNodeIcon(boolean expanded)
    {
        return myIcon;
    }

    @Override
    protected HierarchicalFieldNode resolveTarget(DefaultTreeModel model, String name)
    {
        // The model must be a ContextDefinitionTreeModel; another model type fails this cast with
        // a ClassCastException.
        ContextDefinitionTreeModel cmodel = (ContextDefinitionTreeModel)model;
        FieldsDefinitionTreeModel fieldsModel = cmodel.getFieldsModel();
        
        // The same findField used for plain fields is used here; a null result passes through, but
        // a plain field node found under this name throws ClassCastException.
        return (HierarchicalFieldNode)fieldsModel.findField(name);
    }
    
    @Override
    protected void onTargetChange(String propertyName)
    {
        // Only a Name change on the target is relevant; other property changes are ignored.
        if(ATTR_NAME.equals(propertyName))
        {
            myName.setValue(getName());
        }
    }
    
}
