/*
 * Reads an inclusive counter range from the CounterMaxValue and CounterMinValue child elements of
 * its XML node. When tested, it checks the RatingData value "Bonus counter" against that range. On
 * a match it stores, as working longs plus a flag, how far the counter may still move in each
 * direction, for later steps that read them from RatingData. init has to run before test, because
 * both bounds stay 0 until parsed.
 */
package ericsson.ere.condition.bonus;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AccumulatedBonusCondition extends AbstractCondition {

	private long myMaxValue;
	private long myMinValue;
	
	public static final String TAG_MAX_VALUE = "CounterMaxValue";
	public static final String TAG_MIN_VALUE = "CounterMinValue";
	

	@Override
	public XMLInitializable init(Node iterator) throws Exception {
		
		super.init(iterator);
		String nodeValue="";
		
		// The condition name is the trimmed text of the node's first child.
		setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());
			
		if (iterator.hasChildNodes()) {
			
			NodeList children = iterator.getChildNodes(); 	
			for( int childIndex=0; childIndex< children.getLength(); childIndex++) {
			
				// Names are compared lowercased, so element matching ignores case; a value that
				// Long.parseLong cannot read makes init throw.
				String nodeName = children.item(childIndex).getNodeName().toLowerCase();
				if(children.item(childIndex).hasChildNodes()) {
			
					NodeList value = children.item(childIndex).getChildNodes();
					for(int valueIndex=0; valueIndex < value.getLength(); valueIndex++) {
						
						// Only the first child of each element is taken as its value.
						nodeValue = value.item(valueIndex).getNodeValue();
						break;
					}
				}
				
				if(nodeName.equals(TAG_MAX_VALUE.toLowerCase())) {
					myMaxValue = Long.parseLong(nodeValue);
				} else if(nodeName.equals(TAG_MIN_VALUE.toLowerCase())) {
					myMinValue = Long.parseLong(nodeValue);
				}
	
			}
		}
		
		return this;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		// Each long is folded into an int by XORing its high and low 32 bits.
		result = prime * result + (int) (myMaxValue ^ (myMaxValue >>> 32));
		result = prime * result + (int) (myMinValue ^ (myMinValue >>> 32));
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
		AccumulatedBonusCondition other = (AccumulatedBonusCondition) obj;
		if (myMaxValue != other.myMaxValue)
			return false;
		if (myMinValue != other.myMinValue)
			return false;
		return true;
	}
	
	
	@Override
	public boolean needsFieldToBeSet() {
		return false;
	}

	@Override
	public void setFieldName(String fieldName) {
		// No value for field
	}

	@Override
	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception{
		
	    Long currentAccumulatorValue = (Long)theData.getValueObject("Bonus counter");

	    if(currentAccumulatorValue >= myMinValue &&
	       currentAccumulatorValue <= myMaxValue) {

	        // Worked example with min 10, max 100 and counter 40: the increase is 100 - 40 + 1 =
	        // 61 and the decrease is 10 - 40 - 1 = -31. Each is one step past its bound, and the
	        // decrease is negative.
	        long maxAccumulatorIncrease = myMaxValue - currentAccumulatorValue + 1;
	        theData.setWorkingLong("maxAccumulatorIncrease", maxAccumulatorIncrease);

	        long maxAccumulatorDecrease = myMinValue - currentAccumulatorValue - 1;
	        theData.setWorkingLong("maxAccumulatorDecrease", maxAccumulatorDecrease);

	        theData.setWorkingLong("flagUseMaxAccumulator", 0x1);
	        System.out.println("TCAccumulatedUsage::test == TRUE");
	        System.out.println("maxAccumulatorIncrease: "+maxAccumulatorIncrease);
	        System.out.println("maxAccumulatorDecrease: "+maxAccumulatorDecrease);
	        return true;
	    }
	    System.out.println("TCAccumulatedUsage::test == FALSE");
	    return false;
	}

}
