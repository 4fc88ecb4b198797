package com.ericsson.ere.defs;

import com.ericsson.ere.dataset.SelectionTreeQualifier;
import com.ericsson.ere.selectiontree.statements.STQChangeEvent;
import com.ericsson.ere.selectiontree.statements.STQNotificationReceiver;

import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.interfaces.ClassProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Besides explicit registration, it listens to tariff tree changes so that profiles removed from
 * the tree give up their reference and get it back when reinserted.
 */
public class STQRepositoryImpl implements STQRepository, TreeModelListener {

	/*
	 * A map for counting references to STQs. Map holds the value of
	 * reference for every <SelectionTreeQualifier> it knows about, i.e.
	 * when registerSTQReference is called.
	 */
	private Map<SelectionTreeQualifier, Integer> myStqContainer = new HashMap<SelectionTreeQualifier, Integer>();

	/*
	 * Maps from <ClassProfile> to <SelectionTreeQualifier>.
	 */
	private Map<ClassProfile, SelectionTreeQualifier> mySTQForProfileContainer = new HashMap<ClassProfile, SelectionTreeQualifier>();

	/*
	 * A backup cache for STQ references. It keeps the STQ of profiles removed from
	 * the tree so that it can be registered again when the profile is inserted back.
	 */
	private Map<ClassProfile, SelectionTreeQualifier> mySTQForProfileBackup = new WeakHashMap<ClassProfile, SelectionTreeQualifier>();

	/*
	 *  Answers the question does particular
	 *  <SelectionTreeQualifier> exists or not.
	 */
	@Override
	public boolean exists( SelectionTreeQualifier stq ) {
		return myStqContainer.containsKey( stq );
	}

	@Override
	public void registerSTQReference( SelectionTreeQualifier stq, ClassProfile profile ) {

		// ensure this subject isn't already associated with another
		// SelectionTreeQualifier otherwise complain
		//

		if ( mySTQForProfileContainer.containsKey( profile ) )
			throw new ProfileAlreadyRegisteredSTQException( mySTQForProfileContainer.get( profile ) );

		// first pigeon hole the reference to STQ in .. making sure we know how many
		// references there are for given selection tree qualifier
		//
		int newRefCount = 1;
		Integer currentRefCount = myStqContainer.get( stq );
		if ( currentRefCount != null )
			newRefCount = currentRefCount + 1;
		// Counts start at 1 on first registration, e.g. a third profile using the same qualifier
		// moves the count from 2 to 3.
		myStqContainer.put( stq, newRefCount );

		// Now describe, that whoever is referencing this STQ .. they are the ones
		// that should be notified when SelectionTreeQualifier changes
		//

		mySTQForProfileContainer.put( profile, stq );

		// make sure all profiles having the same SelectionTreeQualifier get notified,
		// Except for the profile where change originated from

		List<STQNotificationReceiver> eventRecevierList = findProfilesReferingToSTQ( stq, profile );
		// The registering profile is excluded from the receivers, so only other profiles sharing
		// this qualifier hear of the addition.
		notifySTQChange( stq, eventRecevierList, STQChangeEvent.STQChangeType.ADDED );

	}

	@Override
	public void unregisterSTQReference( SelectionTreeQualifier stq, ClassProfile profile ) {

		// First mensure that current STQ references are OK
		//

		// no need to unregister if profile isn't an associated subject
		//

		if ( !mySTQForProfileContainer.containsKey( profile ) )
			return;

		// Make sure reference counting for the given STQ is sane,
		// if not complain
		Integer currentRefCount = myStqContainer.get( stq );
		// A profile mapped to a qualifier whose count is absent means the two maps disagree;
		// unregistering with a qualifier other than the profile's own can also land here.
		if ( currentRefCount == null )
			throw new STQNotFoundException( stq );

		// If STQ just freed is no longer referenced, purge it from repository
		//

		if ( currentRefCount == 1 ) {
			// Removing the entry at count 1 keeps exists() false for unreferenced qualifiers
			// instead of leaving a zero count.
			myStqContainer.remove( stq );
		}
		else {	// refcount had a value bigger than one, now just make it one less
			Integer newRefCount = currentRefCount - 1;
			myStqContainer.put( stq, newRefCount );
		}

		// Then release the associated subject
		//

		mySTQForProfileContainer.remove( profile );

		// To avoid setting indefinite number of listeners just leave it for the GC to cleanup
		// the profile that doesn't have an STQ reference for repository cannot
		// be posibly a notifiee any more

		// After change we're basically in the same situtation as with find + notify,
		// hence the code catch re-use
		//
		List<STQNotificationReceiver> eventRecevierList = findProfilesReferingToSTQ( stq, profile );
		// Runs after the profile is removed from the map, so the removed profile is never among
		// the receivers.
		notifySTQChange( stq, eventRecevierList, STQChangeEvent.STQChangeType.REMOVED );

	}

	/*
	 *  Derives the <SelectionTreeQualifier> reference count, i.e. how many <ClassProfile>s
	 *  use this STQ in their rating rules
	 *  @see com.ericsson.ere.defs.STQRepository#getReferenceCountFor(com.ericsson.ere.dataset.SelectionTreeQualifier)
	 */
	@Override
	public int getReferenceCountFor( SelectionTreeQualifier stq ) {

		int resultingRefCount = 0;
		Integer tempResult = myStqContainer.get( stq );
		if ( tempResult != null ) {
			resultingRefCount = tempResult;
		}

		return resultingRefCount;

	}

