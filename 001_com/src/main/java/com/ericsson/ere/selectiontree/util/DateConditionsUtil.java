package com.ericsson.ere.selectiontree.util;

@Deprecated
public class DateConditionsUtil {

	/**
	 * Takes int signalizing test, and two number to check if a date is true in
	 * comparasion with the two numbers
	 * 
	 * @param operator
	 *            0 eq, 1 gt, 2 lt, 3 gte, 4 lte
	 * @param num1
	 *            domain value
	 * @param num2
	 *            sb value
	 * @return true if expression is true
	 */
	public static boolean performTest(int operator, long num1, long num2) {
		// Operators compare num2 against num1, e.g. operator 1 with num1 = 5 and num2 = 7 is true
		// since 7 > 5; unknown operators give false.
		boolean isTrue = false;
		switch (operator) {
		case 0:
			if (num1 == num2)
				isTrue = true;
			break;
		case 1:
			if (num2 > num1)
				isTrue = true;
			break;
		case 2:
			if (num2 < num1)
				isTrue = true;
			break;
		case 3:
			if (num2 >= num1)
				isTrue = true;
			break;
		case 4:
			if (num2 <= num1)
				isTrue = true;
			break;
		default:
			break;
		}

		return isTrue;
	}

}
