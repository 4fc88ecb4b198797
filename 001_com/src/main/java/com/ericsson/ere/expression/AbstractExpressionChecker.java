package com.ericsson.ere.expression;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DefaultDataSet;
import com.ericsson.ere.selectiontree.modifiers.mfo.DataSetEvaluationContext;

import ericsson.ere.datatype.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

/**
 * Base class to use for classes that need to check Expression objects before
 * evaluating them. This class uses data type information to create stubs
 * of data sets so that the configuration can be verify that is valid, without
 * requiring that the user of the of the configuration tool, such as the rate
 * service designer, to specify data for a data set sample.
 */
public abstract class AbstractExpressionChecker extends PostfixEvaluator {
    
    private DataType myResultDataType;
    private List<OperationRestriction> myRestrictions;

    protected AbstractExpressionChecker() {
        this(null);
    }
    
    protected AbstractExpressionChecker(List<? extends OperationRestriction> restrictions) {
        myRestrictions = (restrictions == null) ? Collections.<OperationRestriction>emptyList() : new ArrayList<OperationRestriction>(restrictions);
    }

    protected abstract void markOperationInvalid(Operator o, List<Operand> operands, String message); 
    protected abstract DataType getOperandDataType(Operand o);

    @Override
	public Operand evaluate(Expression expression, EvaluationContext context) {
    	Expression e = stubExpression(expression);
    	return super.evaluate(e, context);
    }
    
    /**
     * Checks the expression and creates temporary values for all operands
     * based on their data type. The inputs are checked for compliance 
     * using the operation restrictions passed to the constructor.
     * @param expression the expression to check
     * @return {@code true} if the expression manipulates the stubbed values
     * in a valid way, {@code false} if it does not.
     */
    public boolean checkExpression(Expression expression) {
    	// clear result data type
    	myResultDataType = null;

    	// convert to reverse Polish notation as that is what we are evaluating
    	Expression expr = expression;
    	if (expr.getNotation() == Expression.ExpressionNotation.INFIX) {
        	expr = new ShuntingYardConverter(new StandardInfixOperatorRules()).convert(expr);
        }
    	
    	// evaluate the expression bottom up
    	EvaluationContext context = new DataSetEvaluationContext() {
			@Override
			public ExpressionEvaluator getEvaluator() {
				return AbstractExpressionChecker.this;
			}
			
			@Override
			public DataSet getDataSet() {
				return new DefaultDataSet(); // empty data set - all values already stubbed out in evaluate method of this class
			}
		};
    	// The stubbed operands are evaluated against an empty data set, so no field lookups reach
    	// real data.
    	Operand result = evaluate(expr, context);
    	
    	// wrap the result in an evaluating operator so that it gets enforced as well
		Stack<Operand> temp = new Stack<Operand>();
		temp.push(result);
		performOperator(new EvaluatingUnaryOperator(), temp, context);
		result = temp.pop();
    	
    	// determine if the expression was OK
    	boolean ok = !(result instanceof ErrorOperand);
    	
    	// set the resulting data type using the type associated with the result (the result
    	// will not be an operand with a type when set by a function or an operator)
    	myResultDataType = getDataTypeFor(result);

    	return ok;
    }
    
    public DataType getResultingDataType() {
    	return myResultDataType;
    }

	@Override
	protected void performOperator(Operator o, Stack<Operand> operands, EvaluationContext context) {
    	// remember the operands
    	Stack<Operand> clone = (Stack<Operand>)operands.clone();
    	try {
    		enforceConfigurationRestrictions(o, operands);
            super.performOperator(o, operands, context);

            // the top operand on the stack is now the result, the number of values
            // removed from the stack during operation execution corresponds to the
            // number of operands that went into the operation. Create the list of 
            // operands passed to the operator so that it create a suitable result
            // type, for example we can calculate the input to result data type 
            // conversion for binary operators.
            int consumed = clone.size() - operands.size() + 1;
            List<Operand> inputs = popOperandsToList(clone, consumed);
            
            Operand result = operands.pop();
            
			// the result is the same as one of the operands, replace it with
			// a stub value of the resulting data type
            Operand push;
            // Operators return one of their own operands unchanged (for example adding zero), so
            // the result is replaced by a fresh stub of the inferred type rather than reusing an
            // input stub.
            if (inputs.contains(result)) {
                DataType dt = findResultingDataType(result, inputs);
                Object value = createStubValue(dt);
                push = StubOperand.createValid(value, dt);
            } 
            // the result element was not obtained directly from the operands,
            // wrap it together with the data type determined for it.
            else {
    			// the result was created by the operator
    			push = new DataTypeWrapperOperand(result, findResultingDataType(result, inputs));
    		}
            operands.push(push);
            	
		} catch (ArithmeticException ignore) {
			// operator creates illegal arithmetic result - this can also happen
			// when casting to Integer where the result of the cast is out of bounds
        	Operand result = clone.pop();
			DataType dt = getDataTypeFor(result);
			Object value = createStubValue(dt);
			operands.push(StubOperand.createValid(value, dt));
		} catch (FunctionArgumentValueException e) {
			// create a new valid value for the result value based on
			// the return type of the function
    		operands.push(createFunctionResultStubOperand((Function)o));
    	} catch (FunctionArgumentTypeException e) {
    		handleFunctionEvaluationError(o, operands, clone, e);
    	} catch (FunctionArgumentCountException e) {
    		handleFunctionEvaluationError(o, operands, clone, e);
    	} catch (InvalidOperandException e) {
    		// invalid operand exceptions are created by stub operands for invalid values,
    		// for example a string statically typed as an integer. Push an error operand
    		// so that a negative result is returned.
    		operands.push(new ErrorOperand(e));
		} catch (RuntimeException e) {
    		// the evaluating operator only checks the final result, so there is
    		// no operation to mark as invalid in that case
			if (!(o instanceof EvaluatingUnaryOperator)) {
				markOperationInvalid(e, o, operands, clone);
	    	}
			operands.push(new ErrorOperand(new InvalidOperandException(getExceptionMessage(e))));
		}
	}
	
