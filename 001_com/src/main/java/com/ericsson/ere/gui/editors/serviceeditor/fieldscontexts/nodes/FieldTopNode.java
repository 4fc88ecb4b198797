/*
 * Root node for a service's field definitions. It holds variables for the service name, created
 * and saved dates, description, comment, factory and migrator class names, and the field-name
 * separator. The constructor first asks the function manager whether multi-data-update is on for
 * the proxy. That flag decides whether the MDU filter factory variable exists and whether it is
 * read from and written to XML. All variables are created before init fills them from the
 * ServiceDefinition element, and the service and date variables are locked only after that.
 * createConfigurationElement writes the same values back as a ServiceDefinition element.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.simulator.SimulationFactory;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator;
import com.ericsson.ere.selectiontree.mdu.filter.MultiDataUpdateFilterFactory;
import com.ericsson.vareditor.document.ClassNameDocument;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Time;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.NodeListWrapper;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.documents.StringDocument;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FieldTopNode extends AbstractTreeNode
{
    /**
     * Labels are the keys used to find variables in myVarList through VarListUtil, so each must
     * stay unique within this node.
     */
    private static final String LBL_XML_MIGRATOR = "XML Migrator";
    private static final String LBL_MDU_FILTER_FACTORY = "MDU Filter Factory";
    private static final String LBL_SIM_FACTORY = "Simulation Factory";
    private static final String LBL_DATASET_FACTORY = "DataSet Factory";
    
    private static final String LBL_COMMENT = "Comment";
    private static final String LBL_DESCRIPTION = "Description";
    private static final String LBL_SAVED = "Saved";
    private static final String LBL_CREATED = "Created";
    private static final String LBL_SERVICE = "Service";
    /**
     * Public so other code can look up the separator variable by its label.
     */
    public static final String LBL_SEPARATOR = "Separator";

    /**
     * Tag names read by init and written by createConfigurationElement; both sides must use the
     * same constants for a saved file to load again.
     */
    private static final String TAG_SERVICE_DEFINITION = "ServiceDefinition";
    private static final String TAG_CREATED_DATE = "CreatedDate";
    private static final String TAG_SAVED_DATE = "SavedDate";
    private static final String TAG_DESCRIPTION = "Description";
    private static final String TAG_DATASET_FACTORY = "DataSetFactory";
    private static final String TAG_SIMULATION_FACTORY = "SimulationFactory";
    private static final String TAG_FILTER_FACTORY = "MDUFilterFactory";
    private static final String TAG_MIGRATOR = "Migrator";

    private static final String ATT_SERVICE = "Service";
    private static final String ATT_DATE = "date";
    private static final String ATT_CLASS = "class";
    /**
     * Attribute read from the Fields child element when building the separator variable.
     */
    public static final String ATT_SEPARATOR = "Separator";
    
    public static final String DEFAULT_SEPARATOR = ".";
    
    private static final ImageIcon ICON = RmaDefs.getImageIcon("navigator_service.png");
    
    /**
     * Set once in the constructor, before any variables are built, and read by both init and
     * createConfigurationElement.
     */
    private boolean myIsMDUTurnedOn;
    
    /**
     * A null proxy gives false without querying the function manager; otherwise the result is true
     * only when the MULTI_DATA_UPDATE state for a context built from the proxy is ON.
     */
    private boolean isMDUTurnedOn(ServiceProxy proxy)
    {
        if (proxy == null)
        {
            return false;
        }
        
        FunctionContext context = FunctionContext.build().withProxy(proxy).get();
        FunctionState state = FunctionManagerImpl.getInstance()
            .getStateForFunction(FunctionToken.MULTI_DATA_UPDATE, context);
        
        return (state.getState() == FunctionState.State.ON);
    }

    public FieldTopNode(ServiceProxy proxy, Element node)
    {
        myIsMDUTurnedOn = isMDUTurnedOn(proxy);
        
        // These three variables are kept in locals so they can be made read-only after init has
        // filled them.
        Variable service = new StringVariable(LBL_SERVICE, "");
        Variable createdDate = new DateAndTimeVariable(LBL_CREATED, DateAndTimeVariable.Content.DATE_TIME);
        Variable savedDate = new DateAndTimeVariable(LBL_SAVED, DateAndTimeVariable.Content.DATE_TIME);
        
        myVarList.add(service);
        myVarList.add(createdDate);
        myVarList.add(savedDate);
        myVarList.add(new MultilineStringVariable(LBL_DESCRIPTION, ""));
        myVarList.add(new MultilineStringVariable(LBL_COMMENT, ""));
        
        // The DataSet and Simulation factory rules disallow an empty name, while the MDU filter
        // and migrator rules allow one; createConfigurationElement omits those two elements when
        // they are empty.
        myVarList.add(new StringVariable(LBL_DATASET_FACTORY, "",
            new ClassNameDocument(
                ClassNameDocument.ClassRules.defaultRules()
                    .andDisallowEmptyName()
                    .andRequireEmptyConstructor()
                    .andRequireSuperTypes(DataSetFactory.class))));
        
        myVarList.add(new StringVariable(LBL_SIM_FACTORY, "",
            new ClassNameDocument(
                ClassNameDocument.ClassRules.defaultRules()
                    .andDisallowEmptyName()
                    .andRequireEmptyConstructor()
                    .andRequireSuperTypes(SimulationFactory.class))));
        
        // When MDU is off this variable never exists, so init skips reading its tag.
        if(myIsMDUTurnedOn)
        {
            myVarList.add(new StringVariable(LBL_MDU_FILTER_FACTORY, "",
                new ClassNameDocument(
                    ClassNameDocument.ClassRules.defaultRules()
                        .andRequireEmptyConstructor()
                        .andRequireSuperTypes(MultiDataUpdateFilterFactory.class))));
        }
        
        myVarList.add(new StringVariable(LBL_XML_MIGRATOR, "",
            new ClassNameDocument(
                ClassNameDocument.ClassRules.defaultRules()
                    .andRequireEmptyConstructor()
                    .andRequireSuperTypes(SelectionTreeNodeMigrator.class))));
        
       // The separator comes from the Separator attribute of the first Fields child, with "."
       // passed as the default; if there is no Fields element it stays ".".
       String separator = "."; //default separator: "."
       if (XMLUtil.getFirstElementNamed("Fields", node) != null)  
           separator = XMLUtil.getAttributeFromElement(XMLUtil.getFirstElementNamed("Fields", node),ATT_SEPARATOR,".");
       

        myVarList.add(new StringVariable(LBL_SEPARATOR, separator, new StringDocument(false)));

        // Must follow every myVarList.add, because init finds each variable by its label.
        init(node);
        
        service.setAllowEdit(false);
        createdDate.setAllowEdit(false);
        savedDate.setAllowEdit(false);
    }
    
    /**
     * Reads the current value of the separator variable, including any edit made in the editor.
     */
    public String getSeparator()
    {
      return VarListUtil.getStringValueForName(myVarList, LBL_SEPARATOR);
    }
      
    public void setSeparator(String aSeparator)
    {
      Variable   vMe = VarListUtil.getVariableForName(myVarList, LBL_SEPARATOR);
      vMe.setValue(aSeparator);
    }
    
    /**
     * Service is read from the node itself, while the other values come from its direct children.
     * Every comment child is joined into the Comment variable with newlines, so comments "a" and
     * "b" become "a\nb", and no comments give an empty string.
     */
    private void init(Node aNode)
    {
        NodeList childNodes = aNode.getChildNodes();
        
        // The node is wrapped as a one-item list so the tag lookup runs against the node itself
        // rather than its children.
        setVariableValue(LBL_SERVICE, TAG_SERVICE_DEFINITION, NodeListWrapper.wrapNode(aNode), ATT_SERVICE, null);
        setVariableValue(LBL_CREATED, TAG_CREATED_DATE, childNodes, ATT_DATE, null);
        // Only the saved date is parsed into a Time; the created date is stored as the raw
        // attribute string.
        setVariableValue(LBL_SAVED, TAG_SAVED_DATE, childNodes, ATT_DATE, DataType.TIME);
        setVariableValue(LBL_DESCRIPTION, TAG_DESCRIPTION, childNodes, null, null);
        setVariableValue(LBL_DATASET_FACTORY, TAG_DATASET_FACTORY, childNodes, ATT_CLASS, null);
        setVariableValue(LBL_SIM_FACTORY, TAG_SIMULATION_FACTORY, childNodes, ATT_CLASS, null);
        setVariableValue(LBL_XML_MIGRATOR, TAG_MIGRATOR, childNodes, ATT_CLASS, null);
        
        if(myIsMDUTurnedOn)
        {
            setVariableValue(LBL_MDU_FILTER_FACTORY, TAG_FILTER_FACTORY, childNodes, ATT_CLASS, null);
        }
        
        StringBuilder b = new StringBuilder();
        for(Node commentNode : new NodeListIterable(childNodes, Node.COMMENT_NODE))
        {
            if(b.length() > 0)
            {
                b.append("\n");
            }
            b.append(commentNode.getNodeValue());
        }
        
        VarListUtil.getVariableForName(myVarList, LBL_COMMENT).setValue(b.toString());
        
    }
    
    /**
     * An unparsable string falls back to the type's default instance, so the variable never
     * receives null from here.
     */
    private Object parseValue(String s, DataType dt)
    {
        Object value = dt.parseValue(s);
        return value != null ? value : dt.createDefaultInstance();
    }
    
    /**
     * A missing element leaves the variable at its constructor default. A null attr means the
     * element's text content is used; otherwise the attribute value is used, which DOM returns as
     * an empty string when the attribute is absent.
     */
    private void setVariableValue(String label, String tag, NodeList nl, String attr, DataType dataType)
    {
        Element e = XMLUtil.getNamedElement(tag, nl);
        if(e != null)
        {
            String value = attr != null ? e.getAttribute(attr): e.getTextContent();
            Variable v = VarListUtil.getVariableForName(myVarList, label);
            if(dataType != null)
            {
                Object obj = parseValue(value, dataType);
                v.setValue(obj);
            }
            else
            {
                v.setValue(value);
            }
        }
    }
    
    /**
     * A null time is ignored, keeping the existing saved date.
     */
    public void setSavedDate(Time aTime)
    {
        if(aTime != null)
        {
            VarListUtil.getVariableForName(myVarList, LBL_SAVED).setValue(aTime);
        }
    }

    /**
     * Children are written in this order: CreatedDate, SavedDate, Description, DataSetFactory,
     * SimulationFactory, MDUFilterFactory only when MDU is on and the name is set, Migrator only
     * when set, and last a comment node.
     */
    @Override
    protected Element createConfigurationElement(Document doc)
    {
        Element e = doc.createElement(TAG_SERVICE_DEFINITION);
        e.setAttribute(ATT_SERVICE, getVariableString(LBL_SERVICE));
        
        e.appendChild(
            createElementWithAttribute(doc, TAG_CREATED_DATE, ATT_DATE, getVariableString(LBL_CREATED)));
        
        e.appendChild(
            createElementWithAttribute(doc, TAG_SAVED_DATE, ATT_DATE, getVariableString(LBL_SAVED)));
        
        Element desc = doc.createElement(TAG_DESCRIPTION);
        desc.setTextContent(getVariableString(LBL_DESCRIPTION));
        e.appendChild(desc);
        
        e.appendChild(
            createElementWithAttribute(doc, TAG_DATASET_FACTORY, ATT_CLASS, getVariableString(LBL_DATASET_FACTORY)));
        
        e.appendChild(
            createElementWithAttribute(doc, TAG_SIMULATION_FACTORY, ATT_CLASS, getVariableString(LBL_SIM_FACTORY)));
        
        String filterFactory = getVariableString(LBL_MDU_FILTER_FACTORY);
        if(myIsMDUTurnedOn && !StringUtil.isEmptyString(filterFactory))
        {
            e.appendChild(
                createElementWithAttribute(doc, TAG_FILTER_FACTORY, ATT_CLASS, filterFactory));
        }
        
        String xmlMigrator = getVariableString(LBL_XML_MIGRATOR);
        if(!StringUtil.isEmptyString(xmlMigrator))
        {
            e.appendChild(createElementWithAttribute(doc, TAG_MIGRATOR, ATT_CLASS, xmlMigrator));
        }
        
        // The whole Comment text becomes one XML comment node; init reads a single node back
        // unchanged, so the text survives a save and reload.
        e.appendChild(doc.createComment(getVariableString(LBL_COMMENT)));

        return e;
    }
    
    /**
     * Returns the value's string form through VarListUtil, looked up by label.
     */
    private String getVariableString(String label)
    {
        return VarListUtil.getValueStringForName(myVarList, label);
    }
    
    private Node createElementWithAttribute(Document doc, String tagName, String attrName, String attrValue)
    {
        Element e = doc.createElement(tagName);
        e.setAttribute(attrName, attrValue);
        return e;
    }

    @Override
    public ImageIcon getNodeIcon(boolean expanded)
    {
        return ICON;
    }
    
    /**
     * The node's name is the service name read from the ServiceDefinition element.
     */
    @Override
    public String getName()
    {
        return getVariableString(LBL_SERVICE);
    }
    
    @Override
    public String toString()
    {
        return "Service (" + getVariableString(LBL_SERVICE) + ')';
    }
}
