package com.ericsson.ere.constraint;

import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.RmaDefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * The constraint model.
 */
public class ConstraintModel extends Observable {

  /**
   * EQUAL means a duplicate, which is skipped with a warning. OPPOSITE means INCLUDE and EXCLUDE
   * clash on equal constraints, which is rejected.
   */
  private enum ConflictResult {
    NO_CONFLICT, EQUAL_CONSTRAINT_CONFLICT, OPPOSITE_CONSTRAINT_CONFLICT
  }

  private List<Constraint> myConstraintList;
  private boolean myModified;

  /**
   * Default factory method.
   * 
   * @param constraintList
   *          the list of constraints to apply to the ConstraintModel.
   * 
   * @return A created ConstraintModel
   */
  public static ConstraintModel createModelFromValues(final List<Constraint> constraintList) {
    if (constraintList == null) {
      throw new IllegalArgumentException("Argument must not be null");
    }
    return new ConstraintModel(constraintList);
  }

  private ConstraintModel() {
    myConstraintList = new ArrayList<>();
  }

  private ConstraintModel(final List<Constraint> constraintList) {
    myConstraintList = new ArrayList<>();
    addConstraintList(constraintList);
  }

  /**
   * Returns a live list of the constraints in the model. This list cannot be directly updated, use addConstraint or
   * addConstraintList to change the model.
   * 
   * @return The list of constraints in the model
   */
  public List<Constraint> getConstraintList() {
    // A read-only view backed by the current list. addConstraintList replaces that list, so an
    // earlier view no longer reflects the model.
    return Collections.unmodifiableList(myConstraintList);
  }

  /**
   * Returns a list of constraints based on the matches method between Constrainables.
   * 
   * @param constrainiable
   *          The Constrainable to get constraints for
   * @return The constraints for the provided Constrainable.
   */
  public List<Constraint> getConstraintsForConstrainable(final Constrainable constrainiable) {
    return getConstraintListForConstrainable(constrainiable, false);
  }

  /**
   * Return a list of constraints related to a field name.
   * 
   * @param fieldName
   *          String containing the field name
   * 
   * @return List of constraints related to the field name.
   */
  public List<Constraint> getFieldConstraintsFromName(final String fieldName) {
    List<Constraint> result = new ArrayList<>();
    for (Constraint con : myConstraintList) {
      if (con.getTarget().getTargetType() == ConstraintTargetType.FIELD
          && (con.getTarget().getTargetValue().equals(fieldName) || con.getTarget().isAll())) {
        result.add(con);
      }
    }
    return result;
  }

  /**
   * Return a filtered list of Constrainables If skipGeneralConstrainables is true, only return Constrainables whose
   * isGeneral returns false, thus filtering out all general constraints.
   * 
   * @param constrainable
   *          Instance of constrainable
   * @param skipGeneralConstrainables
   *          True to ignore general constraints
   * 
   * @return List of constraints filtered as necessary.
   */
  public List<Constraint> getConstraintListForConstrainable(final Constrainable constrainable,
      final boolean skipGeneralConstrainables) {
    List<Constraint> filteredConstraintList = new ArrayList<>();
    for (Constraint currentConstraint : myConstraintList) {
      // Matching is called on the argument, so its matches defines which constraints apply.
      if (constrainable.matches(currentConstraint.getConstrainable())) {
        if (skipGeneralConstrainables) {
          if (!currentConstraint.getConstrainable().isGeneral()) {
            filteredConstraintList.add(currentConstraint);
          }
        } else {
          filteredConstraintList.add(currentConstraint);
        }
      }
    }
    return filteredConstraintList;
  }

  /**
   * Get all general constraints by ConstrainableType.
   * 
   * @param type ConstrainableType
   * 
   * @return List of constraints related to constrainable type.
   */
  public List<Constraint> getGeneralConstraintsFromConstrainableType(final Constrainable.ConstrainableType type) {
    List<Constraint> result = new ArrayList<>();
    for (Constraint con : myConstraintList) {
      if (con.getConstrainable().getType() == type && con.getConstrainable().isGeneral()) {
        result.add(con);
      }
    }
    return result;
  }

  /**
   * Return all field constraints.
   * 
   * @return List of all field constraints.
   */
  public List<Constraint> getFieldConstraints() {
    List<Constraint> result = new ArrayList<>();
    for (Constraint con : myConstraintList) {
      if (con.getTarget().getTargetType() == ConstraintTargetType.FIELD) {
        result.add(con);
      }
    }
    return result;
  }

  /**
   * Adds a constraint to the model.
   * 
   * @param newConstraint
   *          The constraint to add to the model
   * @return true if the constraint was added successfully.
   */
  public boolean addConstraint(final Constraint newConstraint) {
    boolean retVal = true;
    // A duplicate falls to default and still returns true without being added.
    switch (conflictTest(myConstraintList, newConstraint)) {
      case NO_CONFLICT:
        myConstraintList.add(newConstraint);
        myModified = true;
        setChanged();
        // Observers are told only about single additions and removals, not about
        // addConstraintList.
        notifyObservers();
        break;
      case OPPOSITE_CONSTRAINT_CONFLICT:
        retVal = false;
        break;
      default:
        break;
    }
    return retVal;
  }

