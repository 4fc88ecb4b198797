/*
 * Extends the tariff structure profile with an optional tree-defined-fields editor. The editor
 * variable is added only when the flag is set, either by the constructor or by
 * showTreeDefinedFieldEditor, and a tree root has been given through setTariffStructureNode. The
 * repository comes from setClassRepository, which needsRepository asks for. On output, the fields
 * XML follows the base parameters unless it is empty. updateClassRepository registers the INTERNAL
 * fields found in a Fields child element.
 */
package ericsson.ere.structure;

import com.ericsson.ere.selectiontree.interfaces.TDFAdditionalDataTypesForStructure;
import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldEditorVariable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldSupport;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;

import java.io.PrintWriter;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a variant of a "tariff structure" profile, where fields can be defined.
 */
public abstract class AbstractTariffStructureTreeDefinedProfile extends AbstractTariffStructureProfile implements TreeDefinedFieldSupport, TDFAdditionalDataTypesForStructure {
	public static final String LBL_TREE_DEFINED_FIELD = "Tree Defined Fields";

	@Deprecated
	public static final String TAG_TREE_DEFINED_FIELD = "TreeDefinedField";

	/**
	 * Off for the public no-arg constructor; subclasses turn it on through the protected
	 * constructor.
	 */
	private boolean myUseTreeDefinedFields = false;

	protected ClassRepository myClassRepository;
	/**
	 * Root passed to each editor variable; while it is null, no editor variable is created even
	 * when the flag is on.
	 */
	private TSTariffStructure myTreeRoot;

	public AbstractTariffStructureTreeDefinedProfile() {
		// Do nothing
	}

	protected AbstractTariffStructureTreeDefinedProfile(final boolean useTDF) {
		myUseTreeDefinedFields = useTDF;
	}

	@Override
    public void setTariffStructureNode(DAGNode node) {
    	// Only accepts a TSTariffStructure; any other node type fails the cast with
    	// ClassCastException.
    	myTreeRoot = (TSTariffStructure) node;
    }
	
	@Override
	public boolean needsRepository() {
		return true;
	}

	@Override
	public void setClassRepository(final ClassRepository aRepository) {
		myClassRepository = aRepository;
	}

	@Override
	public List<Variable> getVariables(final Node source) {
		final List<Variable> l = super.getVariables(source);
		if (myUseTreeDefinedFields && myTreeRoot != null) {
			// The editor is built from the existing Fields child element of the source.
			final Element fieldsElement = XMLUtil.getNamedElement("Fields", source.getChildNodes());
			final TreeDefinedFieldEditorVariable intVar = new TreeDefinedFieldEditorVariable(myClassRepository, LBL_TREE_DEFINED_FIELD,
			        fieldsElement, myTreeRoot);
			l.add(intVar);
		}
		return l;
	}

	@Override
	public List<Variable> getBaseVariables(final List<Variable> oldVar, final ClassRepository rep) {
		final List<Variable> varList = super.getBaseVariables(oldVar, rep);
		if (myUseTreeDefinedFields && myTreeRoot != null) {
			// Unlike getVariables(Node), this uses the rep argument rather than the stored
			// repository, and has no XML to start from.
			Variable treeDefinedFieldVar = new TreeDefinedFieldEditorVariable(rep,LBL_TREE_DEFINED_FIELD, myTreeRoot);
			varList.add(treeDefinedFieldVar);
		}
		return varList;
	}

	@Override
	public void printParameters(final PrintWriter out, final int indentLevel, final String indentMarker, final List<Variable> variables) {
		super.printParameters(out, indentLevel, indentMarker, variables);
		// Output depends only on the flag, not on the tree root, so the variable is looked up and
		// skipped if absent.
		if (myUseTreeDefinedFields) {
			final TreeDefinedFieldEditorVariable treeDefinedFieldVar = (TreeDefinedFieldEditorVariable) VarListUtil.getVariableForKey(variables,LBL_TREE_DEFINED_FIELD);

			if (treeDefinedFieldVar != null) {
				final String xml = treeDefinedFieldVar.getXMLDefinition();
				// An editor with no fields serialises to exactly this string, and that case is
				// left out of the output.
				if (!"<Fields></Fields>".equals(xml)) {
					out.println(xml);
				}
			}
		}
	}

	// --- Tree Defined Field support ------------------------------------

	public void showTreeDefinedFieldEditor(final boolean showIV) {
		myUseTreeDefinedFields = showIV;
	}

	@Override
	public void updateClassRepository(final Node source) {
		final Element fieldsElement = XMLUtil.getNamedElement("Fields", source.getChildNodes());
		if (fieldsElement != null) {
			final NodeList fieldsList = fieldsElement.getChildNodes();
			for (int i = 0; i < fieldsList.getLength(); i++) {
				// Only element nodes are looked at, so whitespace text between fields is ignored.
				if (fieldsList.item(i).getNodeType() == Node.ELEMENT_NODE) {
					final Element field = (Element) fieldsList.item(i);
					// Only INTERNAL fields are registered; fields whose name is already known are
					// skipped, so repeated calls add nothing twice.
					if (XMLUtil.getAttributeFromElement(field, "ParameterType", null).equals("INTERNAL")) {
						if (myClassRepository.getFieldDefinitionByName(XMLUtil.getAttributeFromElement(field, "Name", null)) == null) {
							myClassRepository.addField(field);
						}
					}
				}
			}
		}
	}

	// --- (part of) TDFAdditionalDataTypesForStructure -------------------

	@Override
	public List<TDFAdditionalObject> getAdditionalTDFVariables() {
		// This structure profile provides no extra TDF variables.
		return null;
	}
	

	  /**
	   * Get the list of lookup table field types. None are provided here.
	   */
	  @Override
	  public List<TDFAdditionalDataType> getAdditionalTDFDataTypes() {
		  return null;
      }
}
