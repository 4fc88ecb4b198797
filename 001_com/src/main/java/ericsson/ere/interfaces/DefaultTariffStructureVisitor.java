/*
 * A no-op adapter with an empty enter and leave method for each node kind (structure, node,
 * condition, modifier), so a visitor subclass overrides only the callbacks it needs.
 */
package ericsson.ere.interfaces;

/**
 * A {@link TariffStructureVisitor} that does nothing on any node; extend it and override what is
 * needed.
 */
public class DefaultTariffStructureVisitor implements TariffStructureVisitor {

	/**
	 * Each callback gets the node being entered or left; the throws clause lets overrides raise
	 * checked exceptions that stop the visit.
	 */
	@Override
	public void enterTariffStructure(TariffStructureNode node) throws Exception {
	}

	@Override
	public void leaveTariffStructure(TariffStructureNode node) throws Exception {
	}

	@Override
	public void enterNode(TariffStructureNode node) throws Exception {
	}

	@Override
	public void leaveNode(TariffStructureNode node) throws Exception {
	}

	@Override
	public void enterCondition(TariffStructureNode node) throws Exception {
	}

	@Override
	public void leaveCondition(TariffStructureNode node) throws Exception {
	}

	@Override
	public void enterModifier(TariffStructureNode node) throws Exception {
	}

	@Override
	public void leaveModifier(TariffStructureNode node) throws Exception {
	}
}