  /**
   * Add a list of constraints at once.
   * 
   * @param constraintList
   *          The constraints to add
   * @return true if the constraint could be added
   */
  public boolean addConstraintList(final List<Constraint> constraintList) {
    final List<Constraint> temporaryConstraintList = new ArrayList<>();
    // Builds a copy so a conflict part-way through leaves the model untouched.
    temporaryConstraintList.addAll(myConstraintList);
    for (final Constraint currentNewConstraint : constraintList) {
      // Each new constraint is tested against earlier ones in the same batch too, so duplicates
      // inside the list are caught.
      switch (conflictTest(temporaryConstraintList, currentNewConstraint)) {
        case NO_CONFLICT:
          temporaryConstraintList.add(currentNewConstraint);
          break;
        case OPPOSITE_CONSTRAINT_CONFLICT:
          // Returns without touching myConstraintList or the modified flag.
          return false;
        default:
          break;
      }
    }
    // Sets modified even when every entry was a duplicate and nothing new was added.
    myConstraintList = temporaryConstraintList;
    myModified = true;
    return true;
  }

  private ConflictResult conflictTest(final List<Constraint> temporaryConstraintList, final Constraint newConstraint) {
    final ConflictResult result = constraintConflictValidation(newConstraint, temporaryConstraintList);
    if (result == ConflictResult.EQUAL_CONSTRAINT_CONFLICT) {
      RmaDefs.loggerRma.warning("Two or more equal constraints where found when populating the ConstraintModel.");
    } else if (result == ConflictResult.OPPOSITE_CONSTRAINT_CONFLICT) {
      RmaDefs.loggerRma
          .warning("Two or more conflicting constraints where found when populating the ConstraintModel.");
    }

    return result;
  }

  /**
   * Return if model already contains constraint.
   * 
   * @param constraint
   *          The constraint to check.
   * @return true is constraint is in model.
   */
  public boolean alreadyInModel(final Constraint constraint) {
    return this.constraintConflictValidation(constraint, myConstraintList) == ConflictResult.EQUAL_CONSTRAINT_CONFLICT;
  }

  /**
   * Counts actions over the new constraint plus every equal one already in the list. It relies on
   * Constraint.equals ignoring the action, otherwise opposite constraints could never collide.
   */
  private ConflictResult constraintConflictValidation(final Constraint constraint, final List<Constraint> constraintList) {
    final Map<Constraint.Action, Integer> resultMap = new HashMap<>();

    this.updateActionCountForConstraint(constraint, resultMap);

    for (final Constraint con : constraintList) {
      if (constraint.equals(con)) {
        this.updateActionCountForConstraint(con, resultMap);
      }
    }

    return validateActionCount(resultMap);
  }

  private void updateActionCountForConstraint(final Constraint con, final Map<Constraint.Action, Integer> resultMap) {
    final Constraint.Action action = con.getAction();

    final Integer count = resultMap.get(action);
    if (count == null) {
      resultMap.put(action, Integer.valueOf(1));
    } else {
      resultMap.put(action, Integer.valueOf(count.intValue() + 1));
    }
  }

  private ConflictResult validateActionCount(final Map<Constraint.Action, Integer> resultMap) {
    // An action that never occurs counts as 0.
    final int includeCount = resultMap.containsKey(Constraint.Action.INCLUDE) ? resultMap.get(Constraint.Action.INCLUDE) : 0;
    final int excludeCount = resultMap.containsKey(Constraint.Action.EXCLUDE) ? resultMap.get(Constraint.Action.EXCLUDE) : 0;
    final int selectCount = resultMap.containsKey(Constraint.Action.SELECT) ? resultMap.get(Constraint.Action.SELECT) : 0;

    ConflictResult result = ConflictResult.NO_CONFLICT;
    // Two of the same action is a duplicate, e.g. INCLUDE twice gives includeCount 2. The
    // duplicate check comes first, so INCLUDE twice plus EXCLUDE is also reported as equal.
    if (includeCount > 1 || excludeCount > 1 || selectCount > 1) {
      result = ConflictResult.EQUAL_CONSTRAINT_CONFLICT;
    } else if (includeCount + excludeCount > 1) {
      result = ConflictResult.OPPOSITE_CONSTRAINT_CONFLICT;
    }

    return result;
  }

  /**
   * Return if constraint model has been modified.
   * 
   * @return true if modified.
   */
  public boolean isModified() {
    return myModified;
  }

  /**
   * Reset modified flag in model.
   */
  public void resetModified() {
    myModified = false;
  }

  /**
   * Remove Constraint from model.
   * 
   * @param constraint
   *          instance of Constraint to remove
   */
  public void removeConstraint(final Constraint constraint) {
    // Removes only the first equal entry. Observers fire only when something was removed.
    final boolean wasRemoved = myConstraintList.remove(constraint);
    if (wasRemoved) {
      myModified = true;
      setChanged();
      notifyObservers();
    }
  }

  /**
   * Return XML representation of model.
   * 
   * @return String with XML representation.
   */
  public String getXMLRepresentation() {
    // Returns null rather than an empty element when there are no constraints.
    if (myConstraintList.size() < 1) {
      return null;
    }
    final StringBuilder builder = new StringBuilder("<Constraints>");

    for (final Constraint con : myConstraintList) {
      builder.append(con.toXMLRepresentation());
    }

    builder.append("</Constraints>");
    return builder.toString();
  }

  /**
   * Creates an empty constraint model.
   * 
   * @return a constraint model
   */
  public static ConstraintModel createEmptyModel() {
    return new ConstraintModel();
  }
}
