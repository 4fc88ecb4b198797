/*
 * Backs a three-column Swing table (on flag, label, variable) in which each variable is paired by
 * index with a Boolean flag that says whether it is used. Table edits go through setValueAt, and
 * getUsedVariableList returns only the rows whose flag is true. writeXML and create save and
 * restore the model as XML. A snapshot of the flags, together with each variable's own modified
 * state, lets isModified tell whether anything changed since the last resetModified.
 */
package ericsson.ere.gui.simulation;

import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  This class provides a model with a typical list of ericsson.vareditor.Variable's.
 *  Hard coded are minimal informations for the table headers and table definitions.
 *  It also provides a boolean flag.
 */
public class ParameterModel extends AbstractTableModel {
    /**
     * Row order comes from this list, and myBooleans is read with the same index, so the two lists
     * are expected to stay in step.
     */
    private List<Variable> myVariables;
    private List<Boolean> myBooleans;
    /**
     * Copy of the flags taken by resetModified. isModified compares myBooleans against it, and a
     * null value counts as modified.
     */
    private List<Boolean> myOriginBooleans;
    private String myName = "";

    final String[] COLUMN_NAMES = { "On", "Name", "Value" };
    final Class<?>[] COLUMN_CLASSES =  { Boolean.class, String.class, Variable.class};

    /**
     * Every flag starts as true, so every variable counts as used until it is switched off.
     */
    public ParameterModel( List<Variable> variables ) {
        myVariables = variables;
        int len = variables.size();
        myBooleans = new ArrayList<Boolean>( len );
        for( int i = 0; i<len ; i++) {
            myBooleans.add( new Boolean(true) );
        }
        // Also resets each variable's modified state, so a newly built model reports isModified()
        // == false.
        resetModified(); // computes data for myOriginBooleans
    }

    /**
     * Keeps the lists passed in, without copying them, and leaves myOriginBooleans null, so
     * isModified returns true until resetModified is called.
     */
    public ParameterModel( List<Variable> vars, List<Boolean> bools ) {
        myVariables = vars;
        myBooleans = bools;
    }

    public Class<?> getColumnClass( int i ) {
        if( i < COLUMN_CLASSES.length ) return COLUMN_CLASSES[i];
        return Object.class;
    }

    public String getColumnName( int i ) {
        if( i < COLUMN_NAMES.length ) return COLUMN_NAMES[i];
        return "???";
    }

    public int getRowCount() {
        return myVariables.size();
    }

    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    public Object getValueAt( int row, int col ) {
        // Only upper bounds are checked, so a negative row or column still reaches the lists.
        if( row >= getRowCount() ) return null;
        if( col >= getColumnCount() ) return null;
        Variable v = myVariables.get( row );
        switch( col ) {
            case 0: return myBooleans.get(row);
            case 1: return v.getLabel();
            case 2: return v;
            default: return null;
        }
    }

    public boolean isCellEditable( int row, int col ) {
    	if ( col == 0 ) return true;
    	// The value column can be edited only when the variable allows it. Column 1, the label,
    	// can never be edited.
    	if ( col == 2 && row < myVariables.size() ) {
    		return myVariables.get( row ).isAllowEdit(); 
    	}
    	else
    		return false;
    }

    /**
     *  Sets the variable value (column 2) or the on/off flag (column 0) of a row.
     */
    public void setValueAt( Object val, int row, int col ) {
        // A column 0 value that is not a Boolean is dropped, and any column other than 0 or 2 is
        // ignored.
        if( col == 2) { 
        	myVariables.get( row ).setValue(val);
        	fireTableCellUpdated( row, col );
        }
    	if( col == 0 && val instanceof Boolean) { 
            myBooleans.set( row, (Boolean)val );
            fireTableCellUpdated( row, col );
        }
    }

    // ---------- Store and Load the Parameter Table ----------

