/*
 * Wraps an object array in an ArrayModel and exposes it as a collection variable whose editor is a
 * GroupedArrayPanel, built on first request. A true forceArrayEdit flag selects the ARRAY complex
 * type and false selects MAP; constructors without the flag use MAP. The copy constructor passes
 * the source model through cloneModel and carries over the source's object labeler and variable
 * producer, and clone delegates to it.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.vareditor.components.GroupedArrayPanel;

import java.awt.Component;

public class GroupedArrayVariable extends PlainCollectionVariable {

	private GroupedArrayPanel myGroupedPanel;

	public GroupedArrayVariable(String label, Object[] value, String dataType){
		super(label, new ArrayModel(value, null), DataType.lookup(dataType), FieldHierarchyNode.ComplexType.MAP);
	}

	public GroupedArrayVariable(String label, Object[] value, String dataType, boolean forceArrayEdit){
		super(label, new ArrayModel(value, null), DataType.lookup(dataType), editTypeToComplexType(forceArrayEdit));
	}

	public GroupedArrayVariable(String label, Object[] value, ValueResolver resolver, boolean forceArrayEdit){
		super(label, new ArrayModel(value, null), resolver, editTypeToComplexType(forceArrayEdit));
	}

	public GroupedArrayVariable(String label, Object[] valueArray, String[] columnNames, ValueResolver valueResolver){
		super(label, new ArrayModel(valueArray, columnNames), valueResolver, FieldHierarchyNode.ComplexType.MAP);
	}
	
	public GroupedArrayVariable(GroupedArrayVariable source){
		super(source.getLabel(), cloneModel(source.getModel()), source.getValueResolver(), editTypeToComplexType(source.getForceArrayEdit()));
		setObjectLabeler(source.getObjectLabeler());
		setVariableProducer(source.getVariableProducer());
	}
	
	private static FieldHierarchyNode.ComplexType editTypeToComplexType(boolean forceArrayEdit){
		return forceArrayEdit ? FieldHierarchyNode.ComplexType.ARRAY : FieldHierarchyNode.ComplexType.MAP;
	}
	
	public Object clone(){
		return new GroupedArrayVariable(this);
	}
	
	/**
	 * Returns null until getEditor has been called at least once.
	 */
	public GroupedArrayPanel getGroupedArrayPanel(){
		return myGroupedPanel;
	}

	@Override
	public Component getEditor() {
		// The panel is created only once, so later calls return the same instance and
		// model.toArray() is read only at that first creation.
		if(myGroupedPanel == null){
			ArrayModel model = getModel();
			myGroupedPanel = new GroupedArrayPanel(model, model.toArray(), this, isSelected);
		}
		return myGroupedPanel;
	}
	
}
