package ericsson.vareditor.variable.treedefinedfields;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.vareditor.variable.PanelVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.util.ArrayList;

import org.w3c.dom.Element;

/** A PanelVariable that relies on a TreeDefinedFieldEditor for editing. */
public class TreeDefinedFieldEditorVariable extends PanelVariable {

    protected ArrayList<Variable> myVarList = new ArrayList<Variable>(1);

    private ClassRepository myClassRepository;
    private TreeDefinedFieldEditor myPanel;
    private TSTariffStructure myTreeRoot;

    /**
     * Constructs a TreeDefinedFieldEditorVariable
     * 
     * @param repository the class repository to use for validating the values of this editor.
     * @param label the label that should be displayed when shown
     * @param value the value for this editorVariable
     * 
     * @deprecated No tree root is set.
     */
    @Deprecated
    public TreeDefinedFieldEditorVariable(ClassRepository repository, String label, Element value) {
        super(label, value);
        myClassRepository = repository;
    }

    /**
     * Constructs a TreeDefinedFieldEditorVariable
     * 
     * @param repository the class repository to use for validating the values of this editor.
     * @param label the label that should be displayed when shown
     * 
     * @deprecated No tree root is set.
     */
    @Deprecated
    public TreeDefinedFieldEditorVariable(ClassRepository repository, String label) {
        this(repository, label, (Element)null);
    }

    /**
     * Constructs a TreeDefinedFieldEditorVariable
     * 
     * @param repository the class repository to use for validating the values of this editor.
     * @param label the label that should be displayed when shown
     * @param value the value for this editorVariable
     * @param treeRoot the tree structure being edited, used for TDF variables
     */
    public TreeDefinedFieldEditorVariable(ClassRepository repository, String label, Element value,
                                          TSTariffStructure treeRoot) {
        super(label, value);
        myClassRepository = repository;
        myTreeRoot = treeRoot;
    }

    /**
     * Constructs a TreeDefinedEditorVariable
     * 
     * @param repository the class repository to use for validating the values of this editor.
     * @param label the label that should be displayed when shown
     * @param treeRoot the tree structure being edited, used for TDF variables
     */
    public TreeDefinedFieldEditorVariable(ClassRepository repository, String label, TSTariffStructure treeRoot) {
        this(repository, label, null, treeRoot);
    }

    /**
     * The editor panel is built once, lazily, from the value at first use; later values do not
     * rebuild it.
     */
    protected TreeDefinedFieldEditor createPanelVariableEditor() {
        if (myPanel == null) {
            Element fields = (Element)getValueObject();
            myPanel = new TreeDefinedFieldEditor(myClassRepository, fields, myTreeRoot);
        }
        return myPanel;
    }

    /**
     * Validity always reflects the editor's current list, not the stored value.
     */
    protected void validate() {
        myIsValid = createPanelVariableEditor().isEditorValueValid();
    }

    /**
     * The copy uses the deprecated constructor, so it has no tree root and its editor gets no
     * additional variables or data types.
     */
    public Object clone() {
        return new TreeDefinedFieldEditorVariable(myClassRepository, getLabel(), (Element)getValueObject());
    }

    public String getTypename() {
        return "Tree Defined Field";
    }

    @Deprecated
    public Component getEditorComponent() {
        return createPanelVariableEditor().getComponent();
    }

    /**
     * Returns the String version of the Tree Defined Field Map Structure
     * 
     * @return an XML String
     */
    public String getXMLDefinition() {
        return createPanelVariableEditor().createXMLString();
    }

    /**
     * Sets the contained Element
     * 
     * @param v the Element to set
     */
    public void setVarValue(Object v) {
        // myValue is set before the panel is created so that a first-time editor is built from the
        // new value, not the old one.
        myValue = v;
        createPanelVariableEditor();
        super.setVarValue(v);
    }

    /**
     * Yields "None" when there is no value or no field elements; otherwise entries like "a (INT),b
     * (STRING)" separated by commas.
     */
    public String getValueString() {
        String valueString = "";
        if ((myValue != null) && (myValue instanceof Element)) {
            Element fields = (Element)myValue;
            for (int i = 0; i < fields.getChildNodes().getLength(); i++) {
                if (fields.getChildNodes().item(i).getNodeType() == Element.ELEMENT_NODE) {
                    Element field = (Element)fields.getChildNodes().item(i);

                    // separator only between fields, text nodes may follow the last one
                    if (!valueString.isEmpty()) {
                        valueString += ",";
                    }
                    valueString += field.getAttribute("Name") + " (" + field.getAttribute("DataType") + ")";
                }
            }
        }

        return valueString.isEmpty() ? "None" : valueString;
    }
}
