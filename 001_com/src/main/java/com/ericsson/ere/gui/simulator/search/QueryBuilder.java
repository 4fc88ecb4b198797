package com.ericsson.ere.gui.simulator.search;

import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.gui.simulator.SimulationPanelHelper;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.EnumEditor;
import ericsson.ere.gui.util.NumberRangeEditor;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.w3c.dom.Element;

public class QueryBuilder extends JPanel implements
        TableModelListener {

  public static final String EQUALS = "Equals";
  public static final String EXACT_MATCH = "Exact match";
  public static final String CONTAINS = "Contains";
  public static final String ENDS_WITH = "Ends with";
  public static final String BEGINS_WITH = "Begins with";
  public static final String AND = " AND\n";
  public static final String OR = " OR\n";
  public static final String OPERATOR_VARIABLE_LABEL = "operator";
  public static final String INPUT_VARIABLE_LABEL = "search_string";

  private JPanel myConditionListPanel;
  private JPanel myDropDownPanel;
  private JPanel myButtonPanel;

  private FieldChooserTool mySelectionTool;
  private List<FieldRowData> myFieldModel = new ArrayList<FieldRowData>();

  private JScrollPane myScrollPanel;

  private ClassRepository myClassRepository;

  private JComboBox mySelectionBox;

  private Map<String, String> myFieldNameColumnNameMap;

  private final String myDatabaseTableName; 

  /**
   * Initialize QueryBuilder with the fields the user can use as criteria. These
   * fields must be present in the associated database table.
   * 
   * @param aVariableSectionMap - the variables per section; only those with a
   *          field definition in the repository can be chosen
   * @param aRepository
   * @param fieldColumnMap
   * @param databaseTableName
   */
  public QueryBuilder(HashMap<String, List<Variable>> aVariableSectionMap,
          ClassRepository aRepository, Map<String, String> fieldColumnMap,
          String databaseTableName) {
    myFieldNameColumnNameMap = fieldColumnMap;
    myClassRepository = aRepository;
    mySelectionTool = initSelectionTool(aVariableSectionMap);
    myDatabaseTableName = databaseTableName;
    initComponents();
        
    GuiServiceCenter.getInstance().enableHelpKey(this, getClass().toString(), null);    
  }

  /*
   * Creates a FieldChooserTool containing allowed fields for queries.
   */
  private FieldChooserTool initSelectionTool(
          Map<String, List<Variable>> aVariableSectionMap) {
    ArrayList<String> fieldList = new ArrayList<String>();
    for (Map.Entry<String, List<Variable>> entry: aVariableSectionMap.entrySet()) {
      for (Variable variable: entry.getValue()) {
        if (myClassRepository.getFieldDefinitionByName(variable.getLabel()) != null) {
          fieldList.add(variable.getLabel());
        }
      }
    }
    FieldChooserTool myTool = new FieldChooserTool(fieldList, "Fields",
            "Simulation field selection", "Select/deselect fields", "Use");
    myTool.setAdditionalTableModelListener(this);
    return myTool;
  }

  private void initComponents() {
    setBorder(BorderFactory.createEtchedBorder());
    myConditionListPanel = new JPanel();
    myConditionListPanel.setLayout(new GridBagLayout());
    myDropDownPanel = new JPanel();
    mySelectionBox = new JComboBox(new String[] { "AND", "OR" });
    myDropDownPanel.setLayout(new GridBagLayout());
    myDropDownPanel.add(mySelectionBox, new GridBagConstraints(0, 0, 1, 1, 1.0,
            1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 10, 5, 0), 0, 0));
    myButtonPanel = new JPanel();
    JButton addRemoveButton = new JButton("Add/remove condition");
    addRemoveButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        mySelectionTool.setVisible(true);
      }
    });
    myButtonPanel.setLayout(new GridBagLayout());
    myButtonPanel.add(addRemoveButton, new GridBagConstraints(0, 0, 1, 1, 1.0,
            1.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
            new Insets(5, 0, 10, 10), 0, 0));
    myScrollPanel = new JScrollPane(myConditionListPanel);
    setLayout(new GridBagLayout());
    add(myDropDownPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
    add(myScrollPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0,
                    10), 0, 0));
    add(myButtonPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,
                    0, 0, 0), 0, 0));

  }

  @Override
  public void tableChanged(TableModelEvent e) {
    if (e.getType() != TableModelEvent.UPDATE) {
      return;
    }

    int row = e.getFirstRow();
    String name = mySelectionTool.getNameOnFieldOnRow(row);
    boolean selected = mySelectionTool.getSelectedOnFieldOnRow(row);

    boolean didChange;

    if (selected) {
      didChange = addFieldRowFromModelIfNotExists(name, myFieldModel);
    } else {
      didChange = removeFieldRowFromModelIfExists(name, myFieldModel);
    }

    if (didChange) {
      repaintPanel();
    }
  }

  /**
   * High-level method that takes the list of visual components and re-adds into
   * the JPanel. Make sure list of components (That is, myFieldModel must be up
   * to date). Layout:
   * 
   * [ FieldName -- Operator Variable -- Input Variable ]
   */
  private void repaintPanel() {
    myConditionListPanel.removeAll();
    int index = 0;
    for (FieldRowData row: myFieldModel) {
      FieldDefinition fieldDefinition = myClassRepository
              .getFieldDefinitionByName(row.getFieldName());

      // Create the operator component with previous state, if it exists.
      Variable operationVariable = createOperationComponentForFieldDefinition(
              fieldDefinition, row.getOperatorString());
      operationVariable.setDataItem(row); // The row is the variable's data item
      row.setDataItem(operationVariable.getLabel(), operationVariable);

      Variable inputVariable = createInputVariableForFieldDefinition(
              fieldDefinition, row.getSearchString());
      inputVariable.setDataItem(row); // The row is the variable's data item
      row.setDataItem(inputVariable.getLabel(), inputVariable);

      JLabel label = createSimulationFieldLabel(row.getFieldName());

      myConditionListPanel.add(label, new GridBagConstraints(0, index, 1, 1, 0.0,
              0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(
                      0, 0, 0, 0), 20, 0));
      myConditionListPanel.add(operationVariable.getEditor(),
              new GridBagConstraints(1, index, 1, 1, 0.0, 0.0,
                      GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH,
                      new Insets(0, 0, 1, 0), 0, 0));
      myConditionListPanel.add(inputVariable.getEditor(), new GridBagConstraints(2,
              index, 1, 1, 1.0, 0.0, GridBagConstraints.BASELINE_LEADING,
              GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

      index++;
    }
    myConditionListPanel.add(new JLabel(""), new GridBagConstraints(0, index, 3,
            1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0));
    myScrollPanel.validate();
    myScrollPanel.repaint();
  }

  /**
   * Creates and returns an SQL query string. The query is based on the list of
   * visual field components. NOTE that it will create SQL directly from the
   * user's input; quoted values have their single quotes escaped, numbers for
   * comparison operators are passed through as they are and any other value is
   * quoted. The query will be in the following format:
   * 
   * SELECT * FROM tablename WHERE `fieldname1` op 'string' AND 
   * `fieldname2` op2 'string2'
   * 
   * @return - An SQL query for retrieving transactions from database.
   */
  String buildAndReturnSQLQuery() {
    StringBuilder query = new StringBuilder();
    query.append("SELECT * FROM ");
    query.append(myDatabaseTableName);
    if (myFieldModel.size() > 0) { // Only add WHERE if there are fields
      query.append("\nWHERE ");
    }
    String andOrString = ((String) mySelectionBox.getSelectedItem()).equals("AND")
            ? AND : OR;

    for (FieldRowData row: myFieldModel) {
      // For each choice we'll create a "<column> <operator> <value>".

      String operator = row.getOperatorString();
      String searchString = row.getSearchString();

      // Column name of the field
      query.append("`" + myFieldNameColumnNameMap.get(row.getFieldName()) + "` ");

      // Convert the visual operator to an SQL operator
      query.append(convertVisualOperatorToSQLOperator(operator) + " ");

      query.append(createSearchString(operator, searchString));
      query.append(andOrString);
    }

    // Skip last andOR-part
    String queryString = query.toString();
    if (queryString.endsWith(AND)) {
      return queryString.substring(0, queryString.length() - AND.length());
    } else if (queryString.endsWith(OR)) {
      return queryString.substring(0, queryString.length() - OR.length());
    } else
      return queryString;
  }

  /*
   * Creates a label displaying the fieldName.
   */
  private static JLabel createSimulationFieldLabel(String fieldName) {
    JLabel newLabel = new JLabel(" " + fieldName);
    newLabel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    return newLabel;
  }

  /*
   * Adds a new fieldRowData to the internal myFieldModel, if there isn't one
   * for the given fieldName.
   */
  private static boolean addFieldRowFromModelIfNotExists(String fieldName,
          List<FieldRowData> model) {
    for (FieldRowData row: model) {
      if (row.getFieldName().equals(fieldName)) {
        return false;
      }
    }
    model.add(new FieldRowData(fieldName));
    return true;
  }

  /*
   * Removes the fieldRowData matching the given fieldName, if it exists.
   */
  private static boolean removeFieldRowFromModelIfExists(String fieldName,
          List<FieldRowData> model) {
    for (FieldRowData row: model) {
      if (row.getFieldName().equals(fieldName)) {
        model.remove(row);
        return true;
      }
    }
    return false;
  }

  /**
   * Creates a DROPDOWN variable and restores the defaultChoice to the newly
   * created variable.
   */
  private static TypedDropDownVariable<String> createOperationComponentForFieldDefinition(
          FieldDefinition fieldDef, String defaultChoice) {
    if (fieldDef == null) {
      throw new IllegalArgumentException("Parameter cannot be null");
    }
    if (XMLUtil.containsElementNamed(
            (Element) fieldDef.getDefinitionNode(), "Enum")) {
      return new TypedDropDownVariable<String>(OPERATOR_VARIABLE_LABEL, new String[] {
              EQUALS });
    }
    List<String> choices = null;
    switch (DataType.lookup(fieldDef.getDatatype())) {
      case STRING:
      case BCDSTRING:
        choices = Arrays.asList(new String[] { BEGINS_WITH, ENDS_WITH, CONTAINS,
                EXACT_MATCH });
        break;
      case UNSIGNEDINT8:
      case UNSIGNEDINT16:
      case UNSIGNEDINT32:
      case UNSIGNEDINT:
      case UNSIGNEDLONG:
      case UNSIGNEDSHORT:
      case MONETARYUNITS:
      case LONG:
      case INTEGER:
      case SHORT:
      case DOUBLE:
      case DECIMAL:
      case RATINGDECIMAL:
        choices = Arrays.asList(new String[] { ">", "<", ">=", "<=", "=", "!=" });
        break;
      case BOOLEAN:
      case DATE:
      case TIME:
      case OCTETSTRING:
      case AMOUNT:
        choices = Arrays.asList(new String[] { EQUALS });
        break;
      default:
        throw new AssertionError("Unhandled data type: "
                + DataType.lookup(fieldDef.getDatatype()).getTypeName());
    }

    if (choices.contains(defaultChoice)) {
      return new TypedDropDownVariable<String>(OPERATOR_VARIABLE_LABEL, choices
              .toArray(new String[0]), defaultChoice);
    } else {
      return new TypedDropDownVariable<String>(OPERATOR_VARIABLE_LABEL, choices
              .toArray(new String[0]));
    }
  }

  /*
   * Creates a new variable for use as user input for the specified
   * fieldDefinition.
   */
  private static Variable createInputVariableForFieldDefinition(
          FieldDefinition fieldDef, String defaultValue) {
    DataType dataType = DataType.lookup(fieldDef.getDatatype());
    Element fieldXML = (Element) fieldDef.getDefinitionNode();

    // Enums get a drop-down menu, number ranges a range editor, anything else
    // an input of the field's data type.
    // Null = nothing found
    EnumEditor enumEditor = SimulationPanelHelper.buildEnumEditor(fieldXML);
    NumberRangeEditor rangeEditor = SimulationPanelHelper.buildNumberRangeEditor(fieldXML);

    if (enumEditor != null) {
      enumEditor.setFieldDefinition(fieldDef);
      Variable enumVariable = enumEditor.createVariable();
      enumVariable.setLabel(INPUT_VARIABLE_LABEL);
      if (defaultValue != null) {
        enumVariable.setValue(defaultValue);
      }
      return enumVariable;
    } else if (rangeEditor != null) {
      rangeEditor.setFieldDefinition(fieldDef);
      Variable rangeVariable = rangeEditor.createVariable();
      rangeVariable.setLabel(INPUT_VARIABLE_LABEL);
      if (defaultValue != null) {
        rangeVariable.setValue(defaultValue);
      }
      return rangeVariable;
    } else {
      String value = defaultValue != null ? defaultValue : String.valueOf(dataType
              .makeParseableString(dataType.createDefaultInstance()));
      return VariableFactory.getVariableOfDataType(dataType.getTypeName(),
              INPUT_VARIABLE_LABEL, null, null, null, value);
    }
  }

  /*
   * Helper method when the searchString isn't DIRECTLY as a criteria like the
   * case of an exact match, but involves wildcards in different formats.
   */
  private static String createSearchString(String operator, String searchString) {
    if (operator.equals(BEGINS_WITH)) {
      return "\'" + escapeQuotes(searchString) + "%\'";
    } else if (operator.equals(ENDS_WITH)) {
      return "\'%" + escapeQuotes(searchString) + "\'";
    } else if (operator.equals(CONTAINS)) {
      return "\'%" + escapeQuotes(searchString) + "%\'";
    } else if (operator.equals(EQUALS) || operator.equals(EXACT_MATCH)) {
      return "\'" + escapeQuotes(searchString) + "\'";
    } else {
      // A comparison operation like <=, a number is used as it is
      if (searchString == null || isNumber(searchString)) {
        return searchString;
      }
      return "\'" + escapeQuotes(searchString) + "\'";
    }
  }

  /*
   * Tells whether the value is a plain decimal number.
   */
  private static boolean isNumber(String value) {
    try {
      new BigDecimal(value);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /*
   * Doubles single quotes so the value stays inside its SQL string literal.
   */
  private static String escapeQuotes(String value) {
    if (value == null) {
      return null;
    }
    return value.replace("'", "''");
  }

  /*
   * operator should be an operation value internal to this class.
   */
  private static String convertVisualOperatorToSQLOperator(String operator) {
    if (operator.equals(EQUALS) || operator.equals(EXACT_MATCH)) {
      return "=";
    } else if (operator.equals(BEGINS_WITH) || operator.equals(ENDS_WITH)
            || operator.equals(CONTAINS)) {
      return "LIKE";
    } else {
      return operator;
    }
  }

  /**
   * Data-model holding information between this and the QueryBuilder of the
   * specified field. Note that only operator and data may be null or not null at
   * any given time. fieldName is always available.
   * 
   */
  private static class FieldRowData extends DataItemAdapter {
    private final String myFieldName;
    private String myOperator;
    private String mySearchString;

    FieldRowData(String aFieldName) {
      myFieldName = aFieldName;
    }

    String getFieldName() {
      return myFieldName;
    }

    /**
     * Note that this is a respresentation of the Operator component as seen in the
     * GUI. When using this for SQL queries, see if a corresponding SQL equivalent
     * string exists.
     */
    String getOperatorString() {
      return myOperator;
    }

    /**
     * Returns the search string used as user input. Later on, quotes and %
     * characters are added to form a proper query string.
     */
    String getSearchString() {
      return mySearchString;
    }

    @Override
    public void setDataItem(Object variableLabel, Object variable) {
      if (OPERATOR_VARIABLE_LABEL.equals(variableLabel)) {
        myOperator = ((Variable) variable).getValueString();
      } else if (INPUT_VARIABLE_LABEL.equals(variableLabel)) {
        mySearchString = ((Variable) variable).getValueString();
      }
    }
  }

}