    public void writeXML( PrintWriter out ) {
        int len = getRowCount();
        // The rows attribute lets create size its lists ahead of time. The name is escaped so
        // quotes and markup characters stay valid inside the attribute.
        out.println( "<ParameterModel name= \"" +  XMLUtil.escape( String.valueOf( myName ) ) + "\" rows=\"" + len + "\">" );
        for( int i=0; i<len; i++ ) {
            Variable v = myVariables.get( i );
            v.writeXML( out );
        }
        // All variables are written first and then all flags, so create pairs them by position,
        // not by nesting.
        for( int i=0; i<len; i++) {
            Boolean b = myBooleans.get( i );
            out.println( "<Boolean>" + b.toString() + "</Boolean>" );
        }
        out.println( "</ParameterModel>" );
    }

    /**
     * Returns null unless the node is a ParameterModel element. Any child element that is not a
     * Boolean is handed to Variable.create, and a failure there is printed and skipped, so later
     * rows can shift against their flags.
     */
    public static ParameterModel create( Node modelNode ) {
        if ("ParameterModel".equals(modelNode.getNodeName())) {
            ArrayList<Variable> variables = new ArrayList<Variable>();
            ArrayList<Boolean> booleans = new ArrayList<Boolean>();

            String name = ( (Element) modelNode ).getAttribute( "name" );
            NamedNodeMap attr = modelNode.getAttributes();
            Node node = attr.getNamedItem("rows");
            if( node != null ) {
                // initialize ArrayLists
                int rows = Integer.parseInt( node.getNodeValue() );
                if( rows > 0 ) {
                    variables.ensureCapacity(rows);
                    booleans.ensureCapacity(rows);
                }
            }

            NodeList varsAndBools = modelNode.getChildNodes();
            for (int i = 0; i < varsAndBools.getLength(); i++) {

                node = varsAndBools.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {

                    if ("Boolean".equals(node.getNodeName())) {
                        // Boolean.valueOf gives true only for "true", ignoring case, so any other
                        // text, or null, becomes false.
                        Boolean b = Boolean.valueOf(XMLUtil.getFirstTextContent(node));
                        booleans.add(b);
                    } else {
                        try {
                            Variable v = Variable.create( node );
                            if( v != null ) {
                                variables.add( v );
                            } else {
                                System.out.println( "Unknown node (not a Variable): " + node.getNodeName() );
                            }
                        } catch (Exception e) {
                            System.out.println( "ERROR creating ParameterModel " + e );
                            e.printStackTrace();
                        }
                    }
                }
            }

            ParameterModel model = new ParameterModel( variables, booleans );
            model.setName( name );
            return model;
        }
        return null;
    }

    public boolean isModified() {
        // A change in any variable is checked first and short-circuits the flag comparison.
        for (int ii=0; ii < myVariables.size(); ii++) {
            if( myVariables.get(ii).isModified() ) return true;
        }
        if( myOriginBooleans == null ) return true;
        if( myBooleans.size() != myOriginBooleans.size() ) return true;
        for (int ii=0; ii<myBooleans.size(); ii++) {
            if( myBooleans.get(ii).booleanValue() != myOriginBooleans.get(ii).booleanValue() ) return true;
        }
        return false;
    }

    public void resetModified() {
        for (int ii=0; ii < myVariables.size(); ii++) {
            myVariables.get(ii).resetModified();
        }
        myOriginBooleans = new ArrayList<Boolean>();
        for( int i=0; i<myBooleans.size(); i++ ) {
            // Stores copies of the values, so later flag edits show up as differences. Example:
            // flags [true, false] saved, then row 0 set to false, gives isModified() == true.
            myOriginBooleans.add( new Boolean( myBooleans.get(i).booleanValue() ) );
        }
    }

    /**
     * Returns only the variables, which corresponding booleans
     * in ParameterModel are set to true, otherwise it won't 
     * be included
     */
    public List<Variable> getUsedVariableList() {
        // Returns a new list. Example: flags [true, false, true] over variables a, b, c gives [a,
        // c].
        List<Variable> usedVars = new ArrayList<Variable>();
        int len = myVariables.size();
        for( int i=0; i<len; i++ ) {
            if( myBooleans.get(i).booleanValue() ) usedVars.add( myVariables.get(i) );
        }
        return usedVars;
    }

    /**
     * Returns the live lists, so changes made through them skip table events and the modified
     * snapshot.
     */
    public List<Variable> getVariables() { return myVariables; };
    public List<Boolean> getBooleans() { return myBooleans; };
    public void setName( String name ) { myName = name; };
    public String getName() { return myName; };
}
