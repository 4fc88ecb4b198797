package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.vareditor.variable.Variable;

import java.util.EnumSet;

/**
 * A custom {@link TDFAdditionalDataType}.
 * <p>
 * A {@link CustomTDFAdditionalDataType} allows the creation of a {@link Variable}
 * for a custom {@link DataType}. Extending classes only need to implement the
 * creation of a {@link Variable} and give the {@link DataType} and its description
 * at construction.
 */
public abstract class CustomTDFAdditionalDataType extends
		TDFAdditionalDataType {

	/**
	 * The input restrictions decide which simulation choices the edit dialog offers for this type.
	 */
	public CustomTDFAdditionalDataType(DataType type, EnumSet<InputRestriction> inputRestrictions,
			String description) {
		super(type, inputRestrictions, description);
	}

	/**
	 * Creates the {@link Variable} used for inputting default value in
	 * the {@link TreeDefinedFieldEditDialog}.
	 *
	 * @param name The name this variable should have.
	 * @param value The default value this variable should have.
	 * @param cr The {@link ClassRepository} to use as reference.
	 * @return A {@link Variable} that supports this type of {@link DataType}.
	 */
	public abstract Variable createDefaultValueVariable(String name, String value,
			ClassRepository cr);

}
