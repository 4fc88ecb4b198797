/*
 * Class repository that, after the superclass init, builds a ConstraintHandler from the definition
 * XML, keeps the XML, and hands out context-bound wrappers around itself.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.constraint.ConstraintHandler;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.management.FieldContext;

import org.w3c.dom.Element;

/**
 * RMA implementation of {@link ClassRepository}.
 *
 */
public class RMAClassRepository extends ClassRepository {
  private ConstraintHandler myConstraintHandler = null;

  @Override
  public void init(Element definitionRootElement, Element conditionRootElement) throws Exception {
    super.init(definitionRootElement, conditionRootElement);
    // Uses only the first Constraints element found anywhere under the definition root; item(0)
    // yields null when there is none.
    myConstraintHandler = new ConstraintHandler(definitionRootElement.getElementsByTagName("Constraints").item(0));
  }

  /**
   * Returns constraint handler.
   *
   * @return Constraint handler
   */
  public ConstraintHandler getConstraintHandler() {
    // Null until init has run.
    return myConstraintHandler;
  }

  @Override
  public ClassRepository getClassRepositoryWithContext(FieldContext context) {
    // Each call builds a new wrapper holding this repository and the given context.
    return new RMAClassRepositoryWithContext(this, context);
  }

  @Override
  public boolean keepXml() {
    return true;
  }

  @Override
  protected void addServiceProviderAndRatingPlanContextFields(Element definitionRootElement) {
    super.addServiceProviderAndRatingPlanContextFields(definitionRootElement);
  }
}
