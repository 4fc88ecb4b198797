package com.ericsson.ere.gui.util;

import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Can be used instead of a JPopupMenu when a list extends beyond the point of a 
 * comfortable menu size. The scrolling menu overrides JPopupMenu with arrows for
 * scrolling up and down through the list. The arrows respond to mouse hovering to  
 * scroll up or down until the mouse is moved away from the arrow button. Scroll speed
 * is customizable. It comes with defaults but can take in custom up and down arrow
 * icons instead.
 */

public class ScrollablePopupMenu extends JPopupMenu implements MouseListener {

	/** Width of items in the menu window */
	private int myWidth = 0;
	
	/** Limiting number of visible items in menu to those that comfortable fit the screen */
	protected int myMenuCapacity;
	
	/** Default for the limiting number of visible items in the menu -- if a custom number is not specified */
	public static final int DEFAULT_MENU_CAPACITY = 10;
	
	/** Slow scroll delay between steps -- in milliseconds */
	protected int myScrollSpeed;
	
	/** Fast scroll delay between steps -- in milliseconds */
	protected int myScrollFastSpeed;
	
	/** Default for the slow scroll delay -- if a custom delay is not specified */
	public static final int DEFAULT_SCROLL_SPEED = 100;
	
	/** 
	 * Default icon with a double carret for the up fast scroll button when a 
	 * user does not specify their own in the overloaded constructor. 
	 */
	public static final ImageIcon DEFAULT_SCROLL_UP_FAST_INDICATOR = RmaDefs.getImageIcon("navigate_up2_16.png");
		
	/** 
	 * Default icon with a carret for the up slow scroll button when a user does
	 * not specify their own in the overloaded constructor. 
	 */
	public static final ImageIcon DEFAULT_SCROLL_UP_INDICATOR = RmaDefs.getImageIcon("navigate_up16.png");
	
	/** 
	 * Default icon with a carret for the down slow scroll button when a user does
	 * not specify their own in the overloaded constructor. 
	 */
	public static final ImageIcon DEFAULT_SCROLL_DOWN_INDICATOR = RmaDefs.getImageIcon("navigate_down16.png");

	/** 
	 * Default icon with a double carret for the down fast scroll button when a user does
	 * not specify their own in the overloaded constructor. 
	 */
	public static final ImageIcon DEFAULT_SCROLL_DOWN_FAST_INDICATOR =
				RmaDefs.getImageIcon("navigate_down2_16.png");
		
	/** Index of the top menu item */
	protected int myTopItem;
	
	/** List of menu items all placed into the list at creation time */
	protected List<Component> myAllMenuItems = null;
	
	/** List of menu items that meet the criteria of a filter */
	protected List<Component> myFilteredItems = new ArrayList<Component>();
	
	/** Menu button for scrolling up slowly */
	protected JMenuItem myScrollUpItem;
	
	/** Menu button for scrolling down slowly */
	protected JMenuItem myScrollDownItem;
	
	/** Menu button for scrolling down fast */
	protected JMenuItem myScrollDownFastItem;
	
	/** Menu button for scrolling up fast */
	protected JMenuItem myScrollUpFastItem;
	
	/** Panel to hold the filter text field and its label */
	protected JPanel myFilterPanel;

	/** Field to type in a filter string */
	protected JTextField myFilterTextField;
	
	/** Mouse-hovering thread that executes the scrolling */
	protected ScrollThread scrollThread;

	/* Constructor with default parameters: 10, 100 */
	public ScrollablePopupMenu() {
		// The third argument, 33, is the fast scroll delay in milliseconds; there is no named
		// default for it.
		this(DEFAULT_MENU_CAPACITY, DEFAULT_SCROLL_SPEED,33,
				DEFAULT_SCROLL_UP_INDICATOR, DEFAULT_SCROLL_UP_FAST_INDICATOR,
				DEFAULT_SCROLL_DOWN_INDICATOR, DEFAULT_SCROLL_DOWN_FAST_INDICATOR);
	}

