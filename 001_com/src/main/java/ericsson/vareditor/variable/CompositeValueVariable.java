package ericsson.vareditor.variable;

import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.MultipleValueFieldCompositeObject;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.IndexVariableFactory;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Variable implementation to be used with FieldDefinition objects
 * that hold a Map type data. Key values can also have custom field
 * definitions and index identifiers.
 * <br><br>
 * It can be used either with plain {@link FieldDefinition} objects
 * or those returned by a {@link FieldCompositeObjectSelectionTree}
 * if key value restrictions are needed, no extra information is
 * needed.<br><br>
 * The main utility of this class is being able to obtain MULTIPLE
 * {@link ValueFieldCompositeObject} representations of the list
 * of managed {@link Variable} objects quickly and compactly.
 * 
 * @see FieldCompositeObject
 * @see ValueFieldCompositeObject
 * @see MultipleValueFieldCompositeObject
 * @see FieldCompositeObjectSelectionTree
 * 
 */
public class CompositeValueVariable extends ContainerVariable
implements ConstrainableVariable
{
    /**
     * Initial value constructor. Initial values are not verified
     * on the constructor, please make sure that the initial 
     * object values are valid and correct so the generated {@link Variable}
     * objects will only be in a valid state.
     * <br><br>
     * Initial values can be useful to "update" an existing 
     * {@link Variable} or a formed {@link MultipleValueFieldCompositeObject}
     * 
     * @param fields		the fields of the object
     * @param repository	the class repository
     * @param values		the initial values, one per field, or null for defaults
     * @param indexLabel	the label of the variable
     */
    public CompositeValueVariable(List<FieldDefinition> fields,
            ClassRepository repository,
            List<ValueFieldCompositeObject> values,
            String indexLabel)
    {
        this(fields,
                repository,
                values,
                indexLabel,
                IndexVariableFactory.buildFactory().withRepository( repository ));
    }
    public CompositeValueVariable(List<FieldDefinition> fields,
            ClassRepository repository,
            String indexLabel)
    {
        this(fields, repository, null, indexLabel);
    }

    private CompositeValueVariable(List<FieldDefinition> fields,
            ClassRepository repository,
            List<ValueFieldCompositeObject> values,
            String indexLabel,
            IndexVariableFactory factory)
    {
        // The label-only super constructor is used, so myVariables starts out unset and must be
        // assigned before the loop adds to it; no relationship validator is ever set on this path.
        super(indexLabel);
        myVariables = new ArrayList<Variable>();

        // Produces one child variable per field, in field order. When values is given it is read
        // by the same index, so it must have at least fields.size() entries or get(i) throws.
        for(int i = 0; i < fields.size(); i++){
            FieldDefinition originalField = fields.get(i);
            FieldDefinition fieldWrapper = createSimpleKeyFieldWrapper(originalField);

            ValueFieldCompositeObject initialValue;
            if(values != null){
                // Initial values are taken as they are; nothing here checks that they match the
                // field.
                initialValue = values.get(i);
            }else{
                initialValue =
                        FieldOrientedPluginUtil.createDefaultValueFieldCompositeObjectForFieldKey(fieldWrapper, repository);
            }
            // The child is built against the wrapped field, so the plugin sees the MAP complex
            // type, but it is labelled with the original field name.
            Variable v = factory.createIndexVariableForField(originalField.getFieldName(), 
                    null, fieldWrapper, initialValue);
            // Registering this container as the child's data item makes every edit to the child
            // run validate() and fireValueChanged() on the container.
            v.setDataItem( this );
            myVariables.add( v );
        }
    }

    /**
     * This field definition wrapper is done to obtain "cleaner"
     * reactions from the plugin, the changes are mostly isolated
     * in the node attributes: the ComplexType attribute is set to map.
     * <br><br>
     * The plugin should enable key only values based these changes.
     * Here the keyField is considered the field itself
     * and the contexts should be kept as they are.
     */
    private static FieldDefinition createSimpleKeyFieldWrapper(final FieldDefinition field){
        // Each call builds a new wrapper around the same field, and only the field node is
        // changed.
        return FieldDefinition.createField(field.getParent(),
                new FieldDefinition.FieldConfiguration() {
                    @Override
                    public List<String> getContexts()
                    {
                        return field.getContextNames();
                    }
                    @Override
                    public Node getFieldNode()
                    {
                        // The cast assumes the definition node is an Element. setAttribute writes
                        // to the copy that getDefinitionNode returns, so the field itself keeps its
                        // ComplexType.
                        Element node = (Element)field.getDefinitionNode();
                        node.setAttribute("ComplexType", "MAP");
                        return node;
                    }
                    @Override
                    public String getKeyField()
                    {
                        // The key field is the field's own canonical name, so each field acts as
                        // its own key.
                        return field.getCanonicalName();
                    }
                },
                true);
    }

    @Override
    public Object getValueObject(){
        // Builds a fresh composite each time, one entry per child in child order. Later edits to
        // the children do not change a composite that was already returned.
        List<ValueFieldCompositeObject> vfcos = new ArrayList<ValueFieldCompositeObject>();
        for(Variable v: myVariables){
            vfcos.add(FieldOrientedPluginProfileUtil.createValueFieldCompositeObjectForVariable(v));
        }
        return new MultipleValueFieldCompositeObject( vfcos );
    }

    @Override
    protected void setEditorValue(){
        // The editor is created lazily, so there is nothing to push into until it exists.
        if(myPanelVariableEditor != null){
            ((ValueFieldPanel)myPanelVariableEditor).setEditorValue(
                    (MultipleValueFieldCompositeObject)getValueObject());
        }
    }

    @Override
    public void constrainApplicableFields(Constrainable constrainable,
            ClassRepository repository,
            List<FieldDefinition> candidateFields)
    {
        // Children that are not constrainable are skipped, and the same arguments are passed to
        // every constrainable child.
        for(Variable v: myVariables){
            if(v instanceof ConstrainableVariable){
                ((ConstrainableVariable)v)
                .constrainApplicableFields(constrainable,
                        repository,
                        candidateFields);
            }
        }
    }

    public static CompositeValueVariableBuilder buildVariable(){
        return new CompositeValueVariableBuilder();
    }

    public static class CompositeValueVariableBuilder{

        private String myOwnLabel;
        private String myOwnKey;
        private List<FieldDefinition> myOwnKeyFieldList;
        private List<ValueFieldCompositeObject> myOwnInitialValue;
        private IndexVariableFactory myOwnFactory;

        public CompositeValueVariableBuilder withLabel(String label){
            myOwnLabel = label;
            return this;
        }
        public CompositeValueVariableBuilder withKey(String key){
            myOwnKey = key;
            return this;
        }
        public CompositeValueVariableBuilder 
        withKeyFields(List<FieldDefinition> keyFieldList)
        {
            myOwnKeyFieldList = keyFieldList;
            return this;
        }
        public CompositeValueVariableBuilder
        withInitialValue( List<ValueFieldCompositeObject> initialValue )
        {         
            myOwnInitialValue = initialValue;
            return this;
        }    

        public CompositeValueVariableBuilder
        withIndexVariableFactory(IndexVariableFactory factory)
        {   
            myOwnFactory = factory;
            return this;
        }
        public CompositeValueVariable
        andClassRepository(ClassRepository repository)
        {
            // The label, the key fields and the repository are required. The key, the initial
            // values and the factory may stay null.
            if( anyValueIsNull(myOwnLabel, myOwnKeyFieldList, repository) ){
                throw new IllegalStateException("Builder has not been " +
                        "initialized with all needed values");
            }

            // The factory is optional; fall back to the default one for the repository
            IndexVariableFactory factory = myOwnFactory;
            if( factory == null ){
                factory = IndexVariableFactory.buildFactory().
                        withRepository( repository );
            }
            CompositeValueVariable variable =
                    new CompositeValueVariable(
                            myOwnKeyFieldList,
                            repository,
                            myOwnInitialValue,
                            myOwnLabel,
                            factory);
            // The key is only set when one was given; otherwise it stays whatever the constructor
            // produced.
            if( myOwnKey != null ){
                variable.setKey( myOwnKey );
            }
            return variable;
        }

        /**
         * Keeps scanning after the first null; the result is the same as stopping early.
         */
        private boolean anyValueIsNull(Object... objects){
            boolean aValueWasNull = false;
            for(int i=0; i< objects.length; i++){
                aValueWasNull = aValueWasNull || objects[i] == null;
            }
            return aValueWasNull;
        }
    }
}
