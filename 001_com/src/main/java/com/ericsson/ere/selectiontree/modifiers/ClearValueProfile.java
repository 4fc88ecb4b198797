/*
 * Configures a modifier that clears a selected field's value. It builds the editor variables: a
 * field drop-down and, for map fields, a "clear value for key" checkbox with an index or key
 * variable. It writes the choice back as XML elements named after the variable labels. Variables
 * come either fresh or from a stored XML node, and parameterChanged rebuilds the dependent ones
 * when the user changes the field or the checkbox. investigateMapEntryOption decides per field how
 * a map key is offered, by asking the constraint service which map-entry features are enabled for
 * that field.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.LazyFieldDropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The contract class reports the fields and features that constraints may target for this profile.
 */
@Constrainable(contractClass = ClearValueProfileContract.class)
public class ClearValueProfile extends AbstractFieldOrientedModifierProfile {
  
  /**
   * Takes the index slot when a stored key exists but the field's map-entry option is now hidden.
   */
  private static final String INDEX_NOT_ALLOWED_MSG = "Indexing is no longer allowed for the selected field";
  /**
   * Takes the index slot when the field forces a key but none is stored, or the user unchecked the
   * box.
   */
  private static final String INDEX_MANDATORY_MSG = "Indexing is mandatory for the selected field";

  /**
   * Serves both as the variable label and as the XML element name holding the selected field.
   */
  public static final String LBL_FIELD = "Field";

  /**
   * Serves as the index variable's key and as the XML element name for the map key or index; the
   * index is looked up by key, not label.
   */
  public static final String LBL_FIELD_INDEX = "Index";

  public static final String LBL_CLEARKEY = "Clear value for key";

  private static final String MSG_NO_FIELDS_EXISTS = "No available fields found";

  /**
   * Parameter types a field must have to be offered; MyFieldFilter tests membership in this list.
   */
  private static final List<String> PARAM_TYPES =
      new ArrayList<>(Arrays.asList(ClassRepository.OUTPUT_TYPES));

  
  /**
   * Field-context feature; investigateMapEntryOption checks FORCE first, so when both are enabled,
   * force wins.
   */
  private static final String HIDE_MAP_ENTRY_OPTION_FEATURE = "Hide_Map_Entry_Option";
  private static final String FORCE_MAP_ENTRY_OPTION_FEATURE = "Force_Map_Entry_Option";
  /**
   * Context-free feature, checked once per repository in setClassRepository.
   */
  private static final String DATE_TIME_INTEROPERABILITY_FEATURE = "Date_Time_Interoperability_Support";

  /**
   * NO_MAP covers non-map and unknown fields; the other three are chosen from the map-entry
   * features.
   */
  private static enum MapEntryOption {
    NO_MAP, FORCE_MAP_ENTRY, HIDE_MAP_ENTRY, SHOW_MAP_ENTRY
  }

  /**
   * Only set in setClassRepository, so it stays false until a repository is given; passed to every
   * index variable factory.
   */
  private boolean mySupportDateTimeInteroperability = false;

  private static class MyFieldFilter implements FieldFilter {
    @Override
    public boolean isAllowed(FieldDefinition def) {
      return PARAM_TYPES.contains(def.getParameterType());
    }
  }