	private void handleFunctionEvaluationError(Operator o, Stack<Operand> operands, Stack<Operand> clone, ExpressionException e) {
		markOperationInvalid(e, o, operands, clone);
		operands.push(new ErrorOperand(new InvalidOperandException(e.getMessage())));
	}
	
	private void markOperationInvalid(RuntimeException ex, Operator o, Stack<Operand> operands, Stack<Operand> clone) {
		// The size drop between snapshot and live stack is the number of operands the failed
		// operator had popped before throwing.
		int count = clone.size() - operands.size();
		List<Operand> inputs = popOperandsToList(clone, count);
		markOperationInvalid(o, inputs, getExceptionMessage(ex));
	}
	
	private Operand createFunctionResultStubOperand(Function func) {
		DataType dt = func.getReturnType();
		Object value = createStubValue(dt);
		return StubOperand.createValid(value, dt);
	}
	
	private void enforceConfigurationRestrictions(Operator operator, Stack<Operand> operands) {
		for (OperationRestriction r: myRestrictions) {
			r.enforce(operator, operands);
		}
	}

	/**
	 * Returns the popped operands top first, so the last element is the deepest operand.
	 */
	static List<Operand> popOperandsToList(Stack<Operand> operands, int count) {
		List<Operand> ret = new ArrayList<Operand>();
		int n = count;
		while (n-- > 0) {
			ret.add(operands.pop());
		}
		return ret;
	}
	
	protected String getExceptionMessage(RuntimeException e) {
		String msg = e.getMessage();
		if (msg == null && e instanceof NumberFormatException) {
			msg = "Not a numeric value.";
		}
		return msg;
	}
	
	/**
	 * Two numeric inputs give the larger enclosing type of both; otherwise the result's own type,
	 * falling back to the first typed input. Returns null if nothing has a type.
	 */
	private DataType findResultingDataType(Operand result, List<Operand> input) {
		List<DataType> inputDataTypes = new ArrayList<DataType>();
		boolean allAreNumeric = true;
    	for (Operand op: input) {
    		DataType dt = getDataTypeFor(op);
    		allAreNumeric &= (dt != null && dt.isNumeric());
    		if (dt != null) {
    			inputDataTypes.add(dt);
    		}
    	}
    	DataType dt = null;
    	// Only exactly two numeric inputs are combined; a null type among them disables the
    	// inference.
    	if (allAreNumeric && inputDataTypes.size() == 2) {
    		// infer resulting data type
    		dt = DataType.getLargerEnclosingDataType(inputDataTypes.get(0), inputDataTypes.get(1));
    	} else if (result != null) {
    		dt = getDataTypeFor(result);
    	}
    	if (dt == null && inputDataTypes.size() > 0) {
        	dt = inputDataTypes.get(0);
        }
		return dt;
	}
	
	private DataType getDataTypeFor(Operand o) {
		DataType dt = null;
		if (o instanceof DataTypeOperand) {
			// field/constant/registered value with known type
			dt = ((DataTypeOperand)o).getDataType();
		} else if (o instanceof ValueOperand){
			// raw value in configuration
			dt = DataType.fromObjectClass(o.getValue(null));
		} else if (o != null && !(o instanceof ErrorOperand) && !(o instanceof FunctionArgBOF)){
			// custom operand type, must know what it returns
			dt = getOperandDataType(o);
		}
		return dt;
	}
	
