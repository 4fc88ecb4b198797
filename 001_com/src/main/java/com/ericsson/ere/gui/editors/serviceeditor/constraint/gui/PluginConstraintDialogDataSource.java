/*
 * Supplies the constraint dialog with plugin constrainables and their contracts. Both are looked
 * up through a ConstrainableService built from the given class repository on every call.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.contract.ConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableService;
import com.ericsson.ere.constraint.entity.Constrainable;

import ericsson.ere.defs.ClassRepository;

import java.util.Collection;

public class PluginConstraintDialogDataSource implements ConstraintAddEditDialog.ConstraintDialogDataSource {

	@Override
	public Collection<Constrainable> getConstrainables(ClassRepository classRep) throws ClassNotFoundException {
		// Any ClassNotFoundException from this lookup propagates to the dialog's caller.
		ConstrainableService service = ConstrainableService.forRepository(classRep);
		return service.getConstrainablePlugins();
	}

	@Override
	public ConstrainableProfileContract getContractForConstrainable(ClassRepository repository, Constrainable constrainable) {
		ConstrainableService service = ConstrainableService.forRepository(repository);
		// The plugin's contract is wrapped, together with the repository, in the field data
		// source's AnyContextContract.
		return new FieldConstraintDialogDataSource.AnyContextContract(repository,
				service.getContractForConstrainable(constrainable));
	}

}
