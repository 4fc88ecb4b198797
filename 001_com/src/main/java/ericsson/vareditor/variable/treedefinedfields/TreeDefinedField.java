package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.xml.Entities;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.documents.StringDocument;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.RangeVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFDropDownVariable;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Represents a tree defined field. In addition to the name and data type
 * this can also include additional variables, additional type information,
 * a default value and an input restriction (range/enumeration).
 */
public final class TreeDefinedField implements Cloneable
{
    private ClassRepository myClassRepository;

    private transient VarTableModel myTableModel;

    private enum InputRestrictionType
    {
        NONE,
        RANGE,
        ENUMERATION
    }

    /**
     * Two shared selector variables exist because string-like types may only offer NONE or
     * ENUMERATION, while other types may also offer RANGE. Both are created once per instance, and
     * their value is overwritten each time one is selected.
     */
    private Variable myInputRestrictionNoRangeVariable = createInputRestrictionTypeVariable(EnumSet.of(InputRestrictionType.NONE, InputRestrictionType.ENUMERATION));
    private Variable myInputRestrictionWithRangeVariable = createInputRestrictionTypeVariable(EnumSet.of(InputRestrictionType.NONE, InputRestrictionType.RANGE, InputRestrictionType.ENUMERATION));
    private List<Variable> myAdditionalVarList; //list with additional variables defined with TDFAdditionalObject
    private List<TDFAdditionalDataType> myAdditionalDataTypeList; //list with additional types defined with the TDFAdditionalType class
    
    private List<Variable> myVarList;
    private String myDefaultValue;
    private String myFieldName;
    private DataType myDataType;

    private List<String> myRangeValues;
    private ArrayModel myEnumModel;
    private InputRestrictionType mySimulationType;

    private String myXml;

    private Element myElement;
    private transient Variable myInvalidVar;
    private transient DataItemHandler myVariableHandler = new DataItemHandler();
    private transient TreeDefinedFieldXmlUtil myXmlHelper;
    private transient TreeDefinedFieldHelper myHelper;

    /**
     * Copy constructor used only by clone(). myXmlHelper, the table model and myInvalidVar are not
     * copied; the variable handler is a fresh instance for this object.
     */
    private TreeDefinedField(TreeDefinedField source)
    {
        this.myClassRepository = source.myClassRepository;
        this.myHelper = source.myHelper;
        this.myAdditionalVarList = source.myAdditionalVarList;
        this.myDefaultValue = source.myDefaultValue;

        this.myDataType = source.myDataType;

        this.mySimulationType = source.mySimulationType;
        this.myFieldName = source.myFieldName;
        this.myAdditionalDataTypeList = source.myAdditionalDataTypeList;

        // Each range bound is copied through String.valueOf into a new list, so later edits to the
        // clone's bounds never reach the source. The list is assumed to hold exactly two entries:
        // min at index 0 and max at index 1.
        if(source.myRangeValues != null)
        {
            myRangeValues = new ArrayList<>();
            for(Object o: source.myRangeValues)
                myRangeValues.add(String.valueOf(o));
        }

        // The enumeration model is rebuilt from its array and column names, giving the clone its
        // own rows. The additional variable list and the additional data type list above are
        // shared by reference with the source.
        if(source.myEnumModel != null)
            this.myEnumModel = new ArrayModel(source.myEnumModel.toArray(), source.myEnumModel.getColumnNames());

        // The variables are rebuilt from the copied fields rather than copied from the source.
        // This gives the clone its own editor variables and its own XML and element.
        setupVariableList();
    }

    private TreeDefinedField(final ClassRepository repository, final List<TDFAdditionalDataType> additionalDataTypesList)
    {
        this.myClassRepository = repository;
        this.myHelper = new TreeDefinedFieldHelper(myClassRepository);
        myXmlHelper = new TreeDefinedFieldXmlUtil(myHelper);
        if (additionalDataTypesList != null)
        {
            // Only the non-standard types are stored; if all given types are standard, the field
            // stays null. Code below treats null as "no additional types" and, in that case, reads
            // the types from XML instead.
            myAdditionalDataTypeList = removeStandardTypes(additionalDataTypesList);
        }
    }

    public TreeDefinedField(final ClassRepository repository, final Element fields, final List<TDFAdditionalDataType> additionalDataTypesList)
    {
        this(repository, fields, additionalDataTypesList, null);
    }

    public TreeDefinedField(final ClassRepository repository, final List<TDFAdditionalObject> additionalList, final List<TDFAdditionalDataType> additionalDataTypeList)
    {
        this(repository, additionalDataTypeList);
        if (additionalList != null)
        {
            createAdditionalVariables(additionalList);
        }
        // Defaults must be set after the additional variables are created, because
        // setupVariableList puts those variables into the editor list.
        initalizeWithDefaultValues();
    }

