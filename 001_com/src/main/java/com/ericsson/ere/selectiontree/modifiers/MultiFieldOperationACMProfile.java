/*
 * Marks the multi-field operation profile for legacy auto condition mapping, constrained by
 * MultiFieldOperationProfileContract, and adds no members.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;

@Constrainable(contractClass = MultiFieldOperationProfileContract.class)
@LegacyAutoConditionMapProfile
public class MultiFieldOperationACMProfile extends MultiFieldOperationProfile {
    
}
