/*
 * Behaves exactly like DateOffsetProfile, but carries the legacy auto-condition-map marker and
 * names the generic multi-field operation contract.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;

@Constrainable(contractClass = MultiFieldOperationProfileContract.class)
@LegacyAutoConditionMapProfile
public class DateOffsetACMProfile extends DateOffsetProfile {
    
}
