/*
 * Produces simulation variables and panels from field definitions. Field variables made through
 * the helper's own producer are tagged by IconVariableProducer with an icon for their parameter
 * type. A field-structure subtree is turned into a variable structure, whose variables are then
 * split into input and output lists and rendered as components; buildClosableVarPanels runs these
 * three steps in that order. Static helpers read editor settings from XML elements and parse
 * data-typed values from strings.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dag.DAGVisit;
import com.ericsson.ere.defs.ServiceFieldStructure;
import com.ericsson.ere.defs.ServiceFieldStructure.StructureElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableGroupElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableHierarchicalElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableHierarchicalGroupElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableRootElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableStructureElement.VariableStructureElementType;
import com.ericsson.ere.variable.DefaultVariableProducer;
import com.ericsson.ere.variable.VariableProducer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.EnumEditor;
import ericsson.ere.gui.util.NumberRangeEditor;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.w3c.dom.Element;

public class SimulationPanelHelper {
    
    /**
     * Maps a field's parameter type string to the icon shown beside its variable. Types not in the
     * map leave the variable's icon unchanged.
     */
    private static final Map<String, ImageIcon> VARIABLE_ICON_MAP = new HashMap<String, ImageIcon>();
    private static final String ATTRIBUTE_TYPE = "Type";
    private static final String PARAMETER_TYPE_VALIDATION = "VALIDATION";
    private static final String PARAMETER_TYPE_VARIABLE = "VARIABLE";
    private static final String PARAMETER_TYPE_OUT = "OUT";
    private static final String PARAMETER_TYPE_IN = "IN";

    static {
        VARIABLE_ICON_MAP.put(PARAMETER_TYPE_OUT, RmaDefs.getImageIcon("field_out.png"));
        VARIABLE_ICON_MAP.put(PARAMETER_TYPE_IN, RmaDefs.getImageIcon("field_in.png"));
        VARIABLE_ICON_MAP.put(PARAMETER_TYPE_VARIABLE, RmaDefs.getImageIcon("field_variable.png"));
        VARIABLE_ICON_MAP.put(PARAMETER_TYPE_VALIDATION, RmaDefs.getImageIcon("field_validate.png"));
    }
    
    /**
     * Uses a default producer built with a null class repository.
     */
    @Deprecated
    public static SimulationPanelHelper create(Component focusOwner) {
        return new SimulationPanelHelper(focusOwner, new DefaultVariableProducer(null));
    }

    public static SimulationPanelHelper create(Component focusOwner, VariableProducer producer) {
        return new SimulationPanelHelper(focusOwner, producer);
    }
    
    private Component myFocusOwner;
    private VariableProducer myVariableProducer;

    /**
     * The given producer is always wrapped, so field variables made through this helper carry
     * parameter-type icons.
     */
    private SimulationPanelHelper(Component focusOwner, VariableProducer producer) {
        myFocusOwner = focusOwner;
        myVariableProducer = new IconVariableProducer(producer);
    }
    
    /**
     * Passed to SimulationVariableStructure.create as the input and output parameter types. IN
     * alone is on the input side, and the other three types are on the output side.
     */
    private static final List<String> INPUT_PARAMETER_TYPES = Arrays.asList(PARAMETER_TYPE_IN);
    private static final List<String> OUTPUT_PARAMETER_TYPES = Arrays.asList(PARAMETER_TYPE_OUT, PARAMETER_TYPE_VARIABLE, PARAMETER_TYPE_VALIDATION);

    public SimulationVariableStructure buildSimulationVariableStructure(StructureElement root, boolean sortVariables) {
        return SimulationVariableStructure.create(root, myVariableProducer,
                INPUT_PARAMETER_TYPES, OUTPUT_PARAMETER_TYPES, sortVariables);
    }
    
    /**
     * Fills the caller's lists in pre-order. Elements of type INPUT go to inputList and every
     * other variable element goes to outputList; groups and the root add nothing. Both lists are
     * appended to, not cleared.
     */
    public void collectSimulationVariables(SimulationVariableStructure structure, List<Variable> inputList, List<Variable> outputList) {
        SimulationVariableStructureVisitor visitor = new SimulationVariableStructureVisitor() {

            @Override
            public void visit(VariableRootElement element) {
            }

            @Override
            public void visit(VariableElement element) {
                if (element.getType() == VariableStructureElementType.INPUT) {
                    inputList.add(element.getVariable());
                } else {
                    outputList.add(element.getVariable());
                }
            }

            @Override
            public void visit(VariableGroupElement element) {
            }

            // Hierarchical elements are routed to the plain handlers, so they are sorted into the
            // lists the same way.
            @Override
            public void visit(VariableHierarchicalElement element) {
                visit((VariableElement) element);
            }

            @Override
            public void visit(VariableHierarchicalGroupElement element) {
                visit((VariableGroupElement) element);
            }
        };
        DAGVisit.visitPreOrder(structure.getRoot(), visitor);
    }

    public List<JComponent> buildSimulationComponents(SimulationVariableStructure structure) {
        SimulationPanelComponentBuilder builder = SimulationPanelComponentBuilder.create(structure, myFocusOwner);
        return builder.createComponentList();
    }
    
    /**
     * Picks the field subtree from the XML root's tag. A Fields tag selects the child named Common
     * fields, a Context tag selects the child named by its Name attribute, and any other tag
     * throws IllegalArgumentException. The variable lists are filled before the components are
     * built from the same structure.
     */
    @Deprecated
    public List<JComponent> buildClosableVarPanels(boolean sort,
            List<Variable> inputList, List<Variable> outputList, ClassRepository classRepository, Element root) {
        ServiceFieldStructure structure = classRepository.getFieldStructure();
        StructureElement fieldRoot;
        String tagName = root.getTagName();
        if ("Fields".equals(tagName)) {
            fieldRoot = structure.getRoot().getNamedChild("Common fields");
        } else if ("Context".equals(tagName)) {
            String contextName = root.getAttribute("Name");
            fieldRoot = structure.getRoot().getNamedChild(contextName);
        } else {
            throw new IllegalArgumentException("Unrecognized field root: " + tagName);
        }
        
        SimulationVariableStructure variableStructure = buildSimulationVariableStructure(fieldRoot, sort);
        collectSimulationVariables(variableStructure, inputList, outputList);
        
        return buildSimulationComponents(variableStructure);        
    }
    
    /**
     * Create a JPanel with a table of field variables. If there are {@link GroupedArrayVariable}s in the panel
     * they are placed in {@link GroupedVarTable} components in the panel. All other field variables are placed in
     * a single {@link VarTable2}.
     */
    public JPanel createVarTable(List<Variable> varList) {
        // Bit-pattern and grouped object array variables also get their own grouped table. An
        // empty list returns null.
        return SimulationPanelComponentBuilder.createPanelForVariables(varList, myFocusOwner);
    }
    
    /**
     * Like createVarTable but puts the shared table first and the grouped tables after it. Also
     * null for an empty list.
     */
    public JPanel createVarTableWithArrayVariablesLast(List<Variable> varList) {
        return SimulationPanelComponentBuilder.createPanelForVariablesWithLargeVariablesLast(varList, myFocusOwner);
    }
    
    /**
     * An EditComponent child takes precedence. When it is present, an editor is made only if its
     * class attribute names NumberRangeEditor, and InputRestriction is never read. Without it, an
     * InputRestriction whose Type is Range yields the editor. The editor is initialised from
     * whichever child matched, and null means no range editor applies.
     */
    public static NumberRangeEditor buildNumberRangeEditor(Element element) {
        NumberRangeEditor editor = null;
        Element component = XMLUtil.getFirstElementNamed("EditComponent", element);
        if (component != null) {
            if ("ericsson.ere.gui.util.NumberRangeEditor".equals(component.getAttribute("class"))) {
                editor = new NumberRangeEditor();
            }
        } else {
            component = XMLUtil.getFirstElementNamed("InputRestriction", element);
            // DOM getAttribute returns an empty string for a missing attribute, so a restriction
            // without Type just fails the comparison.
            if (component != null && component.getAttribute(ATTRIBUTE_TYPE).equals("Range")) {
                editor = new NumberRangeEditor();
            }
        }
        if (editor != null) {
            editor.init(component);
            return editor;
        } else {
            return null;
        }
    }

    /**
     * Same lookup as buildNumberRangeEditor, but for EnumEditor and an InputRestriction Type of
     * Enum.
     */
    public static EnumEditor buildEnumEditor(Element element) {
        EnumEditor editor = null;
        Element component = XMLUtil.getFirstElementNamed("EditComponent", element);
        if (component != null) {
            if ("ericsson.ere.gui.util.EnumEditor".equals(component.getAttribute("class"))) {
                editor = new EnumEditor();
            }
        } else {
            component = XMLUtil.getFirstElementNamed("InputRestriction", element);
            if (component != null && component.getAttribute(ATTRIBUTE_TYPE).equals("Enum")) {
                editor = new EnumEditor();
            }
        }
        if (editor != null) {
            editor.init(component);
            return editor;
        } else {
            return null;
        }
    }

    /**
     * Returns one variable per field, in field order, made with no class repository and without
     * parameter-type icons.
     */
    @Deprecated
    public static List<Variable> buildVariablesFromFieldDefinitions(List<FieldDefinition> fields) {
		ArrayList<Variable> variables = new ArrayList<Variable>(fields.size());
		for (FieldDefinition field : fields) {
			variables.add(produceVariable(field));
		}
		return variables;
	}

    /**
     * Creates a variable for the field specified by the <code>currentElement</code> parameter.
     * @return The created variable or <code>null</code> if couldn't create a variable for the 
     * specified field reference.
     */
    @Deprecated
    public static Variable createVariableFromField(Element currentElement, 
            ClassRepository classRepository) {
        // Looks the field up by the element's Name attribute. An unknown name returns null instead
        // of a variable.
        String name = currentElement.getAttribute("Name");
        FieldDefinition def = classRepository.getFieldDefinitionByName(name);
        if (def == null) {
            return null;
        }
        return produceVariable(classRepository, def);
    }

    /**
     * Unlike the static produceVariable methods, this goes through the helper's wrapped producer,
     * so the result gets its parameter-type icon.
     */
    Variable createVariableFromField(FieldDefinition def) {
        return myVariableProducer.produceVariable(def);
    }
    
    /**
     * Creates a variable based on the provided field definition.
     */
    @Deprecated
    public static Variable produceVariable(FieldDefinition field) {
        return produceVariable(null, field);
    }
    
    /**
     * Creates a variable based on the provided field definition.
     */
    public static Variable produceVariable(ClassRepository repository, FieldDefinition field) {
        // A new default producer is created on each call with the given repository, which may be
        // null. No icon is applied.
        return new DefaultVariableProducer(repository).produceVariable(field);
    }

	/**
	 * Returns null when the data type name is unknown; otherwise the data type itself creates the
	 * array.
	 */
	public static Object[] createArrayType(String dataType) {
		DataType dt = DataType.lookup(dataType);
		if (dt != null) {
			return dt.createArray();
		} else {
			return null;
		}
	}
	
	/**
	 * An unknown type name returns null. A String value is parsed with the data type before being
	 * wrapped in a one-element array; any other value is used as given.
	 */
	public static Object[] createArrayType(String dataType, Object value) {
		DataType dt = DataType.lookup(dataType);
		if (dt == null) {
			return null;
		}

		Object val;
		if (value instanceof String) {
			val = dt.parseValue(value.toString());
		} else {
			val = value;
		}

		return dt.createArray(new Object[] { val });
	}
	
	/**
	 * An unknown data type logs a warning and returns an empty list. Otherwise the values come
	 * back as a fixed-size list backed by the parsed array, so adding or removing elements throws.
	 */
	public static Collection<Object> parseValue(String theDefaultValues, String theDataType) {
		DataType dt = DataType.lookup(theDataType);
		if (dt == null) {
			RmaDefs.loggerSimulator.warning("DataType " + theDataType + " unknown in SimulationPanelHelper.parseValue(String, String)");
			return Collections.emptyList();
		}
		
		Object[] array = dt.parseMultiValue(theDefaultValues);
		return Arrays.asList(array);
	}
	
	/**
	 * Strips one trailing " (IN)" or " (OUT)" from the variable key to get the field name; for
	 * example "Speed (IN)" becomes "Speed". When the field and its typed data type are found, the
	 * value's string form is parsed with that type. Otherwise the string itself is returned.
	 */
	public static Object convertToCorrectDataType(DropDownVariable var, ClassRepository rep) {
		String fieldName = var.getKey();
		if (fieldName.endsWith(" (IN)")) {
			fieldName = fieldName.substring(0, fieldName.length() - " (IN)".length());
		} else if (fieldName.endsWith(" (OUT)")) {
			fieldName = fieldName.substring(0, fieldName.length() - " (OUT)".length());
		}

		FieldDefinition def = rep.getFieldDefinitionByName(fieldName);
		DataType dt = def != null ? def.getTypedDataType() : null;

		if (dt != null) {
			return dt.parseValue(var.getValueObject().toString());
		} else {
			return var.getValueObject().toString();
		}
	}

    /**
     * Delegates all production to the wrapped producer and adds an icon only to variables made
     * from a field definition. The data-type and group overloads return their results unchanged.
     */
    private static class IconVariableProducer implements VariableProducer {

        private VariableProducer myProducer;
        
        IconVariableProducer(VariableProducer producer) {
            myProducer = producer;
        }
        
        public Variable produceVariable(FieldDefinition field) {
            Variable variable = myProducer.produceVariable(field);
            setIcon(variable, field.getParameterType());
            return variable;
        }
        
        /**
         * A parameter type missing from the icon map, including null, leaves the variable's
         * current icon as it is.
         */
        private void setIcon(Variable variable, String parameterType) {
            ImageIcon icon = VARIABLE_ICON_MAP.get(parameterType);
            if (icon != null) {
                variable.setIcon(icon);
            }
        }
        
        public Variable produceVariable(DataType dataType, Object value) {
            return myProducer.produceVariable(dataType, value);
        }
        
        public Variable produceVariable(String groupName, List<FieldDefinition> fields) {
            return myProducer.produceVariable(groupName, fields);
        }
    
    }
	
}
