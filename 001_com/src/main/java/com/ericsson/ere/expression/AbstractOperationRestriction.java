package com.ericsson.ere.expression;

import java.util.Collections;
import java.util.List;
import java.util.Stack;

public abstract class AbstractOperationRestriction implements OperationRestriction {

	@Override
	public final void enforce(Operator operator, Stack<Operand> operands) throws ExpressionException {
		// take the operands the restriction needs off the stack
		int opcount = getOperandCountRequiredForOperator(operator);
		// Restrictions that need no operands are skipped, and the stack is left untouched.
		if (opcount > 0) {
			List<Operand> oplist = AbstractExpressionChecker.popOperandsToList(operands, opcount);			
			enforce(operator, Collections.<Operand>unmodifiableList(oplist));
			// push them back on the stack in the correct order
			for (int i = oplist.size() - 1; i >= 0; i--) {
				operands.push(oplist.get(i));
			}
		}
	}

	protected abstract void enforce(Operator operator, List<Operand> operandList) throws ExpressionException;
	protected abstract int getOperandCountRequiredForOperator(Operator operator);
}
