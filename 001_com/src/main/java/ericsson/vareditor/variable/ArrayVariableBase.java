/*
 * Base for array variables backed by an ArrayModel: it listens to the model as a
 * TableModelListener and turns each non-header change into a value-changed event. setModel is the
 * only place a model is attached. It moves the listener from the old model, carries over the
 * column names and installs the value resolver for column 1's class before calling the
 * modelChanged hook that subclasses extend. The stored resolver, producer, labeler and flags are
 * handed to ArrayEditPanelBuilder, and XML is read and written through ArrayModel.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.gui.util.ArrayEditPanelBuilder;
import com.ericsson.ere.util.DefaultRMAObjectCloner;
import com.ericsson.ere.variable.VariableProducer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** 
 * Array like variable, which can be backed by an {@link ArrayModel}
 */
public abstract class ArrayVariableBase extends BaseVariable implements TableModelListener
{
    /**
     * Only this model has this object registered as listener; replace it through setModel.
     */
    private ArrayModel myModel;
    
    /**
     * Never null, because setValueResolver falls back to DataType.STRING.
     */
    private ValueResolver myValueResolver = DataType.STRING;

    private VariableProducer myVariableProducer;

    private ArrayVariable.ObjectLabeler myObjectLabeler;

    private boolean myShouldForceEditArray;

    /**
     * Defaults to true, so an empty array counts as valid until this is turned off.
     */
    private boolean myAllowEmpty = true;
    
	/**
	 * Read when the edit panel and the dialog title are built.
	 */
	protected boolean myActAsSetEditor = false;
    
    
    protected ArrayVariableBase(String label, ArrayModel model)
    {
        super(label);
        // With a null model setModel does nothing, since myModel starts as null.
        setModel(model);
    }
    
    public void setAllowEmpty(boolean allowEmpty)
    {
        myAllowEmpty = allowEmpty;
        // Calls modelChanged with the unchanged model so subclasses can recheck validity and
        // listeners get a value-changed event.
        modelChanged(myModel);
    }
    
    public boolean allowsEmpty()
    {
        return myAllowEmpty;
    }

    protected void setValueResolver(ValueResolver resolver)
    {
        ValueResolver vr = resolver != null ? resolver : DataType.STRING;
        // A different resolver is pushed to the model only once a model exists; otherwise setModel
        // installs it later.
        if (vr!= myValueResolver) {
            myValueResolver = vr;
            if ( myModel != null)
            {
                myModel.setValueResolverForValueClass(getValueColumnClass(),vr);
            }
        }
    }
    
    protected void setForceArrayEdit(boolean force)
    {
        myShouldForceEditArray = force;
    }

    protected boolean getForceArrayEdit()
    {
        return myShouldForceEditArray;
    }

    public Class<?> getValueClass()
    {
        return ArrayModel.class;
    }

    public void setVariableProducer(VariableProducer producer)
    {
        myVariableProducer= producer;
    }
        
    public void setObjectLabeler(ArrayVariable.ObjectLabeler labeler)
    {
        myObjectLabeler = labeler;
    }  

    protected ArrayVariable.ObjectLabeler getObjectLabeler()
    {
      return myObjectLabeler;
    }
  
    protected ValueResolver getValueResolver()
    {
      return myValueResolver;
    }

    protected VariableProducer getVariableProducer()
    {
        return myVariableProducer; 
    }
    
    public ArrayModel getModel()
    {
        return getArrayModel();  
    }
    
    protected final ArrayModel getArrayModel()
    {
        return myModel;
    }

    public boolean isValueValid()
    {
        // A missing model counts as valid.
        return myAllowEmpty || myModel == null || myModel.getRowCount() > 0;
    }

    public int getFormat()
    {
        return ARRAY;
    }

    public String getTypename()
    {
        return "Array";
    }
    
    protected void  writeXMLVarSpecific(PrintWriter out)
    {
        getModel().writeXML(out);
    }

    public void initFromXml(Node node, String value, String key, int format)
    {
        // The key is set even when no Array element is found, and in that case the model is left
        // as it was.
        setKey(key);
        Element array = XMLUtil.getFirstElementNamed("Array",(Element)node);
        if ( array != null )
        {
            try
            {
                // The resolver is keyed by the current value column class, found through getModel,
                // so a model must already exist or be created by a subclass's getModel.
                Map<Class<?>, ValueResolver> valueResolvers = new HashMap<Class<?>, ValueResolver>();
                valueResolvers.put(getValueColumnClass(),myValueResolver);
                ArrayModel newModel = ArrayModel.create(array,Collections.unmodifiableMap(valueResolvers));                
                setModel(newModel);
            }
            catch (Exception e)
            {
                // Any failure while building the model is reported as an IllegalArgumentException
                // that keeps the cause.
                throw new IllegalArgumentException("Failed to create model from XML.",e);
            }
        }
    }
    
    //TODO: make fine grained TabModelEvent processing
    public void tableChanged(TableModelEvent e)
    {
        // HEADER_ROW events signal structure changes and do not fire a value change.
        if ( e.getFirstRow() != TableModelEvent.HEADER_ROW )
        {
            fireValueChanged();
        }
    }

    public void setModel(ArrayModel model)
    {
        // Passing the current model does nothing. When replacing an existing model, the new one
        // must be non-null; the old model's column names are copied onto it and the listener is
        // removed so the old model no longer drives this variable.
        if ( model != myModel )
        {
            if ( myModel != null )
            {
                String[] columnNames = myModel.getColumnNames();
                model.setColumnNames(columnNames);
                myModel.removeTableModelListener(this);
            }
            myModel = model;
            myModel.addTableModelListener(this);
            // Installed after attaching, so the new model resolves values with this variable's
            // resolver.
            myModel.setValueResolverForValueClass(getValueColumnClass(),myValueResolver);
            modelChanged(myModel);
        }
    }
    
    protected void modelChanged(ArrayModel newModel)
    {
        fireValueChanged();
    }
    
    protected Class<?> getValueColumnClass()
    {
        // Column 1 is the column whose class the resolver is registered for.
        return getModel().getColumnClass(1);
    }
    
    protected ArrayEditPanelBuilder createBuilderForEditPanel()
    {
    	// Fields are read directly, so a null producer or labeler reaches the builder as null even
    	// where a subclass getter would supply a default.
    	ArrayEditPanelBuilder builder = ArrayEditPanelBuilder.useModel(getModel())
          .withValueResolver(myValueResolver)
          .withVariableProducer(myVariableProducer) 
          .withObjectLabeler(myObjectLabeler)
          .forceArrayEdit(myShouldForceEditArray)
          .actingAsSetEditor(myActAsSetEditor);
    	
        return builder;
    }
    
    protected static ArrayModel cloneModel(ArrayModel model)
    {
        try
        {
            return new DefaultRMAObjectCloner().cloneObject(model);
        }
        catch (CloneNotSupportedException ex)
        {
            // A clone failure is treated as impossible and raised as an error.
            throw new AssertionError(ex);
        }
    }
	

	/**
	 * Takes effect when the panel and dialog are next built; a dialog that is already cached keeps
	 * its title.
	 */
	public void actAsSetEditor(boolean actAsSetEditor) {
		this.myActAsSetEditor = actAsSetEditor;
	}
}
