/*
 * Array variable that keeps its contents as an Object[] mirrored from an ArrayModel and shows them
 * through a table button which opens an edit dialog. The model is built lazily from the array in
 * getModel. Whenever the model changes, through setModel or a table event, myValue is recopied,
 * the button is recoloured by validity and the cached dialog is dropped so that the next click
 * rebuilds it against the current model. The edit mode is stored here, mapped onto the base
 * class's allow-edit flag and pushed into any existing dialog on the Swing event thread.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.gui.util.ArrayEditPanelBuilder;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.util.CloneUtil;
import com.ericsson.ere.variable.DefaultVariableProducer;
import com.ericsson.ere.variable.VariableProducer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.event.TableModelEvent;

public class ArrayVariable extends ArrayVariableBase
{

  

    
    /**
     * Only READ_ONLY clears the base class's allow-edit flag; PROTECT_OLD still counts as editable
     * there, and the mode itself is passed on to the dialog.
     */
    public enum EditMode
    {
        /**
         * Explicitly allows editing of the variable. This is the default setting.
         */
        ALLOW_EDIT,
        
        /**
         * Renders the variable view as a label and completely disables change/add/delete operations.
         */
        READ_ONLY,
        
        /**
         * Like read-only, but allows adding new (empty) rows with the exception of removing or modifying existing rows.
         */
        PROTECT_OLD}

    /**
     * Each element's value string has its semicolons escaped, is then XML-escaped, and is followed
     * by a semicolon, so elements resolving to a and b give a;b; and an empty array gives an empty
     * string; value must not be null.
     */
    static String createValueString(ValueResolver resolver, Object[] value)
    {
        StringBuilder builder = new StringBuilder();
        for (Object o : value)
        {
            String escapedSemicolons = StringUtil.escapeSemicolons(resolver.makeValueString(o));
            builder.append(XMLUtil.escape(escapedSemicolons));
            builder.append(";");
        }
        return builder.toString();
    }

    /**
     * Created on the first getRenderer call and used as both renderer and editor. These explicit
     * null initializers run after the superclass constructor, so a button made while that
     * constructor calls setModel is discarded and made again on demand.
     */
    protected JButton myRenderer=null;
    
    /**
     * Cached dialog; updateGui sets it to null after every model change so it is rebuilt from the
     * new model on the next open.
     */
    protected ArrayEditDialog myEditor=null;
 
    /**
     * Snapshot of the model's rows, recopied on each model or table change and used as the source
     * when the model is built lazily.
     */
    protected Object[] myValue;
    
    private EditMode myEditMode = EditMode.ALLOW_EDIT;  // By default editing is allowed
    
    public ArrayVariable(String label)
    {
      this(label, (Object[])null);
    }
    
    public ArrayVariable(String label,Object[] value)
    {
      // setModel ignores a null model because none is set yet, so the model is built later from
      // myValue in getModel.
      super(label,null);
      myValue = value;
    }

    public ArrayVariable(String label,Object[] value,ValueResolver val)
    {
        this(label,value,val,false);
    }
    
    ArrayVariable(String label,Object[] value,ValueResolver val,boolean forceArrayEdit)
    {
      this(label,value);            
      setValueResolver(val);         
      setForceArrayEdit(forceArrayEdit);
    }

    public ArrayVariable(String label,ArrayModel model)
    {
        super(label,model);
        myValue = model.toArray();
    }

    public ArrayVariable(String label,ArrayModel model,ValueResolver val)
    {
        this(label,model);        
        setValueResolver(val);
    }

    public ArrayVariable(ArrayVariable v)
    { 
      super(v.myLabel, null); //model is initialized when myValue is copied (if it is null)

		try {
			// make a deep copy for myValue :
			myValue = CloneUtil.deepCopy(v.myValue);
		} catch (IOException e) {
			// A copy failure is rethrown unchecked, so clone() does not need to declare
			// IOException.
			throw new RuntimeException(
					"Failed to clone the array variable value.", e);
		}

      setValueResolver(v.getValueResolver());
      myEditMode = v.myEditMode;
      // The getters used here return defaults when unset, so the copy gets a DefaultObjectLabeler
      // built from the source's resolver and a DefaultVariableProducer rather than null.
      setObjectLabeler(v.getObjectLabeler());
      setForceArrayEdit(v.getForceArrayEdit());
      setVariableProducer(v.getVariableProducer());      
    }

	public void setDataType(String dataType) {
		setValueResolver(DataType.lookup(dataType));
	}
	
	public void setDataType(DataType dt) {
		setValueResolver(dt);
	}
	
	public String getDataType() {
		// Reads the type name through the resolver's data type, so the resolver must report one.
		return getValueResolver().getDataType().getTypeName();
	}
    
    public Object clone()
    {
      return new ArrayVariable(this);     
    }
    
    public Object getValueObject()
    {
      return myValue;
    }

    public String getValueString()
    {
        return createValueString(getValueResolver(), myValue);
    }
    
    @Deprecated
    public ArrayEditDialog getArrayEditDialog()
    {
      // Uses the main window as owner; the owner only matters if the dialog does not exist yet.
      return createOrGetEditor(GuiServiceCenter.getInstance().getMainWindow());
    }
    
    private ArrayEditDialog createOrGetEditor(Window owner)
    {
      // Owner and title are fixed when the dialog is created, and later calls reuse it until
      // updateGui clears the cache; for example, a set editor labelled Hosts gets the title Set
      // Edit for Hosts.
      if ( myEditor == null )
      {
        ArrayEditPanelBuilder builder= createBuilderForEditPanel();
            
        String title = myActAsSetEditor ? "Set" : "Array";
        title += " Edit for "+getLabel();
        ArrayEditDialog editor = new ArrayEditDialog(owner, title, builder);
        myEditor = editor;
      }
      // Applied on every call so that a reused dialog reflects the current mode.
      myEditor.setEditMode(myEditMode);
      return myEditor;
    }
    
    public Component getRenderer()
    {
      if ( myRenderer == null )
      {
        myRenderer=new JButton();
        myRenderer.setName("ArrayVariable.JButton.OpenEditor");
        myRenderer.addActionListener(new ActionListener() 
          {
            public void actionPerformed(ActionEvent e)
            {
                JButton src = (JButton)e.getSource();
                // The owner is the window nearest the clicked button, so the dialog attaches to
                // whichever window shows this variable.
                Window owner = GuiUtil.getClosestWindowParent(src);
                ArrayEditDialog editor = createOrGetEditor(owner);
                editor.setLocationRelativeTo(src);
                editor.setVisible(true);
            }
          }
        );
        // If the icon is missing, the button shows only text.
        Icon arrayIcon = RmaDefs.getImageIcon("new_table.gif");
    	if (arrayIcon != null) {
    		myRenderer.setIcon(arrayIcon);
    	}
		myRenderer.setText("Table...");
      }
      return myRenderer;
    }

    protected boolean editorHasBeenCreated()
    {
      // getEditor returns the renderer button, so the button's existence marks the editor as
      // created.
      return myRenderer != null;
    }
    
    public Component getEditor()
    {
      return getRenderer();
    }
      
    public ArrayModel getModel()
    {
        // Built from myValue on first use; setModel then registers the listener and resolver and,
        // through modelChanged, recopies myValue.
        if ( getArrayModel() == null )
        {
          setModel(new ArrayModel(myValue));
        }
        return super.getModel();  
    }

    protected void modelChanged(ArrayModel newModel)
    {
        // A null model leaves an empty array. The GUI is refreshed before the base class fires the
        // value change, so listeners see the new array and colour.
        myValue = newModel != null ? newModel.toArray() : new Object[0];
        updateGui();
        super.modelChanged(newModel);
    }

    protected void setVarValue(Object v)
    {
        // Values that are not arrays are ignored; v must be non-null and an array of references,
        // because an int[] fails the cast.
        if ( v.getClass().isArray() )
        {
            setModel(new ArrayModel((Object[])v));
        }
    }
    
    /**
     * String values are not parsed here; contents arrive as arrays or from XML.
     */
    protected void setVarValue(String v)
    {
    }
    
    //TODO: make fine grained TabModelEvent processing
    public void tableChanged(TableModelEvent e)
    {
        // Header-row events are skipped; any other change recopies the whole model rather than
        // just the changed rows.
        if ( e.getFirstRow() != TableModelEvent.HEADER_ROW )
        {
            ArrayModel sourceModel = ((ArrayModel)e.getSource());
            myValue = sourceModel.toArray();

            updateGui();            
            super.tableChanged(e);
        }
    }
 
    @Override
    public void setAllowEdit(boolean allow)
    {
    	// true maps to ALLOW_EDIT and false to READ_ONLY, so PROTECT_OLD cannot be reached through
    	// this method.
    	setEditMode(allow ? EditMode.ALLOW_EDIT : EditMode.READ_ONLY);    
    }
        

    public void setEditMode(final EditMode mode)
    {
    	// The base flag is set even when the mode is unchanged, and only READ_ONLY turns it off.
    	super.setAllowEdit(mode != EditMode.READ_ONLY);
    	if (mode != myEditMode)
    	{
    		myEditMode = mode;
    		// The dialog is updated on the Swing event thread, and this call blocks until that
    		// finishes.
    		if (myEditor != null)
    			EDT.runAndWait(new Runnable() { public void run() {myEditor.setEditMode(mode); } });        		            
    	}
    }

    private void updateGui()
    {
        // Creates the button if needed; red marks an empty array when empty arrays are not
        // allowed. Clearing myEditor makes the next click build a fresh dialog.
        getRenderer().setForeground( isValueValid() ? Color.black : Color.red );             
        myEditor=null;
    }
        
    public boolean isValueValid()
    {
        // Unlike the base class check, this goes through getModel, so it builds the model when
        // none exists.
        return allowsEmpty() || getModel().getRowCount() > 0;
    }
    
    protected VariableProducer getVariableProducer()
    {
        VariableProducer prod = super.getVariableProducer();
        // A new default producer is made on each call when none is set.
        return prod != null ? prod : new DefaultVariableProducer(null);
    }
    
    protected ObjectLabeler getObjectLabeler()
    {
      ObjectLabeler labeler = super.getObjectLabeler();
      // The default labeler captures the resolver that is current at call time.
      return labeler != null ? labeler : new DefaultObjectLabeler(getValueResolver());
    }
    

    
    /**
     * Labels objects with the display string from the resolver given at construction.
     */
    static public class DefaultObjectLabeler implements ObjectLabeler
    {
        ValueResolver myValueResolver;
        
        public DefaultObjectLabeler(ValueResolver valueResolver)
        {
            myValueResolver =  valueResolver;
        }
        
        public String getDisplayStringForObject(Object o)
        {
            return myValueResolver.makeDisplayString(o);
        }
    }
  
      
  public interface ObjectLabeler
  {
    public String getDisplayStringForObject(Object obj);         
  }
  
  

}