	/* Constructor with no defaults */
	public ScrollablePopupMenu(int menuCapacity, int scrollSpeed, int scrollFastSpeed,
			Icon upIndicator, Icon upFastIndicator, Icon downIndicator,
			Icon downFastIndicator) {
		myMenuCapacity = menuCapacity;
		myScrollSpeed = scrollSpeed;
		myScrollFastSpeed = scrollFastSpeed;
		myScrollUpFastItem = new JMenuItem(upFastIndicator);
		myScrollUpItem = new JMenuItem(upIndicator);
		myScrollDownItem = new JMenuItem(downIndicator);
		myScrollDownFastItem = new JMenuItem(downFastIndicator);
		// The menu listens on its own arrow items so hovering them starts and stops a
		// ScrollThread.
		myScrollUpFastItem.addMouseListener(this);
		myScrollUpItem.addMouseListener(this);
		myScrollDownItem.addMouseListener(this);
		myScrollDownFastItem.addMouseListener(this);
	}

	/***************************************************************************
	 * Shows the pop-up menu. Creates the scrolling menu when a menu item is selected.
	 * Sets the filter text box empty when the user makes a new selection outside of
	 * a previous filter.
	 * 
	 * @param invoker component that specifies the position of the menu
	 * @param x x position of the invoking component
	 * @param y y position of the invoking component
	 */
	@Override
	public void show(Component invoker, int x, int y) {
		// An empty filter result, including the state before any filtering, clears the filter text
		// so the full list is shown again.
		if (myFilteredItems.size() == 0) {
			getFilterTextField().setText("");
		}
		// The menu is rebuilt from scratch on every show, which resets scrolling to the top.
		createMenu();
		super.show(invoker, x, y);
	}

	/***************************************************************************
	 * Adds menu items to the menu list
	 */
	protected void fillMenu() {
		List<Component> menuItems = getMenuItems();
		// Because the bound is myMenuCapacity rather than myTopItem plus capacity, this only fills
		// the right window when myTopItem is 0, which createMenu guarantees.
		for (int i = myTopItem; i < myMenuCapacity && i < menuItems.size(); i++) {
			add(menuItems.get(i));
		}
	}


	/***************************************************************************
	 * Creates the scrolling menu. Populates it with scroll option buttons and the
	 * filter text field and label. Resizes and repaints the container.
	 */
	protected void createMenu() {
		List<Component> menuItems = getMenuItems();
		// myTopItem must be reset before fillMenu, which starts from it.
		myTopItem = 0;
		// getMenuItems is called before removeAll so that on first use the original children are
		// captured as the full item list.
		removeAll();
		fillMenu();
		// Arrow items are added only when the list overflows; fast up ends above slow up at the
		// top, and fast down ends last at the bottom.
		if (menuItems.size() > myMenuCapacity) {
			add(myScrollUpItem, 0);
			add(myScrollUpFastItem, 0);
			add(myScrollDownItem, -1);
			add(myScrollDownFastItem, -1);
		}
		myFilterPanel = new JPanel(new GridBagLayout());
		JLabel filterLabel = new JLabel("Search filter");
		myFilterPanel.add(filterLabel, new GridBagConstraints(0, 0, 1, 1, 1, 1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
		myFilterPanel.add(getFilterTextField(), new GridBagConstraints(0, 1, 1,
				1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 10, 5), 0, 0));
		// The filter panel is inserted at index 0, above the arrows, giving the layout filter,
		// fast up, slow up, items, slow down, fast down.
		add(myFilterPanel, 0);
		setSize(getPreferredSize());
		revalidate();
		repaint();
		// The glass pane is repainted too, since resizing a visible popup can leave stale pixels
		// behind.
		GuiServiceCenter.getInstance().getMainWindow().getGlassPane().repaint();
	}

	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension preferredSize = new Dimension();
		List<Component> menuItems = getMenuItems();
		// Height counts at most myMenuCapacity items, for example 10 rows when 40 items exist.
		for (int i = 0; i < myMenuCapacity && i < menuItems.size(); i++) {
			preferredSize.height += menuItems.get(i).getPreferredSize().height;
		}
		// myFilterPanel must already exist, so this is only valid after createMenu has run.
		preferredSize.width = Math.max(myWidth, myFilterPanel.getPreferredSize().width);
		preferredSize.height += myFilterPanel.getPreferredSize().height;
		if (menuItems.size() > myMenuCapacity) {
			// The four arrow items are assumed to share the slow up item's height.
			preferredSize.height += myScrollUpItem.getPreferredSize().height * 4;
		}
		return preferredSize;
	}

