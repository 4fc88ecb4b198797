package com.ericsson.ere.gui.simulator;

import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A table model based on VarTableModel that adds a boolean
 * selection column.
 * One can also write to XML and read from XML.
 * 
 */
public class ParameterModel extends VarTableModel {
	private static final long serialVersionUID = 6279596164709681117L;

	// name of this model
	private String myName = "";

	final String[] COLUMN_NAMES = {"", "Name", "Value"};
	final Class<?>[] COLUMN_CLASSES = {Boolean.class, String.class, Variable.class};

  /**
   * Constructor that calls super.
   */
  public ParameterModel(List<Variable> vars)
  {
    super(vars);
  }

  /**
   * Constructor that set all boolean values.
   * @param vars is a list of Variables
   * @param bools is a list of boolean values that will set whether each variable should be selected.
   */
  public ParameterModel(List<Variable> vars, List<Boolean> bools)
  {
    super(vars);
    int len = vars.size();
    for (int i = 0; i < len; i++) {
      Variable v = vars.get(i);
      v.setSelected(bools.get(i).booleanValue());
    }
  }

	@Override
	public Class<?> getColumnClass(int i) {
		if (i < COLUMN_CLASSES.length)
			return COLUMN_CLASSES[i];
		else
			return Object.class;
	}

	@Override
	public String getColumnName(int i) {
		if (i < COLUMN_NAMES.length)
			return COLUMN_NAMES[i];
		else
			return "???";
	}

	@Override
	public int getRowCount() {
		return dataVector.size();
	}

	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public Object getValueAt(int row, int col) {
		if (row >= getRowCount())
			return null;
		if (col >= getColumnCount())
			return null;
		Variable v = dataVector.get(row);
		switch (col) {
		case 0:
			return v.isSelected();
		case 1:
			return v.getLabel();
		case 2:
			return v;
		default:
			return null;
		}
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		if (col == 0)
			return true;
		else if (col == 2 && row < dataVector.size()) {
			return dataVector.get(row).isAllowEdit();
		}
		else
			return false;
	}

	@Override
	public void setValueAt(Object val, int row, int col) {
		if (col == 2) {
			dataVector.get(row).setValue(val);
			fireTableCellUpdated(row, col);
		}
		if (col == 0 && val instanceof Boolean) {
			dataVector.get(row).setSelected(
					((Boolean) val).booleanValue());
			fireTableCellUpdated(row, col);
		}
	}

	/**
	 * Writes this model to a PrintWriter (in XML format).
	 * @param out is the PrintWriter to write to.
	 */
	public void writeXML(PrintWriter out) {
		int i;
		Variable v;
		int len = getRowCount();
		out.println("<ParameterModel name= \""+myName+"\" rows=\""+len+"\">");
		for (i = 0; i < len; i++) {
			v = dataVector.get(i);
			v.writeXML(out);
		}
		for (i = 0; i < len; i++) {
			v = dataVector.get(i);
			out.println("<Boolean>" + v.isSelected() + "</Boolean>");
		}

		out.println("</ParameterModel>");
	}

	/**
	 * Creates and returns a ParameterModel from an XML node.
	 * The node can only be a "ParameterModel" node.
	 * The validity of the XML is not checked.
	 * @param modelNode is the node to be transformed to a ParameterModel
	 * @return a ParameterModel or <code>null</code> if the node is not
	 * a ParameterModel
	 */
	public static ParameterModel create(Node modelNode){
		if ("ParameterModel".equals(modelNode.getNodeName())) {
			ArrayList<Variable> variables = new ArrayList<>();
			ArrayList<Boolean> booleans = new ArrayList<>();
			String name = ((Element) modelNode).getAttribute("name");
			//get number of rows from attributes
			NamedNodeMap attr = modelNode.getAttributes();
			Node node = attr.getNamedItem("rows");
			if (node != null) {
				//set estimates on capacity
				int rows = Integer.parseInt(node.getNodeValue());
				if (rows > 0) {
					variables.ensureCapacity(rows);
					booleans.ensureCapacity(rows);
				}
			}
			//fill arrays with nodes
			NodeList varsAndBools = modelNode.getChildNodes();
			for (int i = 0; i < varsAndBools.getLength(); i++) {
				node = varsAndBools.item(i);
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					if ("Boolean".equals(node.getNodeName())) {
						Boolean b = Boolean.valueOf(XMLUtil.getFirstTextContent(node));
						booleans.add(b);
					} else {
						try {				
							Variable v = Variable.create(node);
							if(v != null) {
								variables.add(v);
							} else {
								System.out.println("Unknown node (not a Variable): " + node.getNodeName());						
							}
						} catch (Exception e) {
							System.out.println("ERROR creating ParameterModel " + e);
							e.printStackTrace();
						}
						
					}
				}
			}
			ParameterModel model = new ParameterModel(variables,booleans);
			model.setName(name);
			return model;
		}
		return null;
	}

	/**
	 * Checks whether this model has been modified.
	 * @return true if any variable has been modified
	 */
	public boolean isModified() {
		for (int ii = 0; ii < dataVector.size(); ii++) {
			if (dataVector.get(ii).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the model modified status to unmodified.
	 */
	public void resetModified() {
		for (int ii = 0; ii < dataVector.size(); ii++) {
			dataVector.get(ii).resetModified();
		}
	}
	
	/**
	 * Get a list of those variables that are selected.
	 */
	public List<Variable> getUsedVariableList() {
		List<Variable> usedVars = new ArrayList<Variable>();
		for (Variable var : dataVector) {
			if (var.isSelected()) {
				usedVars.add(var);
			}
		}
		return usedVars;
	}

	public List<?> getVariables(){
		return dataVector;
	}

	/**
	 * Set the name of this model (used when storing this model in XML).
	 */
	public void setName(String name) {
		myName = name;
	}

	/**
	 * @return the name of this model
	 */
	public String getName() {
		return myName;
	}
}
