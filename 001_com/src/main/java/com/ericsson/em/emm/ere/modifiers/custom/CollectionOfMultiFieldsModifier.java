/*
 * A selection-tree modifier that parses its configuration when it is constructed and checks that
 * the destination field exists and has the OBJECT type. On each perform it evaluates every entry
 * against the data set, gathers the results into a map from entry name to value and stores that
 * map unchanged in the destination field. The map is stored either once or under each key the
 * index container yields for the data set. Its trace hooks record and describe nothing.
 */
package com.ericsson.em.emm.ere.modifiers.custom;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.modifiers.ImmutableModifier;
import com.ericsson.ere.selectiontree.modifiers.mfo.AbstractDestinationFieldInfo;
import com.ericsson.ere.selectiontree.modifiers.mfo.DestinationFieldInfo;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@Immutable
@ConfigurationClass( CollectionOfMultiFieldsConfiguration.class )
public final class CollectionOfMultiFieldsModifier extends ImmutableModifier
{
    private final DestinationFieldInfo destinationFieldInfo;
    private final List<CollectionOfMultiFieldsConfiguration.EntryConfiguration> entries;
    
    /**
     * The children array is ignored, and all settings come from the context's XML node.
     */
    public static CollectionOfMultiFieldsModifier create( final ParseContext ctx, final TariffStructureNode[] children )
    {
        return new CollectionOfMultiFieldsModifier(ctx);
    }
    
    private CollectionOfMultiFieldsModifier(final ParseContext ctx)
    {
        super( ctx );
        final CollectionOfMultiFieldsConfiguration config = CollectionOfMultiFieldsConfiguration.createReader( ctx );
        
        // The destination is checked during construction, so a wrong field name or type fails when
        // the tree is parsed rather than on each perform.
        this.destinationFieldInfo = createDestinationFieldInfo( ctx.getClassRepository(), config.getDestinationField(), config.getKeyContainer() );
        this.entries = config.getEntries();
    }
    
    @Override
    public void perform( final DataSet theData )
    {
        // Entries named a and b evaluating to 1 and 2 give {a=1, b=2}; Collectors.toMap throws
        // IllegalStateException on a duplicate entry name and NullPointerException on a null
        // value.
        final Map<String, Object> result = this.entries.stream().map( entry -> entry.evaluate( theData ) ).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        this.storeResult( theData, result );
    }

    @Override
    public void setTracePointInfo( final TracePoint tp )
    {
    }
    
    @Override
    public String describeTrace( final TracePoint tp )
    {
        return "";
    }
    
    private DestinationFieldInfo createDestinationFieldInfo(final ClassRepository rep, final String destinationField, final FieldIndexKeyContainer key)
    {
        final FieldDefinition field = this.getFieldOrThrow( rep, destinationField );
        final DataType dt = field.getTypedDataType();
        // Only OBJECT is accepted because the whole result map is stored as a single value without
        // conversion.
        if( ! dt.equals( DataType.OBJECT ))
        {
            throw new UnsupportedOperationException( "Destination field data type must be an OBJECT: " + dt );
        }
        return new CollectionOfMultiFieldsFieldInfo( field, key );
    }
    
    /**
     * A null lookup result is turned into an IllegalArgumentException that names the missing
     * field.
     */
    private FieldDefinition getFieldOrThrow( final ClassRepository repository, final String name )
    {
        final FieldDefinition field = repository.getFieldDefinitionByName( name );
        if( field == null )
        {
            throw new IllegalArgumentException( "Field not found in class repository: " + name );
        }
        return field;
    }
    
    /**
     * Converts resultValue and stores it in the destination specified by the key container.
     */
    private void storeResult( final DataSet dataSet, final Object resultValue )
    {
        final Object finalValue = destinationFieldInfo.convertValue(dataSet, resultValue );
        this.setDestinationFieldValue( dataSet, finalValue );
    }
    
    /**
     * Sets the given value into the destination specified by the key container.
     */
    private void setDestinationFieldValue( final DataSet dataSet, final Object value )
    {
        final DestinationFieldInfo info = destinationFieldInfo;
        final DataSetField destField = info.getDestinationField();

        // With a key container, the same map is written under every key it returns for this data
        // set, so an empty key set writes nothing; otherwise the field is set once.
        if( info.useKeyForDestination() )
        {
            final FieldIndexKeyContainer fieldKeyContainer = info.retrieveKeyContainerForDestination();
            final Key[] keys = fieldKeyContainer.getKeySet( dataSet );
            for( final Key key : keys )
            {
                destField.setValueInDataSet( dataSet, key, value );
            }
        }
        else
        {
            destField.setValueInDataSet( dataSet, value );
        }
    }
    
    /**
     * Implementation of DestinationFieldInfo for this modifier. It should use the key container to determine
     * where to place the result.
     */
    private static class CollectionOfMultiFieldsFieldInfo extends AbstractDestinationFieldInfo
    {
        CollectionOfMultiFieldsFieldInfo(final FieldDefinition field, final FieldIndexKeyContainer key)
        {
            super(field, key);
        }

        @Override
        public Object convertValue( final DataSet dataSet, final Object resultValue )
        {
            // Value is stored unchanged
            return resultValue;
        }
    }
}