    public TreeDefinedField(final ClassRepository repository, final Element field, final List<TDFAdditionalDataType> additionalDataTypeList, final List<TDFAdditionalObject> additionalList)
    {
        this(repository, additionalDataTypeList);
        this.myElement = field;
        initializeFromXML(additionalList);
    }

    private List<TDFAdditionalDataType> removeStandardTypes(final List<TDFAdditionalDataType> additionalDataTypesList)
    {
        List<TDFAdditionalDataType> ret = new ArrayList<>(additionalDataTypesList);
        for (TDFAdditionalDataType adt : TreeDefinedFieldDefs.DEFAULT_TDF_TYPES)
        {
            ret.remove(adt);
        }
        // Returning null instead of an empty list keeps the null checks elsewhere as the single
        // test for "none". The returned list is unmodifiable, so updateAdditionalDataTypesFromXML
        // must never be reached after this has set the field.
        return ret.isEmpty() ? null : Collections.unmodifiableList(ret);
    }

   /**
     * Selects the input restriction variable depending on whether the type allows a range or not
     * @param dt the DataType to select the variable for
     * @param selected the InputRestrictionType selected, if null, the variable's value is left unchanged.
     * @return the selected Variable, or null if the data type allows no input restriction
     */
    private Variable selectInputRestrictionVariableBasedOnDataType(final DataType dt, final InputRestrictionType selected)
    {
        Variable var = null;
        if (inputRestrictionAllowed(dt))
        {
            var = (dataTypeAllowsRange(dt)) ? myInputRestrictionWithRangeVariable : myInputRestrictionNoRangeVariable;
            if (selected != null)
            {
                // The data item is cleared before setting the value, presumably so the change does
                // not reach the DataItemHandler. Otherwise the restriction list would be rebuilt
                // while it is still being assembled.
                var.setDataItem(null);
                var.setValue(selected);
            }
        }
        return var;
    }

     /**
     * Creates the variables from additional object list.
     * @param additionalList the list of TDFAdditionalObject to corresponding the additional object for this instance of Tree Defined Field
     */
    private void createAdditionalVariables(final List<TDFAdditionalObject> additionalList)
    {
        myAdditionalVarList = new ArrayList<>();
        for(int i = 0; i < additionalList.size(); i++)
        {
            TDFAdditionalObject additionalObject = additionalList.get(i);
            Variable var = myHelper.getVariable(additionalObject);
            // The variable is seeded with the object's own default value, so a brand-new field
            // shows the configured default for every additional variable.
            var.setValue(additionalObject.getDefaultValue());
            myAdditionalVarList.add(var);
        }
    }

    /**
     * Setup values from field localized as class variable
     * @param additionalList the additional object, this can be null
     */
    private void initializeFromXML(final List<TDFAdditionalObject> additionalList)
    {
        assert myElement != null;

        String tagName = myElement.getTagName();
        if (tagName.equals("Field"))
        {
            createVariablesFromXml(myElement, additionalList);
        }
        else
        {
            throw new IllegalStateException("Expected <Field> XML element, found: " + tagName);
        }
    }

    private void createVariablesFromXml(final Element fieldElement, final List<TDFAdditionalObject> additionalList)
    {
        // A <Field/> with no attributes leaves the name, type and default null, and
        // setupVariableList is never called. Such an instance has no variable list, and most
        // public methods would then fail.
        if(!fieldElement.hasAttributes()) //we have an empty object, nothing to initalize
            return;
        
        myFieldName = Entities.XML.unescape(fieldElement.getAttribute("Name"));
        myDataType = DataType.lookup(fieldElement.getAttribute("DataType"));
        myDefaultValue = Entities.XML.unescape(fieldElement.getAttribute("Default"));
        
        // Additional types given to the constructor take priority. The types listed in the XML are
        // used only when the caller supplied none, or only standard ones.
        if(myAdditionalDataTypeList == null) //only read from XML when no additional data types were supplied
        {
            updateAdditionalDataTypesFromXML(fieldElement);
        }
        
        myAdditionalVarList = myXmlHelper.getAdditionalVarsFromXml(fieldElement);
        // Variables saved in the XML keep their stored values. Additional objects added to the
        // definition since then get a variable holding their default value.
        addMissingAdditionalVariables(additionalList);

        if(inputRestrictionAllowed(myDataType))
        {
            Element editComponentElement = TreeDefinedFieldXmlUtil.getEditComponent(fieldElement);
            if(editComponentElement != null)
            {
                // Range is checked first, and only for types that allow it. An edit component that
                // is neither a range nor an enumeration leaves mySimulationType null, which is
                // treated the same as NONE when building the XML.
                if(dataTypeAllowsRange(myDataType) && isRange(editComponentElement))
                {
                    String min = TreeDefinedFieldXmlUtil.getMinValueForRangeEditor(editComponentElement);
                    String max = TreeDefinedFieldXmlUtil.getMaxValueForRangeEditor(editComponentElement);
                    // Stored as a fixed-size two-element list in the order [min, max]. Code
                    // elsewhere reads the bounds by index 0 and 1.
                    myRangeValues = Arrays.asList(new String[]{min, max});
                    mySimulationType = InputRestrictionType.RANGE;
                }
                else if(isEnumeration(editComponentElement))
                {
                    ArrayModel enumModel = TreeDefinedFieldXmlUtil.getEnumArrayForEditor(editComponentElement, myDataType);
                    myEnumModel = enumModel;
                    mySimulationType = InputRestrictionType.ENUMERATION;
                }
            }
            else
                mySimulationType = InputRestrictionType.NONE;
        }
        setupVariableList();
    }

