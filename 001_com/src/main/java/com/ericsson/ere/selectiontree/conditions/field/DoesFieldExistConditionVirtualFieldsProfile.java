/*
 * Variant of the field-existence condition profile whose field filter also accepts virtual fields;
 * every other field passes or fails by the general filter's rules.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;

import ericsson.ere.defs.FieldDefinition;

@Constrainable(contractClass = DoesFieldExistConditionProfileContract.class)
@LegacyAutoConditionMapProfile
public class DoesFieldExistConditionVirtualFieldsProfile
       	extends DoesFieldExistConditionProfile {

	protected FieldFilter createFieldFilter() {
		return new AllowVirtualFieldFilter();
	}


	private static class AllowVirtualFieldFilter extends DoesFieldExistConditionProfile.GeneralFieldFilter {

        /**
         * Virtual fields are accepted outright, whatever the inherited filter would decide; any
         * other field gets the inherited check.
         */
        public boolean isAllowed(FieldDefinition field) {
            if (FieldOrientedPluginProfileUtil.fieldIsVirtual(field)) {
               return true;
            } else {
                return super.isAllowed(field);
            }
        }

    }
}
