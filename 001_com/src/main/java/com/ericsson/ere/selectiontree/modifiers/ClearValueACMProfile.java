package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;

/**
 * Will clear the value of a field.<br>
 * XML Tag: ClearValue
 * <p>Tag Field [mandatory]: the field to clear
 * <p>Tag Index [optional]: specifies the index key
 *
 */
@Constrainable(contractClass = ClearValueProfileContract.class)
@LegacyAutoConditionMapProfile
public class ClearValueACMProfile extends ClearValueProfile
{
}
