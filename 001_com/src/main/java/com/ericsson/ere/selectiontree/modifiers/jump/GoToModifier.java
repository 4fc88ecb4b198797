/*
 * Jumps rating to another rating plan named by a GoTo element in the modifier's XML. The
 * destination is read once at construction, and the repository is taken from the ParseContext. At
 * run time, perform asks the repository's jumper support for the destination plan and runs it as a
 * sub-execution on the same DataSet. Each target plan's identity is stored as a DataSet state for
 * the duration of its sub-execution. That marker is what detects circular jumps. After the
 * sub-execution it stops the calling execution.
 */
package com.ericsson.ere.selectiontree.modifiers.jump;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.jump.SelectionTreeDestination;
import com.ericsson.ere.selectiontree.CircularJumpException;
import com.ericsson.ere.selectiontree.NoTreeFoundException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.modifiers.ImmutableModifier;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Immutable
public final class GoToModifier extends ImmutableModifier implements
		TraceableV2 {

	/**
	 * Destination built from the GoTo child element; equals and hashCode depend on it together
	 * with the repository.
	 */
	private final SelectionTreeDestination myGoToTree;
	/**
	 * Repository whose jumper support resolves myGoToTree to a RatingPlan in perform.
	 */
	private final ClassRepository myRepository;

	public static final String TAG_GOTO = "GoTo";
	public static final String ATTR_PLAN = "Plan";
	public static final String ATTR_PROVIDER = "Provider";
	public static final String ATTR_SERVICE = "Service";

	/**
	 * Private; instances are made only through create, which rejects a null context before this
	 * runs.
	 */
	private GoToModifier(ParseContext ctx) {
		super(ctx);
		Node node = ctx.getXMLNode();

		NodeList children = node.getChildNodes();
		// Picks the GoTo element from the node's direct children.
		Element theGoToNode = XMLUtil.getNamedElement(TAG_GOTO, children);
		myGoToTree = new SelectionTreeDestination(theGoToNode);
		myRepository = ctx.getClassRepository();
	}

	/**
	 * The children argument is not read; only ctx feeds the new instance.
	 */
	public static GoToModifier create(ParseContext ctx,
			TariffStructureNode[] children) {
		if (ctx == null) {
			throw new IllegalArgumentException(
					"Argument ctx must not be null"); //$NON-NLS-1$
		}
		return new GoToModifier(ctx);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the superclass hash so that hashCode stays consistent with equals, which
		// also defers to equalsImpl first.
		int result = super.hashCodeImpl();
		result = prime * result
				+ ((myGoToTree == null) ? 0 : myGoToTree.hashCode());
		result = prime * result
				+ ((myRepository == null) ? 0 : myRepository.hashCode());

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The superclass state must match before this class's own fields are compared.
		if (obj == null || !super.equalsImpl(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		GoToModifier other = (GoToModifier) obj;

		if (myGoToTree == null) {
			if (other.myGoToTree != null) {
				return false;
			}
		} else if (!myGoToTree.equals(other.myGoToTree)) {
			return false;
		}
		if (myRepository == null) {
			if (other.myRepository != null) {
				return false;
			}
		} else if (!myRepository.equals(other.myRepository)) {
			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void perform(DataSet theData) {

		// Resolve the destination rating plan through the jumper support
		RatingPlan ratingPlan = myRepository.getJumperSupport()
				.getRatingPlan(myGoToTree);

		// A null plan means the destination could not be resolved, which ends in the
		// NoTreeFoundException below.
		if (ratingPlan != null) {
			// A state under the plan's identity means that plan is already running further up this
			// jump chain. For example, if A jumps to B and B jumps back to A, and A then jumps to
			// B again, B is still marked and the jump fails.
			if (theData.getState(ratingPlan.getIdentity()) != null) {
				throw new CircularJumpException(
						"Circular tree jump not allowed. Circular jump exist for Rating rule tree '" //$NON-NLS-1$
								+ ratingPlan.getIdentity() + "'."); //$NON-NLS-1$
			}
			// The marker must be set before execute so that nested jumps can see it.
			theData.putState(ratingPlan.getIdentity(), ratingPlan.getIdentity());
			theData.setCurrentRatingPlan(ratingPlan);
			// Current plan and provider are switched before execute so that the sub-execution
			// rates under the destination.
			theData.setCurrentServiceProvider(myGoToTree.getProviderName());

			// Start a new sub-execution
			theData.execute(ratingPlan, theData.getStartTime());

			// Reset states
			theData.removeState(ratingPlan.getIdentity());

			// Stop the current execution
			theData.stopExecution();
			return;
		}
		throw new NoTreeFoundException(
				"Error in configuration. Rating Plan missing."); //$NON-NLS-1$
		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String describeTrace(TracePoint tp) {
		// Builds a two-line trace text: the destination on the first line and the originating plan
		// on the indented second line.
		StringBuffer buf = new StringBuffer();
		buf.append("GoTo : jump to rating plan '") //$NON-NLS-1$
				.append(myGoToTree).append("' from\n"); //$NON-NLS-1$
		buf.append("       originating rating plan '") //$NON-NLS-1$
				.append(myRatingPlan).append("'"); //$NON-NLS-1$
		return buf.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTracePointInfo(TracePoint tp) {
		// No info to set
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setPreTracePointInfo(TracePoint tp) {
		// No Pre info to set
	}


}
