/*
 * Creates the branch-search window for one selection tree. It sets up the window, builds the
 * search panel together with its presenter and state handler, and shows the panel as the only
 * card. Its lifetime is tied to the owner frame: discarding the owner first asks whether to close
 * the search as well, and closing the owner disposes the search. addCard and showView let further
 * cards be added and shown.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.presenter.BranchSearchSearchPresenter;
import com.ericsson.ere.gui.search.view.BranchSearchSearchView;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.RmaFrameSupport;
import ericsson.ere.gui.help.HelpSystem;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.management.ContextAwareServiceContainer;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class BranchSearchFrame extends RmaFrameSupport
{
	private JPanel myCards;
	private BranchSearchSearchView myMainView;
	
	public BranchSearchFrame(ContextAwareServiceContainer serviceContainer,
		File storage, TSTariffStructure root, BranchSearchUIContext ctx)
	{
		super("Search for branches in '" + ctx.getOwnerFrame().getTitle() + "'");
		
		HelpSystem.getInstance().enableHelpKey(this, getClass().toString());
	
		setPreferredSize(new Dimension(600, 530));
		setMinimumSize(new Dimension(600, 530));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setFrameIcon(RmaDefs.getImageIcon("find_selection.png"));
		setName("RatingRuleFrame.BranchSearch");
		
		BranchSearchStateHandler stateHandler = new BranchSearchStateHandler(
			serviceContainer.getClassRepository(), root, this, ctx);
				
		BranchSearchSearchPanel searchCard = new BranchSearchSearchPanel();
		
		myMainView = searchCard;
		
		// The presenter is only constructed; this frame keeps no reference to it.
		new BranchSearchSearchPresenter(
			searchCard, serviceContainer, storage, stateHandler);
		
		configureOwnerFrame(ctx.getOwnerFrame());
		initLayout(searchCard);
	}

	private void configureOwnerFrame(RmaFrameSupport frame)
	{
		// When the owner is about to discard, this callback lets it go ahead at once if the search
		// is already closed, and otherwise asks the user via isOkToClose.
		frame.addOkToDiscardCallback(new FrameCallback<Boolean>()
		{
			@Override
			public Boolean call(RmaFrameSupport frame)
			{
				return isClosed() || isOkToClose(frame);
			}
		});
		
		frame.addInternalFrameListener(new InternalFrameAdapter()
		{
			@Override
			public void internalFrameClosed(InternalFrameEvent e)
			{
				// When the owner closes, the search window is disposed with it, unless it is
				// already closed.
				if (!isClosed())
				{
					dispose();
				}
			}
		});
	}
	
	@Override
	public boolean isOkToDiscardChanges()
	{
		boolean yes = true;
		
		// Prompts only when the filter editor reports unsaved edits; otherwise closing goes ahead
		// without a question.
		if (myMainView.getFilterEditView().isModified())
		{
			yes = myMainView.askYesNoQuestion("The filter being edited has unsaved changes that "
				+ "will be lost. Do you want to close anyway?");
		}
		
		return yes;
	}
	
	private boolean isOkToClose(RmaFrameSupport owner)
	{
		// Asks two questions in turn: first whether to close the search together with the tree,
		// then, only on Yes, the unsaved-changes question. A No at either step makes this return
		// false.
		int result = DialogFactory.showOptionDialog(
			owner, "Closing associated branch search for '" + owner.getTitle() + "'...",
			"Closing the selection tree will close the associated branch search as well." +
			"\nClose selection tree and branch search?", new String[] {"Yes", "No"});
		
		boolean yes = (result == JOptionPane.YES_OPTION);
		
		if (yes)
		{
			yes = isOkToDiscardChanges();
		}
		
		return yes;
	}
	
	private void initLayout(JPanel filterCard)
	{
		// The frame holds just one inner container, which uses CardLayout; addCard and showView
		// add and switch cards inside that container.
		setLayout(new CardLayout());
		
		myCards = new JPanel(new CardLayout());
		addCard(filterCard, "Branch Search Filter Card");
		
		add(myCards, "Branch Search Cards");
		showView("Branch Search Filter Card");
		
		pack();
	}

	void showView(String identifier)
	{
		CardLayout cl = (CardLayout) myCards.getLayout();
		
		cl.show(myCards, identifier);
		
		myCards.requestFocus();
	}

	void addCard(JPanel resultCard, String identifier)
	{
		myCards.add(resultCard, identifier);
		
		HelpSystem.getInstance().enableHelpKey(resultCard, getClass().toString());
	}
}
