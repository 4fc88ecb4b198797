package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.ClearableValueDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Clears the value of a field in a dataset.
 * Tag: Field
 * Tag: Index
 */
@Immutable
public final class ClearValue extends ImmutableModifier
							  implements TraceableV2
{

	/**
	 * Constant string for the field name
	 */
	public final static String TAG_FIELD = "Field";
 	/**
     * Constant string for the field index
     */
    public final static String TAG_FIELD_INDEX = "Index";

	/**
	 * The field to clear, not null.
	 */
	private final DataSetField myFieldData;

	private final FieldIndexKeyContainer myIndexKeyContainer;

	/**
	 * Creates a new instance of ClearValue.
	 * The field must exist in the class repository of the parse context.
	 * @param ctx the parse context
	 * @param fieldName A field name
	 */
	protected ClearValue(ParseContext ctx, String fieldName)
    {
		super(ctx);
		FieldDefinition field = getFieldOrThrow(ctx.getClassRepository(),
		                                        		fieldName);
		Element config = (Element)ctx.getXMLNode();
		// The literal "Index" is the same as TAG_FIELD_INDEX; the two must stay in step.
		Element indexElement = XMLUtil.getFirstElementNamed("Index", config);

		// An index is rejected for array fields, whereas an array field without an index is still
		// accepted and cleared as a whole.
		if ( field.isArray() && indexElement != null )
		{
			throw new IllegalArgumentException
				("Array data is not supported for clearing.");
		}
		if ( indexElement != null ) {
			// An Index tag with no child elements is treated as an error rather than as no index,
			// so a present but empty tag never silently clears the whole field.
			if (XMLUtil.getElementChildren(indexElement).isEmpty()) {
				throw new IllegalArgumentException
											("No value in Index tag for ClearValue.");
			}
			myIndexKeyContainer = FieldOrientedPluginUtil
				.extractIndexKeyObjectFromIndexElement(indexElement,
															ctx.getClassRepository(), field);
		} else {
			// A null container means the whole field is cleared; perform, describeTrace,
			// useKeyForField and getUsedFields all branch on this null.
			myIndexKeyContainer = null;
		}

        myFieldData = new DataSetField(field);
		// This runs last because it inspects this instance through getUsedFields, which needs
		// myFieldData and the index container already assigned.
		FieldOrientedPluginUtil.checkMissingFields
											(this, ctx.getClassRepository());
    }


    //                        Creation from XML
    // =======================================================================

	/**
     * Creates a ClearValue
     * @param ctx the parse context
     * @param children array of children
     * @return a ClearValue instance
     */
	 public static ClearValue
	 	create(ParseContext ctx, TariffStructureNode[] children )
    {
        Node config = ctx.getXMLNode();
		String fieldName = getFieldNameFromXML(config);
		return new ClearValue(ctx, fieldName);
    }


    //                     Executes the modifier logic
    // =======================================================================

	/**
     * This method is called by the ModifierCollector that owns it.
     * It clears the field of its value
	 * @param theData the dataset
     */
    @Override
	public void
		perform( DataSet theData )
    {
		// The dataset is cast to ClearableValueDataSet, so passing any other DataSet fails with a
		// ClassCastException.
		if (myIndexKeyContainer == null)
		{
			// When the field uses a tag the tag is the lookup key; otherwise the field name is.
			if ( myFieldData.usesTag() )
			{
				((ClearableValueDataSet)theData)
					.clearData(myFieldData.getTag());
			} else {
				((ClearableValueDataSet)theData)
					.clearData(myFieldData.getFieldName());
			}
		}
		else
		{
			try {
    			// Only the first key of the resolved key set is cleared, even if the container
    			// resolves several keys for this dataset.
    			if ( myFieldData.usesTag() )
    			{
    				((ClearableValueDataSet)theData)
    					.clearDataForKey(myFieldData.getTag(),
    									myIndexKeyContainer.getKeySet(theData)[0]);
    			} else {
    				((ClearableValueDataSet)theData)
    					.clearDataForKey(myFieldData.getFieldName(),
    									myIndexKeyContainer.getKeySet(theData)[0]);
    			}
			}
			catch ( IllegalArgumentException iAE )
			{
				// A bad key from the dataset surfaces as a tree execution failure instead of an
				// unchecked argument error.
				throw new TreeExecutionException(iAE);
			}
		}
    }

	@Override
	public String
		describeTrace( TracePoint tp )
	{
		// The field name is formatted against the dataset as it was before the modification, so
		// index keys show their values from before the clear.
		DataSet dataset = TraceDataSet.createPreDataSet(tp);
		String formattedFieldName = FieldOrientedPluginUtil
			.formatFieldNameWithKeyInformation(myFieldData.getFieldName(),
							myIndexKeyContainer, dataset);

		return  "ClearValue : " + formattedFieldName;
	}

	@Override
	public void
		setPreTracePointInfo( TracePoint tp )
	{
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myFieldData,
															myIndexKeyContainer, tp);
	}

	// nothing is set post modification
	@Override
	public void
		setTracePointInfo( TracePoint tp )
	{ }


    //                         Testcase generation
    // =======================================================================

	/**
     * Tells whether this ClearValue instance clears the field for an index key.
     */
    public boolean
        useKeyForField()
    {
    	return ( myIndexKeyContainer != null );
    }


	//                             Internal methods
	// =======================================================================

	/**
	 * Get field from the given ClassRepository and throw if the field could not
	 * be found.
	 */
	private FieldDefinition
		getFieldOrThrow( ClassRepository repository, String name )
	{
        FieldDefinition field = repository.getFieldDefinitionByName(name);

		// The repository returns null for unknown names, so the null check turns a bad
		// configuration into a creation-time error instead of a later NullPointerException.
		if ( field == null ) {
			throw new
				PluginCreationException("Field not found in class repository: "
									+ name);
        }
		return field;
	}

	/**
	 * Get the name of the field that should be cleared.
	 *
	 * Throws an exception if no field name was explicitly set.
	 */
	private static String
		getFieldNameFromXML( Node config )
	{
        Element fieldElement = XMLUtil.getNamedElement(TAG_FIELD,
        											   config.getChildNodes());
        // A missing Field element and an empty one are treated alike, and both lead to the
        // exception below.
        String fieldName = (fieldElement == null) ? ""
        										  : fieldElement
        										  	.getTextContent();
        // Only the empty string is rejected; whitespace-only text passes here and then fails the
        // repository lookup.
        if ( "".equals(fieldName) )
        {
        	throw new IllegalArgumentException("No field specified for ClearValue.");
        }
		return fieldName;
	}


    @Override
	public int hashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        result = prime * result + ((this.myFieldData == null) ? 0 :
            this.myFieldData.hashCode());
        result = prime * result + ((this.myIndexKeyContainer == null) ? 0 :
            this.myIndexKeyContainer.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj ) { return true; }
        if ( obj == null || !super.equalsImpl(obj) ) { return false; }
        if ( getClass() != obj.getClass() ) { return false; }
        final ClearValue other = (ClearValue)obj;
        if ( this.myFieldData == null  ) {
            if ( other.myFieldData != null ) { return false; }
        } else if ( !this.myFieldData.equals(other.myFieldData) ) {
            return false;
        }
        if ( this.myIndexKeyContainer == null ) {
            if ( other.myIndexKeyContainer != null ) { return false; }
        } else if ( !this.myIndexKeyContainer
                                        .equals(other.myIndexKeyContainer) ) {
            return false;
        }
        return true;
    }




    @Override
	public Set<String> getUsedFields()
    {
        // Adding to the set from super assumes it returns a modifiable set.
        final Set<String> set = super.getUsedFields();

        set.add(this.myFieldData.getFieldName());
        if ( myIndexKeyContainer != null ) {
            // Fields that the index key reads are reported too, so missing-field checks also cover
            // fields used only to compute the key.
            set.addAll(this.myIndexKeyContainer.getUsedFields());
        }

        return set;
    }

}
