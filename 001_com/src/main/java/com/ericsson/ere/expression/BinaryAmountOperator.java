package com.ericsson.ere.expression;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.Amount;

public enum BinaryAmountOperator {
	
	ADD {
		@Override
		Object perform(Object left, Object right) {
			boolean leftIsAmount = isAmount(left);
			// Addition commutes, so the amount may be on either side and the other side is taken
			// as the addend.
			Amount amount = (Amount) (leftIsAmount ? left : right);
			Object other = leftIsAmount ? right : left;
			String otherLocation = leftIsAmount ? "right" : "left";
			Amount ret;
			if (other instanceof Amount) {
				ret = amount.add((Amount) other);
			} else {
				// handle cases of the other operand being a rating decimal or integer and convert to rating decimal
				RatingDecimal num = GenericBinaryOperator.convertToRatingDecimal(other, otherLocation);
				ret = addValueToAmount(amount, num);
			}
			return ret;
		}
	},
	SUBTRACT {
		@Override
		Object perform(Object left, Object right) {
			boolean leftIsAmount = isAmount(left);
			boolean bothAreAmounts = leftIsAmount && isAmount(right);
			Amount ret;
			if (bothAreAmounts) {
				ret = ((Amount) left).deduct((Amount) right);
			} else if (leftIsAmount) {
				// handle cases of right operands being rating decimals or integers and convert to rating decimal
				RatingDecimal num = GenericBinaryOperator.convertToRatingDecimal(right, "right").negate();
				ret = addValueToAmount((Amount) left, num);
			} else {
				// A number minus an amount is rejected because the result would need a negated
				// amount.
				throw new ExpressionException("Amount subtraction requires the left or both operands to be amounts.");
			}
				
			return ret;
		}
	},
	MULTIPLY {
		@Override
		Object perform(Object left, Object right) {
			boolean leftIsAmount = isAmount(left);
			Amount amount = (Amount) (leftIsAmount ? left : right);
			Object other = leftIsAmount ? right : left;
			String otherLocation = leftIsAmount ? "right" : "left";
			
			// handle cases of left or right operands being rating decimals or integers and convert to rating decimal
			RatingDecimal num = GenericBinaryOperator.convertToRatingDecimal(other, otherLocation);
			
			return multiplyAmountWithValue(amount, num);
		}
	},
	DIVIDE {
		@Override
		Object perform(Object left, Object right) {
			boolean leftIsAmount = isAmount(left);
			boolean rightIsAmount = isAmount(right);
			if (leftIsAmount) {
				Amount amount = (Amount) left;
				if (rightIsAmount) {
					// amount division
		            return amount.quotient((Amount) right);
				} else {
					// division by a number, done as multiplication with its reciprocal
					RatingDecimal num = GenericBinaryOperator.convertToRatingDecimal(right, "right");
					// Example: dividing by 4 multiplies the balance by 1/4. A zero divisor fails
					// inside the division.
					return multiplyAmountWithValue(amount, RD_ONE.divide(num));
				}
			} else {
				throw new ExpressionException("Amount division requires the left operand to be an amount.");
			}
		}
	};
	
	private static final RatingDecimal RD_ONE = new RatingDecimal(1L, 1L);
	
	static boolean isAmount(Object value) {
		return value instanceof Amount;
	}
	
	static boolean canHandle(Object left, Object right) {
		return isAmount(left) || isAmount(right);
	}
	
    protected Amount addValueToAmount(Amount amount, RatingDecimal value) {
    	// Adding zero returns the same instance, which the checker sees as an operand-identity
    	// result.
    	if (value.isZero()) { 
    		return amount; 
    	}
    	Amount add = amount.getAmountFactory().create(value, amount.getCurrency());
    	return amount.add(add);
    }

	protected Amount multiplyAmountWithValue(Amount amount, RatingDecimal value) {
		// multiply the balance and create a new amount instance from it
		RatingDecimal newBalance = amount.getBalance().multiply(value);
		return amount.getAmountFactory().create(newBalance, amount.getCurrency());
	}

    abstract Object perform(Object left, Object right);
	
}
