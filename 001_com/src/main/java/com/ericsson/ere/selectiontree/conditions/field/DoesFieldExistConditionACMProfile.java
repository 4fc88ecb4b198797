/*
 * Adds no members to DoesFieldExistConditionProfile; it only carries the profile contract class
 * and the legacy auto-condition-map marker.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;

@Constrainable(contractClass = DoesFieldExistConditionProfileContract.class)
@LegacyAutoConditionMapProfile
public class DoesFieldExistConditionACMProfile extends DoesFieldExistConditionProfile {
}
