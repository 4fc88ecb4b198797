package ericsson.ere.interfaces;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.statement.Statement;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

/**
 * The legacy tariff structure: the root of a rating tree that rates a call.
 */
public interface TariffStructure extends XMLInitializable {

	/**
	 * Rating leaves its result in theCost and theTime, the same way Modifier.perform does.
	 */
	public void rate(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception;

	/**
	 * The children are statements, not modifiers, and adding one may throw.
	 */
	public void add(Statement child) throws Exception;

	public ClassRepository getClassRepository();

	public void setClassRepository(ClassRepository rep);
}
