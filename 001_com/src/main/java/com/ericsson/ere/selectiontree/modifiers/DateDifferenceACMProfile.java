/*
 * Same date-difference modifier as its parent, flagged as a legacy auto-condition-map profile with
 * multi-field constraints.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;

@Constrainable(contractClass = MultiFieldOperationProfileContract.class)
@LegacyAutoConditionMapProfile
public class DateDifferenceACMProfile extends DateDifferenceProfile {

}