	/***************************************************************************
	 * Getter/creator method for the filter text field. Filtering happens after user
	 * inputs text
	 */
	protected JTextField getFilterTextField() {
		if (myFilterTextField == null) {
			myFilterTextField = new JTextField();
			myFilterTextField.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void changedUpdate(DocumentEvent e) {
					filter();
				}
				@Override
				public void insertUpdate(DocumentEvent e) {
					filter();
				}
				@Override
				public void removeUpdate(DocumentEvent e) {
					filter();
				}
				
				public void filter() {
					String filterString = myFilterTextField.getText();
					// A new list is built each time, so ScrollThread keeps its own reference to
					// the list from before.
					myFilteredItems = new ArrayList<Component>();
					for (Component o : myAllMenuItems) {
						// Matching is case-insensitive substring matching; every item is cast to
						// JMenuItem, so other components added to the menu would throw here.
						if(((JMenuItem)o).getText().toUpperCase().contains(filterString.toUpperCase())){
							myFilteredItems.add(o);
						}
					}
					createMenu();
					// Rebuilding the menu removes and re-adds the filter panel, so focus is
					// requested back to keep typing in the field.
					myFilterTextField.requestFocus();
												
				}
			});
		}
		return myFilterTextField;
	}

	/***************************************************************************
	 * Getter method for the menu items. If a filter string is entered, returns the
	 * items that match it; otherwise gets all items, calculates the width of the
	 * menu container on first use and returns all items.
	 */
	protected List<Component> getMenuItems() {
		// Any non-empty filter text returns the filtered list, even when it is empty.
		if (getFilterTextField().getText().length() > 0) {
			return myFilteredItems;
		}
		else{
			if (myAllMenuItems == null) {
				// The snapshot is taken once, from whatever children exist at first call; items
				// added later are never seen, and the list is fixed-size.
				myAllMenuItems = Arrays.asList(getComponents());
				for (int i = 0; i < myAllMenuItems.size(); i++) {
					// myWidth is the widest item's preferred width, used as the minimum menu
					// width.
					myWidth = Math.max(myAllMenuItems.get(i).getPreferredSize().width, myWidth);
				}
			}
			return myAllMenuItems;
		}
	}





	/***************************************************************************
	 * Creates and starts a new thread for scrolling up or down if the mouse hovers over 
	 * the arrow buttons
	 * 
	 * @param - e - mouse event
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
		// Entering a non-arrow source leaves scrollThread unchanged.
		if (e.getSource() == myScrollUpFastItem) {
			scrollThread = new ScrollThread(ScrollThread.DIRECTION_UP,
					ScrollThread.SPEED_FAST);
		} else if (e.getSource() == myScrollUpItem) {
			scrollThread = new ScrollThread(ScrollThread.DIRECTION_UP,
					ScrollThread.SPEED_SLOW);
		} else if (e.getSource() == myScrollDownItem) {
			scrollThread = new ScrollThread(ScrollThread.DIRECTION_DOWN,
					ScrollThread.SPEED_SLOW);
		} else if (e.getSource() == myScrollDownFastItem) {
			scrollThread = new ScrollThread(ScrollThread.DIRECTION_DOWN,
					ScrollThread.SPEED_FAST);
		}
	}

	/***************************************************************************
	 * Stops scrolling if the mouse hovers over a different component
	 * 
	 * @param - e - mouse event
	 */
	@Override
	public void mouseExited(MouseEvent e) {
		// Assumes a matching mouseEntered created a thread; an exit without one throws
		// NullPointerException.
		scrollThread.stopScrolling();
		scrollThread = null;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	/***************************************************************************
	 * Thread that is created when the mouse hovers over the arrow buttons and is used to
	 * alter which options are visible in the menu to allow for scrolling
	 */
	protected class ScrollThread extends Thread {
		
		// Scroll direction -- up or down
		private int myScrollDirection;
		
		// Flag for scrolling up
		public static final int DIRECTION_UP = 0;
		
		// Flag for scrolling down
		public static final int DIRECTION_DOWN = 1;
		
		// Scroll speed, slow or fast
		private int mySpeed;
		
		// Flag for scrolling slowly
		public static final int SPEED_SLOW = 2;
		
		// Flag for scrolling fast
		public static final int SPEED_FAST = 3;
		
		// Index of the top scrollable item (after the filter)
		public int myScrollableItemsTopIndex = 3;

		// Flag for determining whether to scroll or not
		private boolean scrolling;

		/* Constructor that automatically starts the thread */
		public ScrollThread(int direction, int speed) {
			myScrollDirection = direction;
			mySpeed = speed;
			start();
		}

		/* Starts the thread. Scrolling up or down depending on which button is being
		 * hovered over
		 */
		@Override
		public void run() {
			try {
				scrolling = true;
				final List<Component> menuItems = getMenuItems();
				if (myScrollDirection == DIRECTION_UP) {
					while (true) {
						if (myTopItem == 0) {
							scrolling = false;
							break;
						}
						// The menu's children and top index change on the event thread only.
						EDT.runAndWait(new Runnable() {
							public void run() {
								myTopItem--;
								// The item leaving the bottom is the one just past the window: new top
								// plus capacity.
								remove(menuItems.get(myTopItem + myMenuCapacity));

								// Removing first, then inserting at slot 3, keeps the child count
								// constant.
								add(menuItems.get(myTopItem), myScrollableItemsTopIndex);
								validate();
							}
						});
						
						if (mySpeed == SPEED_SLOW) {
							Thread.sleep(myScrollSpeed);
						} else if (mySpeed == SPEED_FAST) {
							Thread.sleep(myScrollFastSpeed);
						}
						
						if (!scrolling) {
							break;
						}
					}
				} else if (myScrollDirection == DIRECTION_DOWN) {
					while (true) {
						// Stops once the window's last row is the list's last item, for example
						// top 30 with 40 items and capacity 10.
						if (myTopItem == menuItems.size() - myMenuCapacity) {
							scrolling = false;
							break;
						}
						EDT.runAndWait(new Runnable() {
							public void run() {
								remove(menuItems.get(myTopItem));
								// The last item slot is just before the slow down arrow; inserting it before
								// incrementing myTopItem picks the item entering the window.
								add(menuItems.get(myTopItem + myMenuCapacity), myScrollableItemsTopIndex + myMenuCapacity - 1);
								myTopItem++;
								validate();
							}
						});
						
						if (mySpeed == SPEED_SLOW) {
							Thread.sleep(myScrollSpeed);
						} else if (mySpeed == SPEED_FAST) {
							Thread.sleep(myScrollFastSpeed);
						}
						
						if (!scrolling) {
							break;
						}
					}
				}
			} catch (InterruptedException x) {
				scrolling = false;
				return;
			}
		}

		/* Method to stop scrolling without interrupting thread */
		public void stopScrolling() {
			// Only sets a flag; the loop notices it after its current sleep, so at most one more
			// step happens.
			scrolling = false;
		}
	}

}
