/*
 * Exposes an ObjectArrayModel as a panel variable. Values arrive as an XML string, as an Object[]
 * of one-cell rows or as a replacement model, and go out as the model's XML wrapped in an
 * ObjectArrayVariable element. The variable listens to its current model, so each table change is
 * re-validated and passed on as a value change. Editing goes through a GroupedObjectArrayEditor
 * built over the same model.
 */
package ericsson.vareditor.variable.array;

import ericsson.ere.exception.NotImplementedException;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.PanelVariable;
import ericsson.vareditor.variable.PanelVariableEditor;

import java.io.PrintWriter;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GroupedObjectArrayVariable extends PanelVariable  implements TableModelListener 
{
	protected String myLabel;

    public GroupedObjectArrayVariable(String label, ObjectArrayModel model) {
    	super(label);
    	this.myLabel = label;
    	this.myModel = model;
    	// Registering here is what lets table edits reach tableChanged and from there the
    	// variable's own listeners.
    	myModel.addTableModelListener( this );
    }

	@Override
	public Object getModel() {
		return myModel;
	}

	@Override
	public String getValueString() 
	{
		StringBuffer buf = new StringBuffer();
		buf.append("<ObjectArrayVariable>\n");
		buf.append(myModel.getXml());
		buf.append("\n</ObjectArrayVariable>");
		return buf.toString();
	}

	@Override
	protected String getXMLValueString() {
		return "";
	}

	@Override
	public String getTypename() 
	{
		return "ObjectArray";
	}

	
	protected PanelVariableEditor createPanelVariableEditor() {
		return new GroupedObjectArrayEditor(myLabel, myModel);
	}

	// inherited interface
	public Object clone()
    {
        throw new NotImplementedException();
    }
	@Override
	public int getFormat() 
	{
		return  0;
	}
	@Override
	public Class<ObjectArrayModel> getValueClass() 		
	{
		return ericsson.vareditor.variable.array.ObjectArrayModel.class;
	}
	@Override
	public Object getValueObject() 			
	{
		// The value object is the same wrapped XML string that getValueString builds.
		return getValueString();
	}
	@Override
	public void initFromXml(Node node, String value, String key, int format) 
	{
		setKey(key);
		myModel.initData( (Element) node );
	}

	@Override
	protected void validate() 			{	setValid( true );	}
	@Override
	public void setVarValue(String v)	{	setVarValue( (Object) v ); }

	/**
	 * @param v String value of xml, or obj[] array value
	 */
	@Override
	public void setVarValue(Object v) 
	{
		if ( v instanceof String )
		{
			// A blank or whitespace-only string leaves the current rows untouched.
			if ( ((String)v).trim().length()==0)
				return;
			
			// Xml case
			try {
				myModel.initData( XMLUtil.buildDocumentFromString( (String)v ).getDocumentElement() );
				return;
			} catch (Exception e) {
				// Any parse or load failure is rethrown unchecked, with the original exception as
				// its cause.
				throw new RuntimeException(e);
			}
		}
		
		// Obj[] case
		if( v instanceof Object[])
		{
			Object[] valuesToAdd = (Object[])v;
			// The row count is read once before deleting, because each removal shrinks the model.
			// With 3 rows, removeRow(0) runs three times and the model ends up empty.
			int rowsToDelete = myModel.getRowCount();
			for ( int ii = 0; ii < rowsToDelete; ii++ )
				myModel.removeRow(0);	// Always remove row 0;
			
			Object[] objToAdd = new Object[1];
			// Each input value becomes its own one-cell row, added in input order.
			for ( int ii = 0; ii < valuesToAdd.length; ii++ )
			{
				objToAdd[0] = valuesToAdd[ii];
				myModel.addRow(objToAdd);
			}
		}
		else
		{
			if(v instanceof ObjectArrayModel){
				// Replaces the model outright; the listener moves from the old model to this one.
				myModel.removeTableModelListener( this );
				myModel = (ObjectArrayModel)v;
				myModel.addTableModelListener( this );
			}
		}

	}

	@Override
	public void writeXMLVarSpecific(PrintWriter out) 
	{
		out.print("<ObjectArrayVariable>\n");
		out.print(myModel.getXml());
		out.print("\n</ObjectArrayVariable>");
	}
	
	// listener support
	// we simply echo the fire
    public void tableChanged(TableModelEvent e) 
    {
    	// modified event...
    	// verify the data..
    	validate();
    	// Every model change is marked valid and then echoed to this variable's listeners.
    	fireValueChanged();
    }

	public Object getObjectArrayModel() {
		return myModel;
	}

	private ObjectArrayModel myModel;
}