  /**
   * Edits vars in place and returns whether it changed. Changing the field drops the index and
   * checkbox and recreates them for the new field, adding an empty index when that field forces a
   * key. Toggling the checkbox drops only the index and re-adds one according to the field's
   * map-entry option.
   */
  @Override
  public boolean parameterChanged(final String variableLabel,
                                  final Variable modifiedVariable,
                                  final List<Variable> vars) {
    boolean updated = false;

    if (LBL_FIELD.equals(variableLabel)) {
      final String fieldName = modifiedVariable.getValueString();
      // The |= keeps the flag true if any step changed the list; the checkbox is removed by label,
      // the index by key.
      updated |= VarListUtil.removeVariablesByKey(vars, LBL_FIELD_INDEX);
      updated |= VarListUtil.removeVariablesByLabel(vars, LBL_CLEARKEY);
      updated |= vars.addAll(createMapEntryOptionVariables(fieldName, null, true));
    } else if (LBL_CLEARKEY.equals(variableLabel)) {
      // Boolean.valueOf gives true only for "true" (any case), so any other text counts as
      // unchecked.
      final boolean clearUsingKey = Boolean.valueOf(modifiedVariable.getValueString()).booleanValue();
      final String fieldName =
          VarListUtil.getValueStringForName(vars, LBL_FIELD);

      // remove any old index variables
      updated |= VarListUtil.removeVariablesByKey(vars, LBL_FIELD_INDEX);

      // Recomputed from the current field, since feature constraints are evaluated per field.
      final MapEntryOption option = investigateMapEntryOption(fieldName);
      if (clearUsingKey) {
        switch (option) {
        case FORCE_MAP_ENTRY:
          // if we force map entry option, disable this checkbox (should already be disabled)
          modifiedVariable.setAllowEdit(false);
          addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, fieldName, null, vars, createIndexVariableFactory());
          break;
        case SHOW_MAP_ENTRY:
          // if we show the map entry option, just add the index variable, keep checkbox enabled
          addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, fieldName, null, vars, createIndexVariableFactory());
          break;
        case HIDE_MAP_ENTRY:
          // hide map entry option, enable the checkbox and add not allowed variable
          modifiedVariable.setAllowEdit(true);
          vars.add(createNotAllowedVariable(INDEX_NOT_ALLOWED_MSG));
          break;
        default:
          break;
        }
        updated = true;
      } else {
        // When unchecked, a forced key leaves a mandatory error in the index slot, and a hidden
        // option disables the checkbox so it cannot be re-checked; for SHOW_MAP_ENTRY the index is
        // simply gone.
        switch (option) {
          case FORCE_MAP_ENTRY:
            // mandatory index variable cannot be dropped
            modifiedVariable.setAllowEdit(true);
            vars.add(createNotAllowedVariable(INDEX_MANDATORY_MSG));
            updated = true;
            break;
          case HIDE_MAP_ENTRY:
            // disable clear value for key
            modifiedVariable.setAllowEdit(false);
            updated = true;
            break;
          default:
            break;
        }
      }
    }
    
    return updated;
  }

  @Override
  public List<Variable> getVariables() {
    // A fresh profile has no field and no stored index, and gets an empty index when the default
    // field forces a key.
    return getVariables(null,null,true);
  }

  /**
   * Reads the Field text and optional Index element from a stored node. Passing false means that a
   * forced map field with no stored Index gets an unchecked box and the mandatory error instead of
   * an empty index.
   */
  @Override
  public List<Variable> getVariables(final Node iterator) {
    final NodeList children = iterator.getChildNodes();
    final Element fieldElement = XMLUtil.getNamedElement(LBL_FIELD, children);
    final Element indexElement = XMLUtil.getNamedElement(LBL_FIELD_INDEX, children);

    // This assumes the Field element exists. An empty field name becomes "".
    final Node fieldChild = fieldElement.getFirstChild();
    final String fieldNameFromElement = (fieldChild == null) ? null : fieldChild.getNodeValue();
    final String fieldName = (fieldNameFromElement == null) ? "" : fieldNameFromElement;
    return getVariables(fieldName,indexElement,false);
  }

  /**
   * The map-entry variables follow the field the drop-down actually selected. That can differ from
   * fieldName when the stored field was filtered out and the first allowed field was picked.
   */
  private List<Variable> getVariables(final String fieldName, final Element indexElement, final boolean createDefaultIndexIfMissing) {
    final ArrayList<Variable> varList = new ArrayList<Variable>(3);

    final AvailableFieldListBuilder builder =
        AvailableFieldListBuilder
        .createAvailableFieldListBuilder(myClassRepository)
        .withFilter(new MyFieldFilter())
        .withConstraints(this,null);

    // Now create the field variable
    final Variable fieldsDropDown = createFieldsDropDown(fieldName, builder, LBL_FIELD);
    varList.add(fieldsDropDown);

    // A NotAllowedVariable here means no field is allowed at all, so there is nothing to offer map
    // options for.
    if (!(fieldsDropDown instanceof NotAllowedVariable)) {
      final String selectedFieldName = fieldsDropDown.getValueString();

      varList.addAll(createMapEntryOptionVariables(selectedFieldName, indexElement, createDefaultIndexIfMissing));
    }

    return varList;
  }

  /**
   * Writes an indented Field element and, only when the field is valid and the index variable
   * yields an object, an Index element right after it.
   */
  @Override
  public void printParametersImpl(final PrintWriter out,
                              final int indentLevel,
                              final String indentMarker,
                              final List<Variable> variables) {
    ValueFieldCompositeObject indexObject = null;
    final Variable fieldVariable = VarListUtil.getVariableForName(variables, LBL_FIELD);

    final String fieldName;
    // A missing or not-allowed field writes an empty Field element and no Index.
    if ((fieldVariable == null) || fieldVariable instanceof NotAllowedVariable) {
      fieldName = "";
    } else {
      fieldName = VarListUtil.getValueStringForName(variables, LBL_FIELD);
      final Variable indexVariable = VarListUtil.getVariableForKey(variables, LBL_FIELD_INDEX);
      indexObject = createObjectForIndexVariable(indexVariable);
    }

    final StringBuffer text = new StringBuffer();
    text.append(getIndents(indentLevel,indentMarker))
      .append(XMLUtil.wrapInTag(LBL_FIELD, fieldName))
      .append("\n");
    if (indexObject != null) {
      text.append(XMLUtil.wrapXMLInTag(LBL_FIELD_INDEX, indexObject.getXMLRepresentation()));
    }
    out.println(text);
  }

  /**
   * Produces "name (text)", where the text is the field formatted with its index or key, or the
   * no-fields message.
   */
  @Override
  public String getDescription(final List<Variable> variables) {
    final Variable fieldVariable = VarListUtil.getVariableForName(variables, LBL_FIELD);
    final StringBuilder text = new StringBuilder(getName());
    text.append(" (");

    if (fieldVariable instanceof NotAllowedVariable) {
      text.append(MSG_NO_FIELDS_EXISTS);
    } else {
      text.append(createText(variables, fieldVariable.getValueString()));
    }
    text.append(")");
    return text.toString();
  }

  /**
   * Same text as getDescription, with the name in bold and the profile comment appended, wrapped
   * as a multi-line tooltip.
   */
  @Override
  public String getAdditionalInfo(final List<Variable> variables) {
    final Variable fieldVariable = VarListUtil.getVariableForName(variables, LBL_FIELD);
    final StringBuilder text = new StringBuilder("<b>").append(getName()).append("</b>");
    text.append(" (");
    
    if (fieldVariable instanceof NotAllowedVariable) {
      text.append(MSG_NO_FIELDS_EXISTS);
    } else {
      text.append(createText(variables, fieldVariable.getValueString()));
    }
    text.append(")\n")
        .append(getComment(variables));
    return GuiUtil.multilineTooltipWrapper(text.toString());
  }

  @Override
  public void setClassRepository(final ClassRepository classRepository) {
    super.setClassRepository(classRepository);
    // Reads myClassRepository after the super call, so the date-time flag reflects the repository
    // just set.
    checkFeaturesViaClassRepository(myClassRepository);
  }


  // Simple private helper methods


  private void checkFeaturesViaClassRepository(final ClassRepository repository) {
    // Only the date-time feature is a candidate here; constrainFeatures returns the subset that is
    // enabled.
    List<String> enabledFeatures = ConstraintService.constrainFeatures(this, repository, getCandidateFeatureList(true));
    mySupportDateTimeInteroperability = enabledFeatures.contains(DATE_TIME_INTEROPERABILITY_FEATURE);
  }

  /**
   * A known field is formatted together with its index or key; an unknown name is shown as it
   * stands.
   */
  private String createText(final List<Variable> variables, final String fieldName) {
    final ValueFieldCompositeObject vfco = FieldOrientedPluginProfileUtil
        .createValueFieldCompositeObjectForVariable(VarListUtil.getVariableForKey(variables, LBL_FIELD_INDEX));
    final StringBuffer outText = new StringBuffer();
    final FieldDefinition fd = myClassRepository.getFieldDefinitionByName(fieldName);
    if (fd != null) {
      outText.append(FieldOrientedPluginProfileUtil.formatFieldNameStringWithIndexOrKeyIfPresent(fd, vfco,myClassRepository));
    } else {
      outText.append(fieldName);
    }
    return outText.toString();
  }

  /**
   * Returns indentLevel + 1 copies of the marker, e.g. level 1 with marker "\t" gives two tabs.
   */
  private String getIndents(final int indentLevel, final String indentMarker) {
    final StringBuilder indentRoot = new StringBuilder();
    for (int i = 0; i < indentLevel + 1; i++) {
      indentRoot.append(indentMarker);
    }
    return indentRoot.toString();
  }


  // Private helper methods for value/field variables


  private Variable createFieldsDropDown(final String selectedField,
                                final AvailableFieldListBuilder builder,
                                final String label) {
    
    // If the stored field passes the filters, a lazy drop-down keeps it selected. Otherwise the
    // allowed fields are built now: if there are none, the result is a NotAllowedVariable;
    // otherwise it is a filterable list. That list selects the trimmed stored name, or the first
    // allowed field's canonical name when the stored name is null or blank.
    final FieldHierarchyNode field = myClassRepository.getFieldRepository().getFieldByName(selectedField);
    if (!builder.filtersAllow(field)) {
      // Notify user that no available field exists
      final List<FieldDefinition> allowedFields = builder.buildFieldDefinitionList();
      if (allowedFields.isEmpty()) {
        return new NotAllowedVariable(label, MSG_NO_FIELDS_EXISTS);
      } else {
        String useField = (selectedField != null) ? selectedField.trim() : "";
        if (useField.isEmpty() && allowedFields.size() > 0) {
          /*
           * Provide the default selected field, even if no field is selected in XML or
           * user selected field is filtered
           */
          useField = allowedFields.get(0).getCanonicalName();
        }
        return FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(label, null, allowedFields, useField);
      }
    }
    return new LazyFieldDropDownVariable(label, builder, selectedField);
  }

  private Variable createClearKeyVariable(final boolean isSelected) {
    return new BoolVariable(LBL_CLEARKEY, isSelected);
  }

  private Variable createNotAllowedVariable(final String msg) {
    return new NotAllowedVariable(LBL_FIELD_INDEX, msg);
  }

  /**
   * Returns the checkbox and index variables for one field, or an empty list for NO_MAP.
   */
  private List<Variable> createMapEntryOptionVariables(final String fieldName, final Element indexElement, final boolean createDefaultIndexIfMissing) {
    List<Variable> varList = new ArrayList<Variable>();

    MapEntryOption option = investigateMapEntryOption(fieldName);
    switch (option) {
      // Forced: with a stored key, the box is checked and locked with that key. With none and a
      // default wanted, it is checked and locked with an empty index. Otherwise it is unchecked
      // and editable, with the mandatory error.
      case FORCE_MAP_ENTRY:
        {
          final Variable clearKeyVariable = createClearKeyVariable(true);
          varList.add(clearKeyVariable);
          if (indexElement != null) {
            // there is an element, add index variable with that value, disable checkbox
            clearKeyVariable.setAllowEdit(false);
            addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, fieldName, indexElement, varList, createIndexVariableFactory());
          } else {
            if (createDefaultIndexIfMissing) {
              // no element given, we need to add an index variable, disable checkbox and add empty variable
              clearKeyVariable.setAllowEdit(false);
              addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, fieldName, null, varList, createIndexVariableFactory());
            } else {
              // uncheck checkbox and add NA variable
              clearKeyVariable.setValue(Boolean.valueOf(false));
              varList.add(createNotAllowedVariable(INDEX_MANDATORY_MSG));
            }
          }
        }
        break;
      // The checkbox mirrors whether a key was stored; it stays editable so the user can add or
      // drop the key.
      case SHOW_MAP_ENTRY:
        // Show variable according to existence of an index element
        varList.add(createClearKeyVariable(indexElement != null));
        if (indexElement != null) {
          // there is an element to add with that value, add the index variable
          addIndexVariable(LBL_FIELD_INDEX, LBL_FIELD_INDEX, fieldName, indexElement, varList, createIndexVariableFactory());
        }
        break;
      // Nothing is shown unless a key was stored, in which case the checked box stays and the
      // index slot reports it as no longer allowed.
      case HIDE_MAP_ENTRY:
        // Show values only if there is an index element
        // the map entry option is no longer supported, so add NA variable
        if (indexElement != null) {
          varList.add(createClearKeyVariable(true));
          varList.add(createNotAllowedVariable(INDEX_NOT_ALLOWED_MSG));
        }
        break;
      default:
        break;
    }

    return varList;
  }

  /**
   * An unknown field name counts as not a map.
   */
  private boolean fieldIsMap(final String fieldName) {
    FieldDefinition fieldDef = myClassRepository.getFieldDefinitionByName(fieldName);
    return fieldDef != null && fieldDef.isMap();
  }

  /**
   * Collects tree-defined fields reserved by the field and index variables; the set merges names
   * both variables use.
   */
  @Override
  public String[] getTreeDefinedFieldInUse(final List<Variable> variableList) {

    Set<String> usedTDFs = new HashSet<String>();

    usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(VarListUtil.getVariableForName(variableList, LBL_FIELD),
        myClassRepository, true));
    usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(VarListUtil.getVariableForName(variableList, LBL_FIELD_INDEX),
        myClassRepository, true));

    return usedTDFs.toArray(new String[usedTDFs.size()]);
  }

  /**
   * Reads display values straight from XML, reusing and filling prev when given; Index is added
   * only when the element exists.
   */
  @Override
  public Map<String, Object> getDisplayValues(final Node data, final Map<String, Object> prev) {
    final Map<String, Object> displayValuesMap = (prev != null) ? prev : new HashMap<String, Object>();
    final Element fieldElement = XMLUtil.getFirstElementNamed(LBL_FIELD, (Element) data);
    final String fieldName = XMLUtil.getFirstTextContent(fieldElement);
    displayValuesMap.put(LBL_FIELD,fieldName);
    final Element indexElement = XMLUtil.getFirstElementNamed(LBL_FIELD_INDEX, (Element) data);
    if (indexElement != null) {
      displayValuesMap.put(LBL_FIELD_INDEX, indexElement.getTextContent());
    }
    return displayValuesMap;
  }

  @Override
  public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
    // Adds the index value on top of the inherited map, only when an index variable is present.
    Map<String, Object> displayValuesMap = super.getDisplayValues(variables, prev);
    final String destFieldIndex = VarListUtil.getValueStringForKey(variables, LBL_FIELD_INDEX);
    if (destFieldIndex != null) {
      displayValuesMap.put(LBL_FIELD_INDEX, destFieldIndex);
    }
    return displayValuesMap;
  }

  /**
   * Example: a map field with both features enabled gives FORCE_MAP_ENTRY, with only the hide
   * feature gives HIDE_MAP_ENTRY, and with neither gives SHOW_MAP_ENTRY; a non-map field gives
   * NO_MAP whatever the features.
   */
  private MapEntryOption investigateMapEntryOption(final String fieldName) {
    final ConstraintContext ctx = new ConstraintContext.Builder()
        .addContext(ConstraintContextItemType.FIELD, fieldName)
        .build();

    List<String> enabledFeatures = ConstraintService.constrainFeatures(this, ctx, myClassRepository, Arrays.asList(HIDE_MAP_ENTRY_OPTION_FEATURE, FORCE_MAP_ENTRY_OPTION_FEATURE));

    boolean fieldIsMap = fieldIsMap(fieldName);
    boolean forceMapEntryOption = enabledFeatures.contains(FORCE_MAP_ENTRY_OPTION_FEATURE);
    boolean hideMapEntryOption = enabledFeatures.contains(HIDE_MAP_ENTRY_OPTION_FEATURE);

    MapEntryOption option = MapEntryOption.NO_MAP;
    if (fieldIsMap) {
      if (forceMapEntryOption) {
        option = MapEntryOption.FORCE_MAP_ENTRY;
      } else if (hideMapEntryOption) {
        option = MapEntryOption.HIDE_MAP_ENTRY;
      } else {
        option = MapEntryOption.SHOW_MAP_ENTRY;
      }
    }
    return option;
  }

  private IndexVariableFactory createIndexVariableFactory() {
    // A new factory is built per call, so it picks up the current date-time flag and repository.
    return IndexVariableFactory.buildFactory()
        .withDateTimeInteroperability(mySupportDateTimeInteroperability)
        .withFilterableFieldVariable(true)
        .andRepository(myClassRepository);
  }

  /**
   * Shared with the contract: an empty context offers the date-time feature, a field context
   * offers the two map-entry features.
   */
  static List<String> getCandidateFeatureList(final boolean contextEmpty) {
    return contextEmpty ? Arrays.asList(DATE_TIME_INTEROPERABILITY_FEATURE) // context-free
        : Arrays.asList(HIDE_MAP_ENTRY_OPTION_FEATURE, FORCE_MAP_ENTRY_OPTION_FEATURE); // field context
  }

  static List<FieldDefinition> getCandidateFieldList(final ClassRepository repository) {
    // Visible repository fields whose parameter type passes MyFieldFilter; the contract reports
    // these as field targets.
    return getSupportedFields(ClassRepositoryHelper.extractVisibleFields(repository), new MyFieldFilter());
  }
}
