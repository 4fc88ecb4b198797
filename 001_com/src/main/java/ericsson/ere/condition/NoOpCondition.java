/*
 * Condition whose test returns true for any input, with equality and hash taken only from the
 * shared AbstractCondition state plus the exact class, since it has no fields of its own.
 */
package ericsson.ere.condition;

import ericsson.ere.RatingData;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

public class NoOpCondition extends AbstractCondition {

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		return true;
	}

	@Override
	public boolean test(RatingData theData, DoubleValue theCost,
			LongValue theTime) throws Exception {
		return true;
	}

}
