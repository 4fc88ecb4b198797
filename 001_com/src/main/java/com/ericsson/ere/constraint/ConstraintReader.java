package com.ericsson.ere.constraint;

import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;

import ericsson.ere.exception.EreException;

import java.util.List;

/**
 * Constraint reader.
 */
public interface ConstraintReader {
  /**
   * Finds all constraints using the implementations way of reading the constraints.
   * 
   * @return a list of constraints
   * @throws EreException
   *           thrown if an error occurs during read operation.
   */
  List<Constraint> findAllConstraints() throws EreException;

  /**
   * Finds all constraints using the implementations way of reading the constraints and are related to the supplied
   * constrainable. The Constrainables match() method is used to determine if the constraint is matching.
   * 
   * @param constrainable
   *          the constrainable to look constraints for.
   * @return a list of matching constraints
   * @throws EreException
   *           thrown if an error occurs during read operation.
   */
  List<Constraint> findAllConstraintsByConstrainable(Constrainable constrainable) throws EreException;
}