	/*
	 *  Find the proper <SelectionTreeQualifier> reference to <ClassProfile> subject.
	 */
	@Override
	public SelectionTreeQualifier getSTQFor( ClassProfile classProfile ) {
		return this.mySTQForProfileContainer.get( classProfile );
	}


	/* Returns a list of all other <ClassProfile>s referring to a given <SelectionTreeQualifier>,
	 *
	 */
	private List<STQNotificationReceiver> findProfilesReferingToSTQ( SelectionTreeQualifier referenceStq, ClassProfile originatingProfile ) {

		List<STQNotificationReceiver> resultProfileList = new ArrayList<STQNotificationReceiver>();

		// Every value in this map is non-null because registration always stores the given
		// qualifier, so equals() is called safely only if callers never register a null qualifier.
		Set<ClassProfile> profileSet = mySTQForProfileContainer.keySet();
		for ( ClassProfile clProfile : profileSet ) {
			if ( mySTQForProfileContainer.get( clProfile ).equals( referenceStq ) &&

			// consider only notification receivers, for all other entities
			// we an't be interested in STQ changes
			//
				clProfile instanceof STQNotificationReceiver

				// the current originator isn't interested in his/her own changes, we don't
				// need to notify him/her
				//
				&& !clProfile.equals( originatingProfile ) ) {
				resultProfileList.add( ( STQNotificationReceiver ) clProfile );
			}
		}

		return resultProfileList;

	}

	/* Creates <STQChangeEvent> and calls its <notifySTQChange> method
	 */
	private void notifySTQChange( SelectionTreeQualifier referenceSTQ, List<STQNotificationReceiver> referencedProfileList, STQChangeEvent.STQChangeType changeType ) {

		// No event object is created when nobody needs notifying.
		if ( referencedProfileList.size() > 0 ) {

			STQChangeEvent changeEvent = new STQChangeEvent( this, changeType, referenceSTQ );

			for ( STQNotificationReceiver profileReceiver : referencedProfileList ) {
				profileReceiver.notifySTQChange( changeEvent );
			}

		}
	}

	@Override
	public boolean isRepositoryEmpty() {
		// Emptiness is judged by the profile map, which holds exactly one entry per counted
		// reference.
		return this.mySTQForProfileContainer.isEmpty();
	}

	/* TreeModelListener handling
	 *
	 */
	@Override
	public void treeNodesChanged( TreeModelEvent e ) {
		/* nothing to do
		 */
	}

	@Override
	public void treeNodesInserted( TreeModelEvent e ) {
		handleAutomaticRegistrationUnregistration( e, true );
	}

	@Override
	public void treeNodesRemoved( TreeModelEvent e ) {
		handleAutomaticRegistrationUnregistration( e, false );
	}

	@Override
	public void treeStructureChanged( TreeModelEvent e ) {
	}

	private void handleAutomaticRegistrationUnregistration( TreeModelEvent e, boolean register ) {
		// The event source must be a TariffDAGModel and every child a TSElement; anything else
		// fails with a ClassCastException.
		TariffDAGModel model = ( TariffDAGModel ) e.getSource();
		Object[] children = e.getChildren();
		if ( children == null ) {
			throw new AssertionError( "Unexpected - no elements to register for." );
		}
		for ( Object child : children ) {
			handleAutomaticRegistrationUnregistration( model, ( TSElement ) child, register );
		}
	}

	private void handleAutomaticRegistrationUnregistration( TariffDAGModel model, TSElement node, boolean register ) {
		// Links are skipped and their subtrees are not walked, so a profile reached through a link
		// is neither unregistered nor restored through it.
		if ( node.isLink() ) {
			return;
		}
		ClassProfile profile = node.getClassProfile();
		if ( register ) {
			handleAutomaticRegistration( profile );
		}
		else {
			handleAutomaticUnregistration( profile );
		}
		// Descendants are processed too, since removing or inserting a node moves its whole
		// subtree.
		int cc = model.getChildCount( node );
		for ( int i = 0; i < cc; i++ ) {
			TSElement child = ( TSElement ) model.getChild( node, i );
			handleAutomaticRegistrationUnregistration( model, child, register );
		}
	}

	private void handleAutomaticUnregistration( ClassProfile profile ) {
		SelectionTreeQualifier stq = mySTQForProfileContainer.get( profile );
		if ( stq != null ) {
			unregisterSTQReferenceWithBackup( stq, profile );
		}
	}

	private void handleAutomaticRegistration( ClassProfile profile ) {
		// Only profiles previously removed from the tree are re-registered; newly inserted
		// profiles with no backup are left alone.
		if ( this.profileIsInBackup( profile ) ) {
			assert ( !this.mySTQForProfileContainer.containsKey( profile ) ) : "Profile is in backup and regular container simultaneously!";
			registerSTQReferenceFromBackup( profile );
		}
	}

	private void unregisterSTQReferenceWithBackup( SelectionTreeQualifier stq, ClassProfile profile ) {
		// The backup is written before unregistering; it is a weak map, so a profile that is later
		// discarded leaves no entry behind.
		this.mySTQForProfileBackup.put( profile, stq );
		this.unregisterSTQReference( stq, profile );
	}

	private boolean profileIsInBackup( ClassProfile profile ) {
		return this.mySTQForProfileBackup.containsKey( profile );
	}

	private void registerSTQReferenceFromBackup( ClassProfile profile ) {
		// Taking the entry out of the backup first means a second insert of the same profile will
		// not register it again.
		SelectionTreeQualifier stq = this.mySTQForProfileBackup.remove( profile );
		assert ( stq != null ) : "Called with a profile that isn't in the backup.";
		this.registerSTQReference( stq, profile );
	}

}
