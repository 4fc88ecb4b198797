package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.SelectionTreeNodeFactoryImpl;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.interfaces.EnumMap;
import com.ericsson.ere.selectiontree.interfaces.FieldArraySupport;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexSupport;
import com.ericsson.ere.selectiontree.interfaces.MutableCondition;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Map;

import org.w3c.dom.Node;

@Immutable
@ConfigurationClass(FieldSelectionConditionConfiguration.class)
public final class FieldSelectionCondition extends ImmutableCondition {

    /**
     * Shared empty array passed as children, since a field condition has no child nodes.
     */
    private static final TariffStructureNode[] EMPTY_CHILDREN = new TariffStructureNode[ 0 ];

    /*
     * XML constants.
     */

    public static final String ATTR_CONTEXT   = "Context";
    public static final String TAG_FIELD      = "Field";
    public static final String TAG_INDEX      = "Index";
    public static final String ATTR_FIELD     = "field";
    public static final String ATTR_CONDITION = "condition";
    public static final String ATTR_CLASS     = "class";
    public static final String ATTR_INDEX     = "index";

    /** No instances. */
    private FieldSelectionCondition() {
        // Never called; the class is used only through the static create method.
        super( null );
    }

    /**
     * Create the condition.
     *
     * @param context the parse context.
     * @param notused this parameter is ignored.
     *
     * @return a new <code>FieldSelectionCondition</code> instance.
     *
     * @throws PluginCreationException if an error occurs.
     */
    public static TariffStructureNode create( ParseContext context,
            TariffStructureNode[] notused ) {

        Node config = context.getXMLNode();
        ClassRepository repository = context.getClassRepository();

        // Create the config instance.
        FieldSelectionConditionConfiguration conf = new FieldSelectionConditionConfiguration( context );
        // Fails here before any lookup if field or condition parameters are absent.
        conf.requireMandatoryParameters();

        // Verify that the referenced field exists.
        final String fieldName = conf.getFieldName();
        if ( repository.getFieldRepository().getFieldByName(fieldName) == null ) {
            throw new PluginCreationException( "Referenced field " + fieldName + " does not exist." );
        }

        // The field was checked to exist above, so the map is null only when the field defines
        // none.
        final Map<String, String> enumMap = extractEnumerationMap(repository, fieldName);
        // Do the factory to use.
        SelectionTreeNodeFactory factory = new CustomNodeFactory( repository,
                conf.getBaseConditionName(), fieldName, enumMap, conf.getKeyIndex() );

        // Try to create the node.
        try {
            // Any creation failure is rethrown with its cause, not the wrapping exception itself.
            return factory.createCondition( config, EMPTY_CHILDREN );
        }
        catch ( Exception e ) {
            // Will not be able to find the condition.
            throw new PluginCreationException( e.getCause() );
        }
    }

    private static Map<String, String> extractEnumerationMap(final ClassRepository repository,
                                                             final String fieldName) {
        final FieldDefinition field = repository.getFieldDefinitionByName(fieldName);
        // We should always find this field unless the config is plain wrong
        return field != null ? field.getEnumMap() : null;
    }

    /**
     * This node only builds the real condition in create and is never evaluated itself.
     */
    public boolean test( DataSet theData ) {
        throw new IllegalArgumentException( "Not to be used." );
    }

    public String describeTrace( TracePoint tp ) {
        throw new IllegalArgumentException( "Not to be used." );
    }

    public void setTracePointInfo( TracePoint tp ) {
        throw new IllegalArgumentException( "Not to be used." );
    }

    /**
     * Private helper class, knows more than we usually want to know about the
     * node factory. Takes the condition class and field name from the configuration.
     */
    private static class CustomNodeFactory extends SelectionTreeNodeFactoryImpl {

        /** Constructor. */
        CustomNodeFactory( ClassRepository rep, String baseConditionName,
                String fieldName, Map<String, String> enumMap, FieldIndexKeyContainer keyIndex ) {

            super( rep );

            // Save it all.
            myBaseConditionName = baseConditionName;
            myFieldName = fieldName;
            myEnumMap = enumMap;
            myKeyIndex = keyIndex;
        }

        /** Override to use our own parse context. */
        protected ParseContext createParseContext( final ClassRepository repository,
                final String ratingPlan, final Node config ) {

            // The anonymous context hands the enum map, key index and field name from the
            // configuration on to the created condition.
            return new FieldSelectionParseContext() {
                public Map<String, String> getEnumMap() { return myEnumMap; }
                public FieldIndexKeyContainer getKeyIndex() { return myKeyIndex; }
                public ClassRepository getClassRepository() { return repository; }
                public String getRatingPlanName() { return ratingPlan; }
                public Node getXMLNode() { return config; }
                public String getFieldName() { return myFieldName; }
            };
        }

        /** Base condition "class" name comes from attribute. */
        protected String getConditionClassName( final ClassRepository repository,
                @SuppressWarnings("unused") final String name ) {

            // The supplied name is ignored; lookups try base condition, then field-structure base
            // condition, then plain condition class, and return null if none match.
            final String useName = myBaseConditionName;

            // First try to find base condition.
            String classname = repository.getBaseConditionClass( useName );

            if ( classname == null )
                classname = repository.getFieldStructureBaseConditionClass( useName );

            if ( classname == null )
                classname = repository.getConditionClassName( useName );

            // Return what we got.
            return classname;
        }

        /** Field name comes from attribute. */
        protected String getConditionFieldName( @SuppressWarnings("unused") final ClassRepository repository, 
                @SuppressWarnings("unused") final String name) {
            return myFieldName;
        }

        /**
         * Conditions supporting key indexes get the whole container; array conditions get only the
         * index of the first key.
         */
        @Override
        protected void initMutableCondition(final String name, final MutableCondition mc) {
            super.initMutableCondition(name, mc);
            if (myKeyIndex != null) {
                if (mc instanceof FieldKeyIndexSupport) {
                    ((FieldKeyIndexSupport)mc).setKeyIndex(myKeyIndex);
                } else if (mc instanceof FieldArraySupport) {
                    // Haven't used multikey in the array condition yet... so only using first key.
                    // This should be changed if necessary
                    Key key = myKeyIndex.getFirstKey(null);
                    ((FieldArraySupport) mc).setIndex(key.getIndex());
                }
            }
            // The enum map is set only for conditions implementing EnumMap and only when the field
            // defines one.
            if (mc instanceof EnumMap && myEnumMap != null) {
                ((EnumMap) mc).setEnumMap(myEnumMap);
            }
        }

        /** Base condition name. */
        private final String myBaseConditionName;
        /** Field name. */
        private final String myFieldName;
        /** Enum string mapping. */
        private final Map<String, String> myEnumMap;
        /** Optional index. */
        private final FieldIndexKeyContainer myKeyIndex;
    }

}
