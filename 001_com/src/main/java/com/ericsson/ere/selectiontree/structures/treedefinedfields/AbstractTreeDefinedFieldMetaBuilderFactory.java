/*
 * Reads a fields XML element and turns each child element into a TreeDefinedFieldValue and a
 * name-keyed map of its AdditionalVar entries. Both are handed to the subclass hook
 * initTreeDefinedField, one call per field in document order. Fields whose ParameterType is
 * INTERNAL are also registered in the class repository unless a field of that name is already
 * defined. createTreeDefinedField does nothing here; a subclass that fills a data set from the
 * collected fields needs init to have run first.
 */
package com.ericsson.ere.selectiontree.structures.treedefinedfields;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.xml.XMLUtil;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class AbstractTreeDefinedFieldMetaBuilderFactory
    implements TreeDefinedFieldBuilderFactory
{
    @Override
    public void init(Element fields, ClassRepository repository)
    {
        // With a null fields element the hook is never called, so a subclass sees no fields at
        // all.
        if(fields == null)
            return;
        
        TreeDefinedFieldValue treeDefinedFieldValue;
        
        NodeList fieldsList = fields.getChildNodes();
        // Only element children are processed; whitespace text and comment nodes between tags are
        // skipped.
        for (int i = 0; i < fieldsList.getLength(); i++) {
            if(fieldsList.item(i).getNodeType() == Node.ELEMENT_NODE)
            {
                Element field = (Element) fieldsList.item(i);
                
                // Null is passed as the fallback for a missing attribute, so absent Name, DataType
                // or Default attributes reach TreeDefinedFieldValue as null.
                String nameAttr = XMLUtil.getAttributeFromElement(field, "Name", null);
                String dataTypeAttr = XMLUtil.getAttributeFromElement(field, "DataType", null);
                String defaultAttr = XMLUtil.getAttributeFromElement(field, "Default", null);
                
                treeDefinedFieldValue = new TreeDefinedFieldValue(repository, nameAttr, dataTypeAttr, defaultAttr);
                
                // add tree-defined field (if internal) to repository
                if("INTERNAL".equals(XMLUtil.getAttributeFromElement(field, "ParameterType", null)))
                {
                    addFieldToRepository(repository, nameAttr, field);
                }

                // A fresh map is made per field, so variables never carry over between fields; a
                // field without an Additional element gets an empty map.
                HashMap<String, TreeDefinedFieldAdditionalVar> vars = new HashMap<String, TreeDefinedFieldAdditionalVar>();
                
                // Only the first Additional child is read; any later ones are ignored.
                Element additional = XMLUtil.getFirstElementNamed("Additional", field);
                if(additional != null) 
                {
                    NodeList varList = additional.getChildNodes();
                    
                    for (int j = 0; j < varList.getLength(); j++)
                    {
                        Node item = varList.item(j);
                        
                        if(item.getNodeType() == Node.ELEMENT_NODE)
                        {
                            Element varElement = (Element) item;
                            
                            // Element children with any other name are skipped without error.
                            if(item.getNodeName().equals("AdditionalVar")) 
                            {
                                String varNameAttr = XMLUtil.getAttributeFromElement(varElement, "Name", null);
                                String varDataTypeAttr = XMLUtil.getAttributeFromElement(varElement, "DataType", null);
                                String varValueAttr = XMLUtil.getAttributeFromElement(varElement, "Value", null);
                                
                                TreeDefinedFieldAdditionalVar var = new TreeDefinedFieldAdditionalVar(	varNameAttr, 
                                                                                                        varDataTypeAttr, 
                                                                                                        varValueAttr);
                                
                                // A repeated variable name replaces the earlier entry, so the last
                                // AdditionalVar with that name wins.
                                vars.put(varNameAttr, var);
                            }
                        }
                    }
                }
                
                initTreeDefinedField(treeDefinedFieldValue, vars);
            }
        }
    }

    @Override
    public void createTreeDefinedField(DataSet dataset)
    {
    }

    protected void addFieldToRepository(ClassRepository repository, String name,
            Element element)
    {
        // The existence check keeps a repeated init, or two fields with the same name, from adding
        // the definition twice.
        if(repository.getFieldDefinitionByName(name) == null)
        {
            repository.addField(element);
        }
    }
    
    abstract protected void initTreeDefinedField(TreeDefinedFieldValue tdf, HashMap<String, TreeDefinedFieldAdditionalVar> vars);

}