    /**
     * This method will compare the additional objects defined for this particular Tree Defined Field instance
     * with the variables loaded from XML(see <code>myXmlHelper.getAdditionalVarsFromXml</code> method from <code>createVariablesFromXml</code> method)
     * and appends a variable for each additional object that has no matching variable.
     * @param additionalList the defined additional element list
     */
    private void addMissingAdditionalVariables(final List<TDFAdditionalObject> additionalList)
    {
        if(additionalList != null && !additionalList.isEmpty())
        {
            List<Variable> missingVarList = new ArrayList<>();
            for(TDFAdditionalObject additional: additionalList)
            {
                if(isVariableMissing(additional))
                {
                    Variable var = myHelper.getVariable(additional);
                    var.setValue(additional.getDefaultValue());
                    missingVarList.add(var);
                }
            }
            
            if(myAdditionalVarList != null)
                myAdditionalVarList.addAll(missingVarList);
            else
                myAdditionalVarList = missingVarList;
        }
    }
    
    /**
     * Checks if a variable with the passed info is defined for this object.
     * If a variable is already defined with the same name and data type as the passed object
     * it will return false.
     * <p>
     * If no such variable is defined, the method will return true which means that the
     * variable is missing and needs to be added
     * @param additional an TDFAdditionalObject
     * @return false if a variable matching <code>additional</code> object is found otherwise true
     */
    private boolean isVariableMissing(final TDFAdditionalObject additional)
    {
        boolean retVal = true;
        if(myAdditionalVarList != null && !myAdditionalVarList.isEmpty())
        {
            for(Variable var : myAdditionalVarList)
            {
                // A variable counts as present only when both its type name and its label match. A
                // renamed or retyped additional object therefore gets a new variable, and the old
                // one is kept.
                if(var.getTypename().equals(additional.getDataType()))
                {//check deep
                    if(var.getLabel().equals(additional.getName()))
                    {
                        retVal = false;
                        break;
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Utility method to get a correct simulation variable depending on type
     * @param type the input restriction type to allow correct selection of the simulation variable
     * @param useSimulationValues if the stored range values or enumeration model should be used
     * @return a Variable corresponding to either the type RANGE or ENUMERATION, otherwise null
     */
    private Variable createSimulationVariable(final InputRestrictionType type, final boolean useSimulationValues)
    {
        Variable var = null;
        if(type == InputRestrictionType.RANGE)
        {
            // Without stored bounds, such as a new field or a switch made in the editor, the range
            // variable is created with no preset min and max.
            if(useSimulationValues && myRangeValues != null)
            {
                String min = myRangeValues.get(0);
                String max = myRangeValues.get(1);
                var = getSimulationRangeVariable(min, max);
            }
            else
            {
                var = getSimulationRangeVariable(null, null);
            }                
        }
        else if(type == InputRestrictionType.ENUMERATION)
        {
            // When the user has just switched to ENUMERATION, an empty model of the current type
            // is used. Since createEnumVariable disallows empty models, the variable stays invalid
            // until rows are added.
            ArrayModel enumModel = (useSimulationValues) ? myEnumModel : TreeDefinedFieldHelper.createEmptyArrayModelOfDataType(myDataType);
            var = createEnumVariable(enumModel);
        }
        return var;
    }

    /**
     * Looks up the first &lt;TheAdditionalTDFDataTypes&gt; node and adds the data types
     * of its &lt;AdditionalDataType&gt; sub nodes
     * @param fieldElement the field element to check
     */
    private void updateAdditionalDataTypesFromXML(final Element fieldElement)
    {
        Element additionalDataTypeRoot = XMLUtil.getFirstElementNamed("TheAdditionalTDFDataTypes", fieldElement);
        if(additionalDataTypeRoot != null)
        {
            List<Element> adtList = XMLUtil.getElementNodesNamed("AdditionalDataType", additionalDataTypeRoot.getChildNodes());
            for(Element e : adtList)
            {
                String dataType = XMLUtil.getFirstTextContent(e);
                if(myAdditionalDataTypeList == null)
                    myAdditionalDataTypeList = new ArrayList<>();
                // getByDataType may return null for an unknown type string; that null is added to
                // the list unchanged.
                myAdditionalDataTypeList.add(TDFAdditionalDataType.getByDataType(dataType));
            }
        }
    }

    /**
     * 
     * @param element the element to check
     * @return true if the element refers to a range restriction
     */
    private boolean isRange(final Element element)
    {
        // Two forms are accepted: the editor class name, and the Type="Range" form that createXml
        // writes.
        return element.getAttribute("class").equals("ericsson.ere.gui.util.NumberRangeEditor") ||
                element.getAttribute("Type").equals("Range");
    }

    /**
     * 
     * @param element the element to check
     * @return true if the element refers to a emumeration restriction
     */
    private boolean isEnumeration(final Element element)
    {
        // As with isRange, both the editor class form and the Type="Enum" form written by
        // createXml are recognised.
        return (element.getAttribute("class").equals("ericsson.ere.gui.util.EnumEditor") ||
                (element.getAttribute("Type").equals("Enum")));
    }

    /**
     *
     * @param min the minimum value allowed
     * @param max the maximum value allowed
     * @return a RangeVariable with the corresponding data type
     */
    private Variable getSimulationRangeVariable(final String min, final String max)
    {
        Variable rangeVar;
        if(min != null && max != null)
        {
            rangeVar = new RangeVariable("Range", myDataType.getTypeName(), min, max, true);
        }
        else
        {
            rangeVar = new RangeVariable("Range", myDataType.getTypeName(), true);
        }
        return rangeVar;
    }

    /**
     * Utility method to update the default variable after a new data type has been
     * selected. If a default variable can't be created no update is performed
     *
     * @param tdfDataType the newly selected data type
     */
    private void updateDefaultVariableForDataType(final TDFAdditionalDataType tdfDataType)
    {
        Variable defaultVar = createDefaultValueVariable(tdfDataType, null);
        if (defaultVar != null)
        {
            defaultVar.setHelpId(TreeDefinedField.class.toString());
            // A custom type may return null here, in which case the previous default variable
            // stays in the list.
            VarListUtil.replaceVariableByLabel(myVarList, "Default value", defaultVar);
        }
    }

    /**
     * Utility method to update the input variable after a new data type has been
     * selected. The old input is removed and a new variable might be added if
     * the data type allow some input restriction
     * @param dt the DataType received from new type
     */
    private void updateInputRestrictionVariableForDataType(final DataType dt)
    {
        // All restriction-related variables are removed before the selector is added back, so
        // switching types never leaves a stale range or enumeration in the list.
        VarListUtil.removeVariablesByLabel(myVarList, "Input restrictions", "Enumeration", "Range");
        // Resetting to NONE means that no simulation variable is added. The user must pick a
        // restriction again for the new type.
        Variable inputRestrictVar = selectInputRestrictionVariableBasedOnDataType(dt, InputRestrictionType.NONE);
        if (inputRestrictVar != null)
        {
            myVarList.add(inputRestrictVar);
        }
    }

    /**
     * Utility method which is called when a data type was selected.
     * Updates the default variable and input restriction
     * @param dt the new additional data type
     */
    private void dataTypeChanged(final TDFAdditionalDataType dt)
    {
        // myDataType must be updated first, because the new default and restriction variables read
        // it, for example through dataTypeAllowsRange.
        myDataType = dt.getNativeDataType();
        updateDefaultVariableForDataType(dt);
        updateInputRestrictionVariableForDataType(dt.getNativeDataType());
    }

    /**
     * Creates the enumeration ArrayVariable, which does not allow an empty model
     * @param enumModel the ArrayModel used by the variable
     * @return Variable of type ArrayVariable
     */
    private ArrayVariable createEnumVariable(final ArrayModel enumModel)
    {
        ArrayVariable var = new ArrayVariable("Enumeration", enumModel, myDataType);
        var.setAllowEmpty(false);
        return var;
    }

    /**
     * Sets the edit mode of the passed enumeration variable
     * @param enumVar the ArrayVariable to update
     * @param val true to protect the existing entries, false to allow editing
     */
    private void setEnumVariableEditMode(final ArrayVariable enumVar, final boolean val)
    {
        enumVar.setEditMode((val) ? ArrayVariable.EditMode.PROTECT_OLD : ArrayVariable.EditMode.ALLOW_EDIT);
    }

    /**
     * Initialize defaults for this object.
     */
    private void initalizeWithDefaultValues()
    {
        myFieldName = "";
        myDataType = DataType.STRING;
        myDefaultValue = "";
        mySimulationType = InputRestrictionType.NONE;
        myRangeValues = null;
        myEnumModel = null;
        setupVariableList();
    }

    /**
     * Commit the values set in the editor gui to this instance.
     * Especially used when the gui data should be used/stored by this instance
     */
    public void commitValues()
    {
        // Pulls the current editor values into the fields, looked up by variable label. The labels
        // must match the ones used in setupVariableList.
        myFieldName = VarListUtil.getValueStringForName(myVarList, "Name");
        TDFAdditionalDataType adt = (TDFAdditionalDataType) VarListUtil.getValueForName(myVarList, "Data type");
        myDataType = adt.getNativeDataType();
        // The default is stored escaped here, and createXml escapes it again. A value such as
        // "a&b" therefore becomes "a&amp;amp;b" in the XML.
        myDefaultValue = XMLUtil.escape(VarListUtil.getValueStringForName(myVarList, "Default value"));

        if (myDataType == DataType.LONG)
        {//an empty LONG default is stored as 0
            if (myDefaultValue.equals(""))
            {
                myDefaultValue = "0";
            }
        }

        // This can be null when the type offers no restriction selector, in which case no
        // restriction is written.
        mySimulationType = (InputRestrictionType) VarListUtil.getValueForName(myVarList, "Input restrictions");

        RangeVariable rangeVariable = (RangeVariable) VarListUtil.getVariableForName(myVarList, "Range");
        // Bounds and enum model are overwritten only when the matching variable is present.
        // Otherwise the previous values are kept but are not written, because mySimulationType
        // decides what goes into the XML.
        if(rangeVariable != null)
        {
            String min = rangeVariable.getMinValue();
            String max = rangeVariable.getMaxValue();
            myRangeValues = Arrays.asList(new String[]{min, max});
        }
        
        ArrayVariable enumVariable = (ArrayVariable) VarListUtil.getVariableForName(myVarList, "Enumeration");
        if(enumVariable != null)
        {
            myEnumModel = enumVariable.getModel();
        }
        
        // The XML and the element are rebuilt so that validateField and getXML reflect the
        // committed values.
        createXml();
    }

    /**
     * Initializes all necessary objects for using this class
     */
    private void setupVariableList()
    {
        // Variable order matters: inputAllowed takes index 0 as the name variable when the name is
        // blank.
        Variable nameVar = new StringVariable("Name", myFieldName, new StringDocument(200L));
        Variable dataTypeVariable = createDataTypeVariable(myDataType);
        Variable defaultVar = createDefaultValueVariable(getTypeByDataType(myDataType), myDefaultValue);

        // Passing mySimulationType, which may be null, keeps the selector's current value when the
        // type was loaded without a restriction.
        Variable inputRestrictVar = selectInputRestrictionVariableBasedOnDataType(myDataType, mySimulationType);

        List<Variable> varList = new ArrayList<>();
        varList.add(nameVar);
        
        if (myAdditionalVarList != null)
            varList.addAll(myAdditionalVarList);
        
        varList.add(dataTypeVariable);
        varList.add(defaultVar);

        if (inputRestrictVar != null)
        {
            varList.add(inputRestrictVar);

            Variable simVar = createSimulationVariable(mySimulationType, true);
            if (simVar != null)
                varList.add(simVar);
        }

        myVarList = varList;

        // This also replaces myElement with a freshly parsed element, including for fields loaded
        // from XML.
        createXml();
    }


    /**
     * Adds this field to the class repository if no field with the same name exists there
     * @return true if and only if the field was added
     */
    public boolean validateField()
    {
        boolean validated = false;

        FieldDefinition fieldDefinitiontoReturn = myClassRepository.getFieldDefinitionByName(myFieldName);
        if (fieldDefinitiontoReturn == null)
        {
            validated = true;
            // The element added is whatever createXml built last. Call commitValues first so that
            // it matches the current name.
            myClassRepository.addField(myElement);
        }
        return validated;
    }

    public boolean inputAllowed()
    {
        boolean allowed = true;
        // A blank name is reported before any other invalid variable. This relies on the name
        // being at index 0 of myVarList.
        if (myFieldName.trim().equals(""))
        {
            allowed = false;
            myInvalidVar = myVarList.get(0);
        }
        else
        {
            for (Variable var : myVarList)
            {
                if (!var.isValueValid())
                {
                    allowed = false;
                    myInvalidVar = var;
                    break;
                }
            }
        }
        return allowed;
    }

    public Variable getInvalidVariable()
    {
        return myInvalidVar;
    }

    @Override
    public String toString()
    {
        return Entities.XML.unescape(myFieldName);
    }

    /**
     * Formats the string as "Name: " + the unescaped field name
     * followed by "Data type: " + the type name
     * @return string with use for tool tip
     */
    public String toStringForToolTip()
    {
        StringBuilder valueString = new StringBuilder();

        valueString.append("Name: ");
        valueString.append(Entities.XML.unescape(myFieldName));
        valueString.append("  Data type: ");
        valueString.append(myDataType.getTypeName());
        valueString.append("  ");

        return valueString.toString();
    }

    /**
     * Gets the XML representation embedded in this object.
     * If no XML has been created yet, it is created first
     * @return the Field embedding values in this object
     */
    public String getXML()
    {
        // An empty string is treated the same as missing, and the XML is rebuilt in that case.
        if(myXml != null && !"".equals(myXml))
        {
            return myXml;
        }
        createXml();
        return myXml;
    }

    public Element getElement()
    {
        return myElement;
    }

    /**
     * Appends additional variable XML if, and only if, that
     * there are additional variables set in this object. If there are no additional
     * variables set this method will have no affect on the passed <code>StringBuilder</code>
     * @param xml the buffer where to append the additional variables
     */
    private void appendAdditionalVariableXMLIfNecessary(final StringBuilder xml)
    {
        if(myAdditionalVarList != null && !myAdditionalVarList.isEmpty())
        {
            xml.append("<Additional>");
            for(Variable var : myAdditionalVarList)
            {
                xml.append("<AdditionalVar ");

                xml.append("Name=\"");
                xml.append(XMLUtil.escape(var.getLabel().toString()));
                xml.append("\" ");

                xml.append("DataType=\"");
                xml.append(XMLUtil.escape(var.getTypename().toString()));
                xml.append("\" ");

                xml.append("Value=\"");
                xml.append(XMLUtil.escape(var.getValueObject().toString()));

                // Drop-down variables also write their item list as child content, so the tag is
                // closed normally instead of self-closing.
                if(var instanceof TDFDropDownVariable)
                {
                    xml.append("\">"); //close the opening tag
                    
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    PrintWriter printWriter = new PrintWriter(out);
                    
                    ((DropDownVariable)var).writeXMLVarSpecific(printWriter);
                    // The writer must be flushed before the buffer is read; otherwise the content
                    // buffered in the PrintWriter would be lost.
                    printWriter.flush();
                    
                    xml.append(out);
                    xml.append("</AdditionalVar>");
                }
                else
                    xml.append("\" />");
            }
            xml.append("</Additional>");
        }
    }

    /**
     * Appends additional data type xml if, and only if, there are some defined in the additionals data
     * list,otherwise, it has no effect on the passed <code>StringBuilder</code> instance.
     * @param xml the buffer where to append the additional data types
     */
    private void appendAdditionalDataTypeXMLIfNecessary(final StringBuilder xml)
    {
        if(myAdditionalDataTypeList != null && myAdditionalDataTypeList.size() > 0)
        {
            xml.append("\n<TheAdditionalTDFDataTypes>");
            for(TDFAdditionalDataType dataType: myAdditionalDataTypeList)
            {
                xml.append("<AdditionalDataType>");
                xml.append(dataType.getDataType());
                xml.append("</AdditionalDataType>");
            }
            xml.append("\n</TheAdditionalTDFDataTypes>");
        }
    }

    /**
     * Appends simulation data type, Range of Enumeration depending on the input restriction set.
     * If simulation data is appended, it will create the correct element for Range or Enumeration
     * @param xml StringBuilder where to append data
     */
    private void appendSimulationDataIfNecessary(final StringBuilder xml)
    {
        if(mySimulationType == InputRestrictionType.ENUMERATION)
        {
            // An enumeration with no rows writes nothing, so it will not be recognised when the
            // XML is read back.
            if(myEnumModel != null && myEnumModel.getRowCount() > 0)
            {
                xml.append("<InputRestriction Type=\"Enum\">");
                for(int i = 0; i < myEnumModel.getRowCount(); i++)
                {
                    xml.append("<Enum name=\"");
                    // Column 0 holds the name, and column 1 holds the value, which may be any
                    // type, hence String.valueOf.
                    xml.append(XMLUtil.escape((String) myEnumModel.getValueAt(i, 0)));
                    xml.append("\" value=\"");
                    xml.append(XMLUtil.escape(String.valueOf(myEnumModel.getValueAt(i, 1))));
                    xml.append("\" />");        
                }
                xml.append("</InputRestriction>");
            }
        }
        else if(mySimulationType == InputRestrictionType.RANGE && myRangeValues != null)
        {
            xml.append("<InputRestriction Type=\"Range\">");
            xml.append("<Range ");
            xml.append("Min=\"");
            // The range bounds are written without escaping, unlike the enum entries.
            xml.append(myRangeValues.get(0));
            xml.append("\" Max=\"");
            xml.append(myRangeValues.get(1));
            xml.append("\" /></InputRestriction>");
        }
    }

    /**
     * Invoked to create the XML for this type
     */
    private void createXml()
    {
        StringBuilder fieldXml = new StringBuilder();
        StringBuilder additional = new StringBuilder(); //for childrens
        fieldXml.append("<Field Name=\"").append(XMLUtil.escape(myFieldName)).append("\"");
        fieldXml.append(" ValueList=\"false\"");
        fieldXml.append(" DataType=\"").append(myDataType.getTypeName()).append("\"");
        fieldXml.append(" ParameterType=\"").append("INTERNAL").append("\"");
        fieldXml.append(" AutoConditionMap=\"").append("true").append("\"");
        fieldXml.append(" Default=\"").append(XMLUtil.escape(myDefaultValue)).append("\"");

        appendSimulationDataIfNecessary(additional); //check if it is necessary to add simulation data for this object
        appendAdditionalVariableXMLIfNecessary(additional); //check if it is necessary to append additional elements
        appendAdditionalDataTypeXMLIfNecessary(additional);//check if it is necessary to append additional types for tdf
        // A field with no restriction, additional variables or additional types is written as a
        // self-closing <Field ... />.
        if (additional.length() == 0) {
            fieldXml.append(" />");
        } else {
            fieldXml.append(">").append(additional.toString());
            fieldXml.append("</Field>");
        }

        try
        {
            String xml = fieldXml.toString();
            // The string is parsed back so that myElement always matches myXml. myXml is set only
            // after a successful parse.
            myElement = XMLUtil.buildDocumentFromString(xml).getDocumentElement();
            this.myXml = xml;
        } catch (Exception e)
        {
            // A parse failure is treated as a program error, since the XML is built here with
            // escaped attribute values.
            throw new AssertionError(e);
        }
    }

    /**
     * Create a table model for this method. This instance also updates/sets data
     * for the created model. Subsequent calls to this method, will return the same model
     * @return a VarTableModel
     */
    public VarTableModel createVarTableModel()
    {
        // getVarList also binds every variable to the handler, so edits made in the table trigger
        // the type and restriction updates.
        List<Variable> vars = getVarList();
        if(myTableModel == null)
        {
            myTableModel = new VarTableModel();
        }
        myTableModel.setData(vars);
        return myTableModel;
    }

    public List<Variable> getVarList()
    {
        // Binding again on each call covers variables added after the list was first built, such
        // as replacement default or restriction variables.
        for (Variable var : myVarList)
        {
            var.setDataItem(myVariableHandler);
        }
        return myVarList;
    }

    public String getName()
    {
        return VarListUtil.getValueStringForName(myVarList, "Name");
    }
    
    /**
     * Tests if it is a appropriate to allow range checking for this data type
     * @param dataType the DataType used as base to check
     * @return false for string, BCD string, boolean and octet string types and for additional
     * types that disallow ranges, otherwise true
     */
    private boolean dataTypeAllowsRange(final DataType dataType)
    {
        if(dataType != DataType.STRING
                && dataType != DataType.BCDSTRING
                && dataType != DataType.BOOLEAN
                && dataType != DataType.OCTETSTRING
            )
        {
            // Range is ruled out only for the four native types above. For other types, the first
            // additional type with the same native type decides; if there is none, range is
            // allowed.
            if(myAdditionalDataTypeList != null)
            {
                for(TDFAdditionalDataType dt : myAdditionalDataTypeList)
                {
                    if(dt.getNativeDataType() == dataType)
                        return dt.isRangeAllowed();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Tests if a data type allows input restrictions of any kind/type(range/enumeration)
     * @param dataType the DataType to test
     * @return true of the dataType allows any input restriction otherwise false
     */
    private boolean inputRestrictionAllowed(final DataType dataType)
    {
        // Order within the set is not fixed. If several types share a native type, whichever is
        // found first decides.
        for(TDFAdditionalDataType dt : allTDFTypes())
        {
            if(dt.getNativeDataType() == dataType)
            {
                return dt.isEnumAllowed() || dt.isRangeAllowed();
            }
        }
        return false;
    }

    @Override
    public Object clone()
    {
        return new TreeDefinedField(this);
    }

    public String getDataType()
    {
        return myDataType.getTypeName();
    }

    public void setReadOnly(final boolean readOnly)
    {
        for(Variable var : myVarList)
        {
            if(var instanceof ArrayVariable)
            {
                setEnumVariableEditMode((ArrayVariable)var, readOnly);
            }
            else
                var.setAllowEdit(!readOnly);
        }
    }

    /**
     * Method for creating the correct default value variable
     * depending on the data type
     * @param tdfDataType the TDFAdditionalType to build as used as base to search
     * for and on Variables
     * @param defaultValue the default value to set to the variable being created. This can be null. If it is null no value
     * is set.
     * @return a Variable corresponding to the data type of the passed <code>TDFAdditionalType</code> instance
     */
    private Variable createDefaultValueVariable(final TDFAdditionalDataType tdfDataType, final String defaultValue)
    {
        Variable var;
        if(tdfDataType instanceof CustomTDFAdditionalDataType)
        {
            var = ((CustomTDFAdditionalDataType)tdfDataType).createDefaultValueVariable("Default value", defaultValue, myClassRepository);
        } else {
                // Built from the type's data type string. The three nulls and false are passed
                // unchanged to the helper.
                var = myHelper.getVariableOfDataType(tdfDataType.getDataType(), "Default value", null, null, null, false);
                if(defaultValue != null)
                    var.setValue(defaultValue);
        }
        return var;
    }

    /**
     * Creates a drop down variable with all suupported data types
     * @param selected the data type to select
     * @return Variable with drop down highlighting the selected item
     */
    private Variable createDataTypeVariable(final DataType selected)
    {
        List<TDFAdditionalDataType> dataTypes = allTDFTypes();
        TDFAdditionalDataType adt = getTypeByDataType(selected);
        // This holds only if getTypeByDataType finds a type that is in allTDFTypes. A native type
        // missing from both lists would fail here or later.
        assert dataTypes.contains(adt) : "Data type " + selected + " is NOT in the data type list.";
        TDFAdditionalDataType[] items = dataTypes.toArray(new TDFAdditionalDataType[dataTypes.size()]);
        return new TypedDropDownVariable<>("Data type", items, adt, new TDFTypeLabeler());
    }

    private static TypedDropDownVariable<InputRestrictionType> createInputRestrictionTypeVariable(final EnumSet<InputRestrictionType> types)
    {
        assert !types.isEmpty();
        InputRestrictionType[] items = types.toArray(new InputRestrictionType[types.size()]);
        return new TypedDropDownVariable<>("Input restrictions", items, new InputRestrictionTypeLabeler());
    }

    /**
     * If additional TDFAdditional types are set, the result will be the
     * standard TDFAdditionalDatatypes together with the ones set in myAdditionalDataTypeList
     * @return a List of all available TDFAdditionalDataType for this instance
     */
    private List<TDFAdditionalDataType> allTDFTypes()
    {
        // A HashSet removes duplicates between the standard and additional types, so the drop-down
        // order is not defined.
        Set<TDFAdditionalDataType> dataTypes = new HashSet<>(Arrays.asList(TreeDefinedFieldDefs.DEFAULT_TDF_TYPES));
        if(myAdditionalDataTypeList != null)
        {
            dataTypes.addAll(myAdditionalDataTypeList);
        }
        return new ArrayList<>(dataTypes);
    }

    private static class TDFTypeLabeler implements TypedDropDownVariable.ItemLabeler<TDFAdditionalDataType>
    {
        @Override
        public String getDisplayStringFor(final TDFAdditionalDataType object, final int index)
        {
            return object.getTypeDescription();
        }
    }

    /**
     * A labeler for TDF input restrictions
     */
    private static class InputRestrictionTypeLabeler implements TypedDropDownVariable.ItemLabeler<InputRestrictionType>
    {
        @Override
        public String getDisplayStringFor(final InputRestrictionType object, final int index)
        {
            switch (object)
            {
                case NONE:
                    return "NO DATA";
                case RANGE:
                    return "RANGE";
                case ENUMERATION:
                    return "ENUMERATION";
                default:
                    throw new AssertionError("Unhandled type: " + object);
            }
        }
    }

    /**
     * Responds to edits of the data type and restriction selectors, keyed by the variable label,
     * and rebuilds the dependent variables.
     */
    private class DataItemHandler extends DataItemAdapter
    {
        @Override
        public void setDataItem(final Object reference, final Object object)
        {
            boolean listChanged = false;
            if ("Data type".equals(reference))
            {
                listChanged = true;
                TDFAdditionalDataType adt = (TDFAdditionalDataType)((Variable) object).getValueObject();
                dataTypeChanged(adt);
            }
            else if("Input restrictions".equals(reference))
            {
                listChanged = true;
                InputRestrictionType type = (InputRestrictionType) ((Variable)object).getValueObject();
                // Only the simulation variable is replaced; the selector itself stays in the list.
                VarListUtil.removeVariablesByLabel(myVarList, "Enumeration", "Range");
                Variable simVar = createSimulationVariable(type, false);
                if(simVar != null)
                    myVarList.add(simVar);
            }

            if (listChanged && myTableModel != null)
            {
                // The model is refreshed through getVarList so that newly added variables are
                // bound to this handler too.
                myTableModel.setData(getVarList());
            }
        }
    }

    /**
     * Utilty method to get the corresponding TDFAdditionalDataType related
     * to the passed DataType
     * @param dataType the data type to look up
     * @return the corresponding TDFAdditionalDataType
     */
    private TDFAdditionalDataType getTypeByDataType(final DataType dataType)
    {
        TDFAdditionalDataType type = TDFAdditionalDataType.getByDataType(dataType);
        if(type == null)
        {
            //then it is a custom type
            type = TDFAdditionalDataType.getByDataTypeFromList(dataType, myAdditionalDataTypeList);
        }
        return type;
    }
}
