/*
 * Enum whose two constants each supply, through constant-specific method bodies, the section label
 * and the add-dialog title for one kind of constraint, fields or plug-ins.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

public enum ConstraintDefinitions {
	FIELD_CONSTRAINT_DEFINITIONS {
		@Override
		public String getConstraintDefinitionLabel() {
			return "Field Constraints Definitions";
		}

		@Override
		public String getAddConstraintDialogTitle() {
			return "Add Field Constraint";
		}

	},

	PLUGIN_CONSTRAINT_DEFINITIONS {
		@Override
		public String getConstraintDefinitionLabel() {
			return "Plugin Constrainable Definitions";
		}

		@Override
		public String getAddConstraintDialogTitle() {
			return "Add Plugin Constraint";
		}
	};

	/**
	 * Every new constant must implement both abstract methods.
	 */
	public abstract String getConstraintDefinitionLabel();
	public abstract String getAddConstraintDialogTitle();
}
