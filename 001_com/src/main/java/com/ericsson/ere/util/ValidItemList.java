package com.ericsson.ere.util;

import ericsson.ere.gui.util.ArrayListModel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

/**
 * This class presents itself as a ListModel, to be used with JLists, etc. However, it changes
 * its valid state whenever a contained item is invalid. Subclasses report changes of an item's
 * valid state through the validStateChanged method.
 * 
 * It is similar to ArrayListModel, but the items are listened to.
 * 
 * @param <T>
 *        the item type.
 */
public abstract class ValidItemList< T > extends AbstractList< T > implements ListModel
{

	public static final String	PROP_VALID	= "valid";

	/**
	 * Placeholder value; the map is used as an identity set.
	 */
	private static final Object	VALUE		= new Object();

	private ArrayListModel< T >	myList;

	/**
	 * Identity-based, so two items that are equal but are different objects are tracked
	 * separately, and an item's own equals or hashCode cannot break its tracking.
	 */
	private Map< T, Object >	myInvalidItems;

	private PropertyChangeSupport	myPropertyListeners;

	public ValidItemList()
	{
		myList = new ArrayListModel< T >();
		myInvalidItems = new IdentityHashMap< T, Object >( );
		myPropertyListeners = new PropertyChangeSupport( this );
	}

	/**
	 * Add a property listener.
	 * 
	 * @param listener
	 *        the listener
	 */
	public void addPropertyChangeListener( PropertyChangeListener listener )
	{
		myPropertyListeners.addPropertyChangeListener( listener );
	}

	/**
	 * Add a property listener.
	 * 
	 * @param name
	 *        the property
	 * @param listener
	 *        the listener
	 */
	public void addPropertyChangeListener( String name,
										   PropertyChangeListener listener )
	{
		myPropertyListeners.addPropertyChangeListener( name, listener );
	}

	/**
	 * Remove a property listener.
	 * 
	 * @param listener
	 *        the listener
	 */
	public void removePropertyChangeListener( PropertyChangeListener listener )
	{
		myPropertyListeners.removePropertyChangeListener( listener );
	}

	/**
	 * Remove a property listener.
	 * 
	 * @param name
	 *        the property
	 * @param listener
	 *        the listener
	 */
	public void removePropertyChangeListener( String name,
											  PropertyChangeListener listener )
	{
		myPropertyListeners.removePropertyChangeListener( name, listener );
	}

	/**
	 * True if all contained items are valid, false otherwise.
	 * 
	 * @return as above
	 */
	public boolean isValid( )
	{
		return myInvalidItems.isEmpty( );
	}

	/**
	 * Get a list of invalid items. This is rather expensive in that it requires a comparison of
	 * the contents of this list, to the internal invalid items map.
	 * 
	 * @return as above, a copy, and empty for none.
	 */
	public List< T > getInvalidItems( )
	{
		List< T > invalid = new ArrayList< T >( );
		for( Iterator< T > it = iterator( ); it.hasNext( ); )
		{
			T v = it.next( );
			// Walks the list, so an item held twice appears twice; output follows list order.
			if( myInvalidItems.containsKey( v ) )
				invalid.add( v );
		}
		return invalid;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getSize( )
	{
		return myList.getSize( );
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getElementAt( int index )
	{
		return get( index );
	}

	/**
	 * {@inheritDoc}
	 */
	public void addListDataListener( ListDataListener l )
	{
		myList.addListDataListener( l );
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeListDataListener( ListDataListener l )
	{
		myList.removeListDataListener( l );
	}

	/**
	 * {@inheritDoc}
	 */
	public T get( final int index )
	{
		return myList.get( index );
	}

	/**
	 * {@inheritDoc}
	 */
	public int size( )
	{
		return getSize( );
	}

	/**
	 * {@inheritDoc}
	 */
	public T set( int index, T element )
	{
		// The old item is unregistered before the new one is registered, so replacing an item with
		// itself leaves it tracked and listened to.
		T old = myList.set( index, element );
		// Unregistering removes the item from the invalid set even if the same object is still
		// elsewhere in the list.
		unregister( old );
		register( element );
		return old;
	}

	/**
	 * {@inheritDoc}
	 */
	public void add( int index, T element )
	{
		// Registered before insertion, so a validity event fires before list listeners see the new
		// item.
		register( element );
		myList.add( index, element );
	}

	/**
	 * {@inheritDoc}
	 */
	public T remove( int index )
	{
		T old = myList.remove( index );
		unregister( old );
		return old;
	}

	/**
	 * True if the given object is valid, false otherwise.
	 * 
	 * @param object
	 *        the object to test
	 * @return true if the given object is valid, false otherwise.
	 */
	abstract protected boolean isValid( T object );

	/**
	 * Register the given object for invalid state changes (from valid to invalid).
	 * 
	 * @param object
	 *        the object to register
	 */
	abstract protected void registerValidStateChangeListener( T object );

	/**
	 * Unregister the given objectfor invalid state changes.
	 * 
	 * @param object
	 *        the object to unregister, and never null;
	 * @see #registerValidStateChangeListener(Object)
	 */
	abstract protected void unregisterValidStateChangeListener( T object );

	/**
	 * Perform necessary tracking when the given item is registered.
	 * 
	 * @param item
	 *        the given item.
	 */
	protected void register( T item )
	{
		// isValid(T) is called before listening starts, so the item's initial state is caught even
		// if it never changes later.
		if( !isValid( item ) )
		{
			setInvalid( item );
		}
		registerValidStateChangeListener( item );
	}

	/**
	 * Perform necessary tracking when the given item is unregistered.
	 * 
	 * @param item
	 *        the given item.
	 */
	protected void unregister( T item )
	{
		// setValid clears the invalid entry before the listener is removed; a validity change
		// fires if this was the last invalid item.
		setValid( item );
		unregisterValidStateChangeListener( item );
	}

	/**
	 * Perform necessary tracking when the valid state of the given item changened.
	 * 
	 * @param item
	 *        the given item
	 * @param isValid
	 *        true if the item is now valid, false if it's invalid.
	 */
	protected void validStateChanged( T item, boolean isValid )
	{
		// Subclass listeners must call this; the list does not poll its items.
		if( isValid )
		{
			setValid( item );
		}
		else
		{
			setInvalid( item );
		}
	}

	private void setInvalid( T item )
	{
		// The state is sampled before and after, so PROP_VALID fires only when the whole list
		// flips, not for each item that changes.
		boolean wasValid = isValid( );
		myInvalidItems.put( item, VALUE );
		boolean isValid = isValid( );
		fireValidChangeIfNecessary( wasValid, isValid );
	}

	private void setValid( T item )
	{
		boolean wasValid = isValid( );
		myInvalidItems.remove( item );
		boolean isValid = isValid( );
		fireValidChangeIfNecessary( wasValid, isValid );
	}

	private void fireValidChangeIfNecessary( boolean wasValid, boolean isValid )
	{
		if( wasValid != isValid )
		{
			// The event carries Boolean old and new values; PropertyChangeSupport itself skips
			// events whose old and new values are equal.
			myPropertyListeners.firePropertyChange( PROP_VALID, wasValid,
					isValid );
		}
	}

}
