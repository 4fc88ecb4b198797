/*
 * Tells the constraint service which targets ClearValueProfile can be constrained on: its
 * candidate field names, and its features with or without a field context. The names come from
 * ClearValueProfile's package-level static lists, so the feature names queried by the profile and
 * those reported here stay in step.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinitionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ClearValueProfileContract extends AbstractConstrainableProfileContract {

  protected ClearValueProfileContract(final ClassRepository repository) {
    super(repository);
  }

  /** Reflection callback to create the constrainable profile contract */
  public static ConstrainableProfileContract create(final ClassRepository repository) {
    // Returned as the general contract type so the constraint framework can build it from a
    // repository.
    return new ClearValueProfileContract(repository);
  }

  @Override
  public Set<ConstraintSpecification> supportedConstraintSpecifications() {
    // Three specifications: plain fields, features without context, and features in a field
    // context.
    ConstraintSpecification t1 = ConstraintSpecification.of(ConstraintTargetType.FIELD);
    ConstraintSpecification t2 = ConstraintSpecification.of(ConstraintTargetType.FEATURE);

    // Field context sensitive features (may also be constrained by feature)
    ConstraintSpecification t3 = ConstraintSpecification.of(ConstraintTargetType.FEATURE, ConstraintContextItemType.FIELD);

    return new HashSet<ConstraintSpecification>(Arrays.asList(t1, t2, t3));
  }

  @Override
  protected Collection<ConstraintTarget> getConstraintTargetsImpl(final ConstraintTargetType type, final ConstraintContext context) {

    Collection<String> names = new ArrayList<String>();

    switch (type) {
    case FIELD:
      // Field targets are the profile's filtered visible fields, resolved against this contract's
      // repository.
      names = FieldDefinitionHelper.extractFieldNameList(ClearValueProfile.getCandidateFieldList(classRepository()));
      break;

    case FEATURE:
      // Compared by reference: only the EMPTY_CONTEXT instance yields the date-time feature; any
      // other context yields the map-entry features.
      names = ClearValueProfile.getCandidateFeatureList(context == ConstraintContext.EMPTY_CONTEXT);
      break;

    default:
      break;
    }

    // Any other target type leaves names empty, so no targets are reported for it.
    return namesToTargets(names, type);
  }

}
