package com.ericsson.ere.constraint;

import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.defs.RMAClassRepository;
import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.exception.EreException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;

/**
 * ConstraintHandler.
 */
public class ConstraintHandler {

  /**
   * Stays empty when no node is given or reading fails, so lookups return empty lists rather than
   * null.
   */
  private ConstraintModel myConstraintModel = ConstraintModel.createEmptyModel();

  /**
   * Creates a handler from the configured constraints.
   * 
   * @param constraintsNode
   *          An xml node which contains information about configured constraints
   */
  public ConstraintHandler(final Node constraintsNode) {
    if (constraintsNode != null) {
      // Skipped for a null node, which leaves the handler with no constraints.
      populateConstraintModel(constraintsNode);
    }
  }

  /**
   * Gets the constraint handler from the provided repository.
   * 
   * @param rep ClassRepository
   * @return ConstraintHandler or null if none
   */
  protected static ConstraintHandler getFromRepository(final ClassRepository rep) {
    // Returns null for any repository that is not an RMAClassRepository.
    ConstraintHandler handler = null;
    if (rep instanceof RMAClassRepository) {
      handler = ((RMAClassRepository) rep).getConstraintHandler();
    }
    return handler;
  }

  private void populateConstraintModel(final Node constraintsNode) {
    List<Constraint> rawConstraintList = new ArrayList<>();
    try {
      final ConstraintReader reader = ConstraintReaderImpl.getInstance(constraintsNode);
      rawConstraintList = reader.findAllConstraints();
    } catch (final EreException ex) {
      // A read failure is reported and swallowed, and construction goes on with an empty list.
      ExceptionUtil
          .handleException(
              ex,
              "ratingRuleFrame",
              2,
              "ConstraintHandler failed to read constraint configuration. No constraints will be available.",
              false);
    }

    // A list with opposite include/exclude constraints is rejected as a whole, so the model keeps
    // none of them.
    if (rawConstraintList.size() != 0 && !myConstraintModel.addConstraintList(rawConstraintList)) {
      RmaDefs.loggerRma
          .severe("Constraint handler could initialize properly due to conflicts in the defined constraints. No constraints will be available.");
    }
  }

  /**
   * Finds all constraints for the supplied constrainable making sure that the specified context matches the one in the
   * constraint and diverting on the targets.
   * 
   * @param constrainable
   *          the constrainable
   * @param targetType
   *          the constraint target type
   * @param context
   *          the context
   * @return a list with all relevant constraints
   */
  protected List<Constraint> findConstraints(final Constrainable constrainable,
      final ConstraintTargetType targetType, final ConstraintContext context) {
    // All three arguments are required because each is dereferenced in the loop.
    if (constrainable == null || targetType == null || context == null) {
      throw new IllegalArgumentException("None of the parameters may be null.");
    }
    final List<Constraint> affectingConstraintList = new ArrayList<>();
    final List<Constraint> constraintsForIdList = myConstraintModel.getConstraintsForConstrainable(constrainable);
    for (final Constraint currentConstraint : constraintsForIdList) {
      final ConstraintContext currentContext = currentConstraint.getContext();
      if (context.matches(currentContext)) {
        if (currentConstraint.getTarget().getTargetType() == targetType) {
          affectingConstraintList.add(currentConstraint);
        }
      }
    }
    // Sorted by the natural order of Constraint so callers see a stable order.
    Collections.sort(affectingConstraintList);
    return affectingConstraintList;
  }

}
