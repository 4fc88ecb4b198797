package ericsson.ere.gui.simulation;

import ericsson.ere.RatingData;
import ericsson.ere.RatingDataField;
import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.Time;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.interfaces.SimImporter;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.Service;
import ericsson.vareditor.VarTableCellEditor;
import ericsson.vareditor.VarTableCellRenderer;
import ericsson.vareditor.VarTableUtil;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.w3c.dom.NamedNodeMap;

public class RatingDataPanel
 extends JPanel
{
  private JTable myBasicDataTable;
  private JTable myInputDataTable;
  private JTable myOutputDataTable;
  private Service myService;
  private ClassRepository myClassRepository;
  
  static String LABEL_START_TIME = "Start time";
  static String LABEL_MAX_COST = "Max cost";
  static String LABEL_EXPECTED_DURATION = "Expected duration";
  static String LABEL_EXPECTED_COST = "Expected cost";
  
  public static final String TAG_EXPECTED_DURATION = 
    "" + '\u000B' + LABEL_EXPECTED_DURATION + '\u000B';
  public static final String TAG_EXPECTED_COST = 
    "" + '\u000B' + LABEL_EXPECTED_COST + '\u000B';
  
  /** Editors by field name, used to convert edit strings with getValueForEditString*/
  private Map<String,SimulationEditor> myEditorMap;
  
  /**Editable session name*/
  public static final String LABEL_DESCRIPTION = "Description";
  private String myDescription;
  
  /**PropertyChangeSupport here so we can notify the outside when it is updated by user*/
  private PropertyChangeSupport myPropSupport;

  public RatingDataPanel(Service service)
    throws Exception
  {
    myService = service;
    myClassRepository = service.getClassRepository();
    
    myPropSupport = new PropertyChangeSupport(this);
    
    setLayout(new BorderLayout());
    JSplitPane basicPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    basicPanel.setDividerSize(8);
    basicPanel.setOneTouchExpandable(true);

    List<Variable> basicVariables = buildBasicVariables();
    List<Variable> inputVariables = buildInputVariables();
    List<Variable> outputVariables = buildOutputVariables();

    int basicLen = basicVariables.size();
    int inputLen = inputVariables.size();
    int outputLen = outputVariables.size();

    double len = 1.0 * (basicLen + inputLen + outputLen);
    basicPanel.setResizeWeight(basicLen / len);

    List<Boolean> basicOnOffList = new ArrayList<Boolean>(basicLen);
    for (int i=0; i<basicLen; ++i)
    {
      Variable v = basicVariables.get(i);
      String label = v.getLabel();
      Boolean result = Boolean.TRUE; 
      if (label.equalsIgnoreCase(LABEL_EXPECTED_DURATION) ||
          label.equalsIgnoreCase(LABEL_EXPECTED_COST)) 
        result = Boolean.FALSE; 
      basicOnOffList.add(result);
    }

    List<Boolean> inputOnOffList = new ArrayList<Boolean>(inputLen);
    Map inputFieldMap = myClassRepository.getInputFieldDefinitionMap();
    for (int i=0; i<inputLen; ++i)
    {
      Variable v = inputVariables.get(i);
      String name = v.getLabel();
      FieldDefinition def = (FieldDefinition)inputFieldMap.get(name);
      if (def.isMandatory())
        inputOnOffList.add(Boolean.TRUE);
      else 
        inputOnOffList.add(Boolean.FALSE);
    }

    List<Boolean> outputOnOffList = new ArrayList<Boolean>(outputLen);
    for (int i=0; i<outputLen; ++i)
      outputOnOffList.add(Boolean.FALSE);

    myBasicDataTable = new JTable(new ParameterModel(basicVariables, basicOnOffList));
    configJTable(myBasicDataTable);
    myInputDataTable = new JTable(new ParameterModel(inputVariables, inputOnOffList));
    configJTable(myInputDataTable);
    myOutputDataTable = new JTable(new ParameterModel(outputVariables, outputOnOffList));
    configJTable(myOutputDataTable);
    
    /*Listening for table model change and notify property listeners*/
    myBasicDataTable.getModel().addTableModelListener(
        new TableModelListener(){
          public void tableChanged(TableModelEvent e){
            if(e.getFirstRow()==0){ //if in top row of table (e.g. description) changes..
              String oldDescr = myDescription;
              //Retrieve new description from TableModel
              myDescription = myBasicDataTable.getValueAt(0,2).toString();
              myPropSupport.firePropertyChange(LABEL_DESCRIPTION, oldDescr, myDescription);
            }
          }
        });

    JSplitPane inoutPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    inoutPanel.setDividerSize(8);
    inoutPanel.setOneTouchExpandable(true);
    inoutPanel.setResizeWeight((double)inputLen / (inputLen + outputLen));

    inoutPanel.setTopComponent(new JScrollPane(myInputDataTable));
    inoutPanel.setBottomComponent(new JScrollPane(myOutputDataTable));

    basicPanel.setTopComponent(new JScrollPane(myBasicDataTable));
    basicPanel.setBottomComponent(inoutPanel);

    add(basicPanel, BorderLayout.CENTER);
    
    
  }
  
  /**PropertyListeners for Description*/
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    myPropSupport.addPropertyChangeListener(l);
  }
  
  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    myPropSupport.removePropertyChangeListener(l);
  }

  private List<Variable> buildInputVariables()
    throws Exception
  {
    List<FieldDefinition> fields = myClassRepository.getInputFieldDefinitions();
    return buildVariablesFromFieldDefinitions(fields);
  }

  private List<Variable> buildOutputVariables()
    throws Exception
  {
    List<FieldDefinition> fields = myClassRepository.getOutputFieldDefinitions();
    return buildVariablesFromFieldDefinitions(fields);
  }

  private List<Variable> buildVariablesFromFieldDefinitions(List<FieldDefinition> fields)
  throws Exception
{
  ArrayList<Variable> variables = new ArrayList<Variable>(fields.size());

  for (int i=0; i<fields.size(); ++i)
  {
    Variable v = null;
    FieldDefinition field = fields.get(i);
    if (field.hasVariableAttributes())
    {
      /*Array*/
      if (field.getSupportArray())
      {
          /*Build arrays, take information from Service classdata*/
          Object[] protoArray = createArrayType(field.getDataType());

          String name = field.getVariableAttributes().getNamedItem ("Name").getNodeValue ();
          Vector<Object> values = new Vector<Object> (); 

          /*Set default value if not null*/
          if (field.hasVariableAttributes() &&
              field.getVariableAttributes().getNamedItem("Default") != null)
          {
            String defaultValues = field.getVariableAttributes ().
              getNamedItem ("Default").
              getNodeValue ();

            values.addAll( parseValue(defaultValues, field.getDataType()));
          }
          v = new ArrayVariable (name, values.toArray(protoArray));
      }
      else
      {
        XMLInitializable editor = field.createUtil("EditComponent");

        if (editor == null)
          editor = field.createUtil("InputRestriction");

        if (editor != null)
        {
          SimulationEditor e = (SimulationEditor) editor;
          e.setFieldDefinition(field);
          
          if(myEditorMap == null)
            myEditorMap = new HashMap<String,SimulationEditor>();
          
          NamedNodeMap attr = field.getVariableAttributes();
          String name = attr.getNamedItem("Name").getNodeValue();
          myEditorMap.put(name,e);
          
          v = e.createVariable();
        }
        else if (field.getDataType().equals("Boolean"))
          v = VariableFactory.createBooleanVariable(field.getVariableAttributes());
       
        else if (field.getDataType().equals("Date"))
          v = VariableFactory.createDateVariable(field.getVariableAttributes());
          
        else if (field.getDataType().equals("Double"))
          v = VariableFactory.createDoubleVariable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("Integer") || 
            field.getDataType().equals("UInteger"))
          v = VariableFactory.createIntegerVariable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("Long") || 
            field.getDataType().equals("ULong"))
          v = VariableFactory.createLongVariable(field.getVariableAttributes());
          
        else if (field.getDataType().equals("Short"))
          v = VariableFactory.createShortVariable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("UShort"))
          v = VariableFactory.createUShortVariable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("String"))
          v = VariableFactory.createStringVariable(field.getVariableAttributes());

        else if (field.getDataType().equals("BcdString"))
          v = VariableFactory.createBcdStringVariable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("Decimal"))
          v = VariableFactory.createDecimalVariable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("MonetaryUnits"))
          v = VariableFactory.createMonetaryUnitsVariable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("OctetString"))
          v = VariableFactory.createOctetStringVariable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("Time"))
          v = VariableFactory.createTimeVariable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("UnsignedInt32"))
          v = VariableFactory.createUnsignedInt32Variable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("UnsignedInt16"))
          v = VariableFactory.createUnsignedInt16Variable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("UnsignedInt8"))
          v = VariableFactory.createUnsignedInt8Variable(field.getVariableAttributes());
         
        else if (field.getDataType().equals("RatingDecimal"))
          v = VariableFactory.createRatingDecimalVariable(field.getVariableAttributes());
        
        else
          System.err.println("RatingDataPanel: Unknown data type: " + field.getDataType());
      }
      if (v == null)
        System.err.println("RatingDataPanel: Unknown data type: " + field.getDataType());
      else
        variables.add(v);
    }
  }
  return variables;
}

  private List<Variable> buildBasicVariables()
  {
    ArrayList<Variable> variables = new ArrayList<Variable>(7);

    myDescription = "A descriptive text";
    variables.add(new StringVariable(LABEL_DESCRIPTION,myDescription));
    variables.add(new IntegerVariable("Duration", 60));
    variables.add(new DoubleVariable(LABEL_MAX_COST, 100.0));
    variables.add(new DateAndTimeVariable(LABEL_START_TIME, DateAndTimeVariable.Content.DATE_TIME));
    variables.add(new LongVariable(LABEL_EXPECTED_DURATION, 0L));
    variables.add(new DoubleVariable(LABEL_EXPECTED_COST, 0.0));
    variables.add(new MultilineStringVariable("Comment",""));

    return variables;
  }

  private void configJTable(JTable table)
  {
    table.setDefaultRenderer(Variable.class, new VarTableCellRenderer());
    table.setDefaultEditor(Variable.class, new VarTableCellEditor());

    VarTableUtil.configureTableForVariables(table, 1 /*label col*/, 2 /*variable col*/);

    TableColumn labelColumn = table.getColumnModel().getColumn(1);
    labelColumn.setMaxWidth(labelColumn.getPreferredWidth());

    int width = GuiUtil.getMaxPreferredWidth(table, 0);
    TableColumn column = table.getColumnModel().getColumn(0);
    column.setMinWidth(width+4);
    column.setPreferredWidth(width + 8);
    column.setMaxWidth(width + 8);

    
  }

  public RatingData createRatingData()
    throws Exception
  {
    RatingData ratingData = myService.getRatingData();
    Map fields = myClassRepository.getInputFieldDefinitionMap();
    TableModel model = myInputDataTable.getModel();
    for (int row=0; row<model.getRowCount(); ++row)
    {
      Boolean isUsed = (Boolean)model.getValueAt(row, 0);
      if (isUsed.booleanValue())
      {
        Variable v = (Variable)model.getValueAt(row, 2);
        String name = v.getLabel();
        FieldDefinition field = (FieldDefinition)fields.get(name);
        String type = v.getTypename();
        String[] valueObject = new String[1];

        if (type.equalsIgnoreCase("array"))
        {
          Object[] o = (Object[])v.getValueObject();
          ArrayModel mod= (ArrayModel) v.getModel();

          valueObject = new String[mod.getRowCount()];
          
          for(int i = 0; i < o.length; i++){
            if(o[i] != null){
              if (o[i] instanceof Date)
                valueObject[i] = DateUtil.format((Date)o[i]);
              else
                valueObject[i] = o[i].toString ();
            }
            else{
              valueObject[i] = null;
            }
          }
          /*Set type*/
          StringTokenizer token = new StringTokenizer(mod.getColumnClass(mod.getColumnCount () - 1).toString(),".");

          while(token.hasMoreTokens())
            type = token.nextToken();
        }
        else
        {
          type = field.getDataType();
          String val = v.toString();
          if(myEditorMap != null){
            SimulationEditor ed = myEditorMap.get(name);
            if(ed != null){
              val = ed.getValueForEditString(val);
            }
          }
          valueObject[0] = val;
        }
        ratingData.setValues(name, type ,valueObject);
      }
      else //if not checked, remove values
      {
        String label = (String)model.getValueAt(row,1);
        ratingData.remove(label);
        ratingData.getUsedValues().remove(label);
      }
    }

    Time time = new Time(DateUtil.format(new java.util.Date()));
     //Load some basic stuff, like startTime and maxDuration;
    model = myBasicDataTable.getModel();
    for (int row=0; row<model.getRowCount(); ++row)
    {
      Boolean isUsed = (Boolean)model.getValueAt(row,0);
      if (isUsed.booleanValue())
      {
        Variable v = (Variable)model.getValueAt(row, 2);
        String name = v.getLabel();
        Object valueObj = v.getValueObject();

        if (name.equals("Duration"))
          ratingData.maxDuration = ((Integer)valueObj).intValue();
        else if (name.equals(LABEL_MAX_COST))
          ratingData.maxCost = (Double)valueObj;
        else if (name.equals(LABEL_START_TIME))
          time = ((Time)valueObj);
      }
    }
    ratingData.skipTimeCharging = 0;
    ratingData.currentDiscount = 1.0;
    ratingData.startTime = time.getCalendar().getTimeInMillis();
    ratingData.currentStartDate = time.getCalendar();

    ratingData.printAllData();

    return ratingData;
  }

  public String getName()
  {
    if (myBasicDataTable == null)
      return "null";
    else
      return myBasicDataTable.getValueAt(0,2).toString();
  }

  public Map<String,Object> createExpectedResults()
  {
    HashMap<String,Object> result = new HashMap<String,Object>();

    RatingData ratingData = myService.getRatingData();

    
    TableModel model = myBasicDataTable.getModel();
    int len = model.getRowCount();
    for (int row=0; row<len; ++row)
    {
      Boolean b = (Boolean) model.getValueAt(row, 0);
      if (b.booleanValue())
      {
        Variable v = (Variable) model.getValueAt(row, 2);
        String name = v.getLabel();
        if (LABEL_EXPECTED_DURATION.equals(name))
        {
          result.put (TAG_EXPECTED_DURATION, v.getValueObject());
        }
        else if (LABEL_EXPECTED_COST.equals(name))
        {
          result.put (TAG_EXPECTED_COST, v.getValueObject());
        }
      }
    }
    model = myOutputDataTable.getModel();
    int len1 = model.getRowCount();
    for (int row=0; row<len1; ++row)
    {
      Boolean b = (Boolean) model.getValueAt(row, 0);
      if (b.booleanValue())
      {
        Variable v = (Variable) model.getValueAt(row, 2);
        String name = v.getLabel();
        String type =v.getTypename();
        RatingDataField field = ratingData.getRatingDataFieldByName(name);
        String[] valueObject = new String[1];

        if (!type.equalsIgnoreCase("BUTTON"))
        {
          if (type.equalsIgnoreCase("array"))
          {
            Object[] arr = (Object[]) v.getValueObject();
            int l = arr.length;
            for (int i=0; i<l; ++i)
            {
              field.addValue(arr[i]);
            }
          }
          else
          {
            type = field.getDataType();
            String val = v.toString();
            if (myEditorMap != null)
            {
              SimulationEditor ed = myEditorMap.get(name);
              if (ed != null)
              {
                val = ed.getValueForEditString(val);
              }
            }
            valueObject[0] = val;
            field.setValues(type,valueObject);
          }
        }
        result.put(name,field);
      }
    }

    return result;
  }

  public void save(PrintWriter out)
  {
    out.println("<RatingDataPanel>");
    ParameterModel model = (ParameterModel)myBasicDataTable.getModel();
    model.writeXML(out);
    model = (ParameterModel)myInputDataTable.getModel();
    model.writeXML(out);
    model = (ParameterModel)myOutputDataTable.getModel();
    model.writeXML(out);
    out.println("</RatingDataPanel>");
  }

  public void init(org.w3c.dom.Node iterator)
  {
    try
    {
      if ("RatingDataPanel".equals(iterator.getNodeName()))
      {
        org.w3c.dom.NodeList children = iterator.getChildNodes();
        int childcount = children.getLength();

        if (childcount < 3)
        {
          throw new IllegalArgumentException(
            "Not enough data for RatingDataPanel, childCount = " +
            new Integer(childcount));
        }

        org.w3c.dom.Node basicNode = null;
        org.w3c.dom.Node inputNode = null;
        org.w3c.dom.Node outputNode = null;

        for (int i=0; i<childcount; ++i)
        {
          org.w3c.dom.Node node = children.item(i);
          if (node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE)
          {
            if (basicNode == null)
              basicNode = node;

            else if (inputNode == null)
              inputNode = node;

            else if (outputNode == null)
              outputNode = node;

            else
              RmaDefs.loggerSimulator.warning("Unknown node: " + node.getNodeName());
          }
        }

        ParameterModel basicModel = ParameterModel.create(basicNode);

        //DIFF: Determine service variables and merge simulator data before updating simulator

        List<Variable> variableList; 
        List<Diff> inputDiffList = new ArrayList<Diff>();
        List<Diff> outputDiffList = new ArrayList<Diff>();

        /*DIFF: Input data*/
        ParameterModel readModel = ParameterModel.create(inputNode);
        variableList = buildInputVariables();
        ParameterModel inputModel = mergeSimulatorData(readModel,variableList,inputDiffList);

        /*DIFF: Output data*/
        readModel = ParameterModel.create(outputNode);
        variableList = buildOutputVariables();
        ParameterModel outputModel = mergeSimulatorData(readModel,variableList,outputDiffList);

        myBasicDataTable.setModel(basicModel);
        myInputDataTable.setModel(inputModel);
        myOutputDataTable.setModel(outputModel);

        configJTable(myBasicDataTable);
        configJTable(myInputDataTable);
        configJTable(myOutputDataTable);

        /*Present issues to user*/
        String message = getDiffMessage(inputDiffList,outputDiffList);
        if(!"".equals(message)){
          if(message.length() > 3000)
          {
            JTextArea textArea=new JTextArea();
            textArea.setEditable(false);
            textArea.setText(message);
            textArea.setBackground(null);
            JScrollPane scrollPane = new JScrollPane( textArea );
            scrollPane.setPreferredSize(new Dimension(500, 500));
            JOptionPane.showMessageDialog(this, scrollPane, "Simulator data changed", JOptionPane.INFORMATION_MESSAGE);
          }
          else
          {
            DialogFactory.getInformationDialog(this,"Simulator data changed",message);
          }
        }

      }

      else // Other node names need a SimImporter that knows how to construct the simulator data
      {
        SimImporter simloader = null;

        try
        {
          String utilName = iterator.getNodeName() + "Importer";
          XMLInitializable u = myClassRepository.createUtil("Simulator", utilName);
          simloader = (SimImporter)u;
        }
        catch (Exception x)
        {
          simloader = null;
        }

        if (simloader == null)
        {
          throw new IllegalArgumentException("Unrecognized node name: " +
                                             iterator.getNodeName());
        }

        //loads needed classes to simloader
        simloader.setClassRepository(myClassRepository);
        simloader.setEditorMap(myEditorMap);
        simloader.setBasicVariables(buildBasicVariables());
        simloader.setInputVariables(buildInputVariables());
        simloader.setOutputVariables(buildOutputVariables());

        //initiate import
        simloader.build(iterator);

        //Update gui components
        ParameterModel basicModel = simloader.getBasicModel();
        ParameterModel inputModel = simloader.getInputModel();
        ParameterModel outputModel = simloader.getOutputModel();

        myBasicDataTable.setModel(basicModel);
        myInputDataTable.setModel(inputModel);
        myOutputDataTable.setModel(outputModel);

        configJTable(myBasicDataTable);
        configJTable(myInputDataTable);
        configJTable(myOutputDataTable);

        //Extra information to user if something wrong with importing
        String message = simloader.getInfoMessage();
        if(!(message == null) && !"".equals(message)){ //check null first
          DialogFactory.getInformationDialog(GuiUtil.getClosestParentOfClass(this, JFrame.class),"Simulator data changed",message);
        }
      }
    }
    catch (Exception x)
    {
      x.printStackTrace();
      String msg = "Failed to open simulator data\nDetails: " + x.toString();
      DialogFactory.getErrorDialog("Failed reading simulator data", msg);
    }

    //Outside will now listen for this to change session name
    myBasicDataTable.getModel().addTableModelListener(
        new TableModelListener(){
          public void tableChanged(TableModelEvent e){
            if(e.getFirstRow()==0){ //if in top row of table (e.g. description) changes..
              String oldDescr = myDescription;
              //Retrieve new description from TableModel
              myDescription = myBasicDataTable.getValueAt(0,2).toString();
              myPropSupport.firePropertyChange(LABEL_DESCRIPTION, oldDescr, myDescription);
            }
          }
        });
  }

  private Collection<Object> parseValue(String theDefaultValues,
    String theDataType)
  {
    StringTokenizer token = new StringTokenizer(theDefaultValues, ";");
    int noOfTokens = token.countTokens();

    Collection<Object> values = new ArrayList<Object>(noOfTokens);

    /*Parse and add*/
    if (theDataType.equals("Boolean"))
    {
      while (token.hasMoreTokens())
      {
        values.add(new Boolean(token.nextToken()));
      }
    }
    else if (theDataType.equals("Date"))
    {
      while (token.hasMoreTokens())
      {
        Date val = null;
        try
        {
          val = DateUtil.stringToDate(token.nextToken(),
                                      DateUtil.DATE_TEXT_FORMAT);
        }
        catch (ParseException x)
        {
          val = null;
        }
        values.add(val);
      }
    }
    else if (theDataType.equals("Double"))
    {
      while (token.hasMoreTokens())
      {
        values.add(new Double(token.nextToken()));
      }
    }
    else if (theDataType.equals("Integer") || theDataType.equals("UInteger"))
    {
      while (token.hasMoreTokens())
      {
        values.add(new Integer(token.nextToken()));
      }
    }
    else if (theDataType.equals("Long") || theDataType.equals("ULong"))
    {
      while (token.hasMoreTokens())
      {

        values.add(new Long(token.nextToken()));
      }
    }
    else if (theDataType.equals("Short") || theDataType.equals("UShort"))
    {
      while (token.hasMoreTokens())
      {
        values.add(new Short(token.nextToken()));
      }
    }
    else if (theDataType.equals("String"))
    {
      while (token.hasMoreTokens())
      {
        values.add(token.nextToken());
      }
    }
    else if (theDataType.equals("BcdString"))
    {
      try
      {
        while (token.hasMoreTokens())
        {
          values.add(BcdString.valueOf(token.nextToken()));
        }
      }
      catch (Exception e)
      {
        RmaDefs.loggerSimulator.warning(
          "ERROR in ServiceDataArrayDialog " +
          "can not create BcdString variable for " + token);
      }
    }
    else if (theDataType.equals("Decimal"))
    {
      while (token.hasMoreTokens())
      {
        values.add(new Decimal(token.nextToken()));
      }
    }
    else if (theDataType.equals("MonetaryUnits"))
    {
      while (token.hasMoreTokens())
      {
        values.add(new MonetaryUnits(token.nextToken()));
      }
    }
    else if (theDataType.equals("OctetString"))
    {
      try
      {
        while (token.hasMoreTokens())
        {
          values.add(OctetString.valueOf(token.nextToken()));
        }
      }
      catch (Exception e)
      {
        RmaDefs.loggerSimulator.warning(
          "ERROR in ServiceDataArrayDialog " +
          "can not create OctetString variable for " + token);
      }
    }
    else if (theDataType.equals("Time"))
    {
      while (token.hasMoreTokens())
      {
        values.add(new Time(token.nextToken()));
      }
    }
    else if (theDataType.equals("UnsignedInt32"))
    {
      while (token.hasMoreTokens())
      {
        values.add(UnsignedInt32.valueOf(token.nextToken()));
      }
    }
    else if (theDataType.equals("UnsignedInt16"))
    {
      while (token.hasMoreTokens())
      {
        values.add(UnsignedInt16.valueOf(token.nextToken()));
      }
    }
    else if (theDataType.equals("UnsignedInt8"))
    {
      while (token.hasMoreTokens())
      {
        values.add(UnsignedInt8.valueOf(token.nextToken()));
      }
    }
    else
    {
      RmaDefs.loggerSimulator.warning(
        "DataType " + theDataType + " unknown " +
        "in ServiceDataArrayDialog.getVariableOfCorrectType(...)");
    }
    return values;
  }

  private Object[] createArrayType(String dataType)
  {
    if (dataType.equals("Boolean"))
    {
      return new Boolean[0];
    }
    if (dataType.equals("Date"))
    {
      return new Date[0];
    }
    if (dataType.equals("Double"))
    {
      return new Double[0];
    }
    if (dataType.equals("Integer"))
    {
      return new Integer[0];
    }
    if (dataType.equals("Long"))
    {
      return new Long[0];
    }
    if (dataType.equals("Short"))
    {
      return new Short[0];
    }
    if (dataType.equals("UInteger"))
    {
      return new Integer[0];
    }
    if (dataType.equals("ULong"))
    {
      return new Long[0];
    }
    if (dataType.equals("UShort"))
    {
      return new Short[0];
    }
    if (dataType.equals("String"))
    {
      return new String[0];
    }
    if (dataType.equals("BcdString"))
    {
      return new BcdString[0];
    }
    if (dataType.equals("Decimal"))
    {
      return new Decimal[0];
    }
    if (dataType.equals("MonetaryUnits"))
    {
      return new MonetaryUnits[0];
    }
    if (dataType.equals("OctetString"))
    {
      return new OctetString[0];
    }
    if (dataType.equals("Time"))
    {
      return new Time[0];
    }
    if (dataType.equals("UnsignedInt16"))
    {
      return new UnsignedInt16[0];
    }
    if (dataType.equals("UnsignedInt32"))
    {
      return new UnsignedInt32[0];
    }
    if (dataType.equals("UnsignedInt8"))
    {
      return new UnsignedInt8[0];
    }
    return null;
  }
 
  static class Diff{
    public static final int NO_DIFF = 0;
    public static final int REMOVED = 1;
    public static final int ADDED = 2;
    public static final int TYPE_CHANGE = 3;
    public static final int VALUE_CHANGE = 4;

    private int myChange = NO_DIFF;
    private Variable myLeftVar = null;
    private Variable myRightVar = null;

    public Diff(int change, Variable left, Variable right){
      myChange = change;
      myLeftVar = left;
      myRightVar = right;
    }

    public String getMessage(){
      String msg = null;
      switch(myChange){
        case NO_DIFF:
          msg = "";
          break;
        case REMOVED:
          msg = "The parameter \"" + myLeftVar.getLabel() + "\" was removed since it is no longer in use.";
          break;
        case ADDED:
          msg = "The parameter \"" + myRightVar.getLabel() + "\" has been added to the service. Default value: " + myRightVar.toString();
          break;
        case TYPE_CHANGE:
          msg = "The parameter \"" + myLeftVar.getLabel() + "\" has changed type. Data may have been lost, new value is: " + myRightVar.toString();
          break;
        case VALUE_CHANGE:
          msg = "The parameter \"" + myLeftVar.getLabel() + "\" has changed type and value. New value is: " + myRightVar.toString();
          break;
        default:
          msg = "Unknown diff type: " + myChange;
          break;
      }
      return msg;
    }
  }
  
  private ParameterModel mergeSimulatorData(ParameterModel oldModel,List<Variable> variableList,List<Diff> diffList){
    List<Boolean> bools = new ArrayList<Boolean>(variableList.size());

    /* Harvest values from oldModel and put in variableList*/
    int len = oldModel.getRowCount();
    for(int i = 0;i < len;i++){
      Variable savedVar = (Variable) oldModel.getValueAt(i,2);
      String label = savedVar.getLabel();
      Variable serviceVar = VarListUtil.getVariableForName(variableList,label);

      if(serviceVar == null){ //variable no longer exists
        diffList.add(new Diff(Diff.REMOVED,savedVar,serviceVar));
      }else{ // Update values for variables depending on dataType
        transferVariableData(savedVar,serviceVar,diffList);
      }
    }

    /* Compare variableList to model and find new variables*/
    int len1 = variableList.size();
    for(int i = 0;i < len1;i++){
      Variable serviceVar = variableList.get(i);
      String label = serviceVar.getLabel();
      Variable savedVar = getVariableFromModel(oldModel,label);

      if(savedVar == null){ // variable not in saved data, added unchecked
        diffList.add(new Diff(Diff.ADDED,savedVar,serviceVar));
        bools.add(Boolean.FALSE);
      }else{
        bools.add(getBooleanFromModel(oldModel,label));
      }
    }
    return new ParameterModel(variableList,bools);
  }

  private Variable getVariableFromModel(ParameterModel m,String label){
    int len = m.getRowCount();
    for(int i = 0;i < len;i++){
      if(label.equals(m.getValueAt(i,1))){
        return (Variable) m.getValueAt(i,2);
      }
    }
    return null;
  }

  private Boolean getBooleanFromModel(ParameterModel m,String label){
    int len = m.getRowCount();
    for(int i = 0;i < len;i++){
      if(label.equals(m.getValueAt(i,1))){
        return (Boolean) m.getValueAt(i,0);
      }
    }
    return null;
  }

  private String getDiffMessage(List<Diff> inputDiffs,List<Diff> outputDiffs){
    if(inputDiffs.size() == 0 && outputDiffs.size() == 0)
      return "";

    StringBuffer buf = new StringBuffer();
    int len = inputDiffs.size();
    if(len > 0){
      buf.append("The following input parameters changed:\n");
      for(int i = 0;i < len;i++){
        Diff diff = inputDiffs.get(i);
        buf.append(diff.getMessage());
        buf.append("\n");
      }
    }
    len = outputDiffs.size();
    if(len > 0){
      buf.append("\nThe following output parameters changed:\n");
      for(int i = 0;i < len;i++){
        Diff diff = outputDiffs.get(i);
        buf.append(diff.getMessage());
        buf.append("\n");
      }
    }
    return buf.toString();
  }

  private void transferVariableData(Variable from, Variable to, List<Diff> diffList){
    int fromFormat = from.getFormat();
    int toFormat = to.getFormat();

    if(fromFormat == toFormat){
      if(!(toFormat == Variable.STRING_DROPDOWN || toFormat == Variable.INDEX_DROPDOWN || toFormat == Variable.OBJECT_DROPDOWN)){ // formats 2, 3 and 99 are handled as dropdown variables
        to.setValue(from.getValueString());
      }else{
        boolean found = setValueInComboBoxVariable(from,(DropDownVariable)to);
        if(!found){
          diffList.add(new Diff(Diff.VALUE_CHANGE,from,to));
        }
      }
    }else{ //dataType was changed
      if(fromFormat == Variable.ARRAY){ // Array was changed to plain, use first value in array
        Object[] val = (Object[]) from.getValueObject();
        if(val.length > 0 && val[0] != null){
          to.setValue(val[0].toString());
        }
        if(val.length == 1){
          diffList.add(new Diff(Diff.TYPE_CHANGE,from,to));
        }else{
          diffList.add(new Diff(Diff.VALUE_CHANGE,from,to));
        }
      }else{
        if(!(toFormat == Variable.STRING_DROPDOWN || toFormat == Variable.INDEX_DROPDOWN || toFormat == Variable.OBJECT_DROPDOWN)){ // if not combobox variable

          /*
           * Transfer via toString() rather than getValueString(), since
           * the value string may not be accepted by setValue of the new type
           */
          String fromString = from.toString();
          to.setValue(fromString);

          // same string after the transfer means only the type changed
          if(fromString.equals(to.toString())){
            diffList.add(new Diff(Diff.TYPE_CHANGE,from,to));
          }else{
            diffList.add(new Diff(Diff.VALUE_CHANGE,from,to));
          }

        }else{ // to Variable is a combobox, select the value from the source Variable in it
          boolean found = setValueInComboBoxVariable(from,(DropDownVariable)to);
          if(found){
            diffList.add(new Diff(Diff.TYPE_CHANGE,from,to));
          }else{
            diffList.add(new Diff(Diff.VALUE_CHANGE,from,to));
          }
        }
      }
    }
  }

  private boolean setValueInComboBoxVariable(Variable from,DropDownVariable to){ // returns TRUE if value is found in combotable
    if(from instanceof DropDownVariable){
      if(((DropDownVariable)from).getSelectedItem() == null){
        return false;
      }
      to.setSelectedItem(((DropDownVariable)from).getSelectedItem());
    }else{
      if(from.getValueObject() == null){
        return false;
      }
      to.setSelectedItem(from.getValueObject());
    }

    // Did we find the "from" variable value in the "to" combobox?
    return to.getValueObject().equals(from.getValueObject());
  }
  
  /**
   * Checks if any of the parameter tables has been modified
   */
  public boolean isModified(){
    return ((ParameterModel) myBasicDataTable.getModel()).isModified()
        || ((ParameterModel) myInputDataTable.getModel()).isModified()
        || ((ParameterModel) myOutputDataTable.getModel()).isModified();
  }
  
  /**
   * Resets the modified state of all parameter tables
   */
  public void resetModified(){
    ((ParameterModel) myBasicDataTable.getModel()).resetModified();
    ((ParameterModel) myInputDataTable.getModel()).resetModified();
    ((ParameterModel) myOutputDataTable.getModel()).resetModified();
  }
}
