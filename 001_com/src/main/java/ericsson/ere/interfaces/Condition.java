/*
 * Contract for a condition tested against RatingData, with result and expiry value holders passed
 * to test. Conditions may nest children through add when getAllowsChildren permits, and signal
 * needing a field name or class repository.
 */
package ericsson.ere.interfaces;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

public interface Condition extends XMLInitializable{
	
	public boolean test(RatingData rd, DoubleValue result,LongValue expir) throws Exception;
	
	public boolean needsFieldToBeSet();
	
	public void setFieldName(String fieldName);
	
	public long getConditionSatisfiedDuration(RatingData rd);
	
	public long getConditionUnsatisfiedDuration(RatingData rd);
	
	public boolean getAllowsChildren();
	
	public void add(Condition condition)throws Exception;
	
	public void setTypename(String typename);
	
	public String getTypename();
	
	public boolean needsClassRepository();
	
	public void setClassRepository(ClassRepository repository);
}