	/**
	 * Every operand is replaced by a stub of its data type before evaluation, so no real values
	 * are ever read.
	 */
	private Expression stubExpression(Expression expression) {
		List<ExpressionToken> tokens = expression.getExpressionTokens();
		List<ExpressionToken> stubs = stubOperands(tokens);
		return new Expression(stubs, expression.getNotation());
	}
	
	private List<ExpressionToken> stubOperands(List<ExpressionToken> tokens) {
		List<ExpressionToken> stubs = new ArrayList<ExpressionToken>(tokens.size());
		for (ExpressionToken token: tokens) {
			if (token instanceof Operand) {
				Operand o = (Operand) token;
				stubs.add(stubOperand(o));
			} else {
				stubs.add(token);
			}
		}
		return stubs;
	}

	protected Operand stubOperand(Operand o) {
		// The function argument marker must stay as is so function calls still find where their
		// arguments begin.
		if (o == FunctionArgBOF.INSTANCE) {
			return o;
		}
		DataType dataType = getDataTypeFor(o);
		Object stub = createStubValue(dataType);
		return StubOperand.createValid(stub, dataType);
	}

	/**
	 * Creates a temporary object for the specified data type.
	 * @param dt the data type to create the object for
	 * @return the new object to fake data for passed in operands.
	 */
	protected Object createStubValue(DataType dt) {
		// A null data type gives a null stub value.
		Object ret;
		if (dt == null) {
			ret = null;
		} else if (dt.isNumeric()) {
			// numeric values use the value 1
			ret = dt.parseValue("1");
		} else if (isStringType(dt)){
			// string types use a short non-empty value
			ret = dt.parseValue("abab");
		} else {
			ret = dt.createDefaultInstance();
		}
		return ret;
	}
	
	protected final boolean isStringType(DataType dt) {
		return (dt == DataType.STRING || dt == DataType.BCDSTRING || dt == DataType.OCTETSTRING);
	}

	private static class DataTypeWrapperOperand implements DataTypeOperand {

		private DataType myDataType;
		private Operand myOperand;
		
		DataTypeWrapperOperand(Operand inner, DataType dataType) {
			myOperand = inner;
			myDataType = dataType;
		}
		
		@Override
		public Object getValue(EvaluationContext context) {
			return myOperand.getValue(context);
		}

		@Override
		public DataType getDataType() {
			return myDataType;
		}
		
	}
	
	/**
	 * Non-thread safe operand type that provides a stub value of the
	 * correct type for an expression under inspection.
	 */
	public static class StubOperand implements DataTypeOperand {
		private Object myValue;
		private DataType myDataType;
		private String myInvalidMessage;
		
		private StubOperand(Object value, DataType dataType, String message) {
			myValue = value;
			myDataType = dataType;
			myInvalidMessage = message;
		}
		
		boolean isInvalid() {
			return myInvalidMessage != null;
		}
		
		String getInvalidMessage() {
			return myInvalidMessage;
		}
		
		public static StubOperand createValid(Object value, DataType dataType) {
			return new StubOperand(value, dataType, null);
		}
		
		public static StubOperand createInvalid(String message) {
			return new StubOperand(null, null, message);
		}

		@Override
		public Object getValue(EvaluationContext context) {
			if (isInvalid()) {
				throw new InvalidOperandException(myInvalidMessage);
			}
			return myValue;
		}

		@Override
		public DataType getDataType() {
			return myDataType;
		}

		@Override
		public String toString() {
			return "|" + myValue + "|";
		}
		
	}
	
	protected static class ErrorOperand implements Operand {

		private RuntimeException myException;
		
		public ErrorOperand(RuntimeException e) {
			myException = e;
		}
		
		@Override
		public Object getValue(EvaluationContext context) {
			// Refills the stack trace so it shows where the error value was read, not where it was
			// created.
			myException.fillInStackTrace();
			throw myException;
		}
		
	}
	
	/**
	 * Exception thrown when a operand contains invalid data, for example
	 * a string that cannot be converted to the needed data type. Stub
	 * operands create a value that throws this exception to mark that
	 * the inputs used to compute a value are wrong and therefore makes
	 * the resulting values invalid.  
	 */
	protected static class InvalidOperandException extends ExpressionException {
		public InvalidOperandException(String message) {
			super(message);
		}
	}
	
	/**
	 * Reads the value of the top operand, throwing if it is an error or invalid stub, and leaves
	 * the stack as it was.
	 */
	private static class EvaluatingUnaryOperator implements Operator {

		@Override
		public void perform(Stack<Operand> operandStack, EvaluationContext context) {
			Operand op = operandStack.pop();
			op.getValue(context);
			operandStack.push(op);
		}
		
	}
	
	protected static interface DataTypeOperand extends Operand {
		DataType getDataType();
	}
}
