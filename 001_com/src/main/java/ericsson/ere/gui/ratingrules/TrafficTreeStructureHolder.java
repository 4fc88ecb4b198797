/*
 * Holds a TariffStructure built from the selection tree's current XML configuration, and can
 * compute it ahead of time on a shared pool of two low-priority daemon threads.
 * prepareTreeStructure starts a background build if none is pending. getSelectionTreeStructure
 * returns that build's result, waiting for it if needed, or builds on the caller's thread when
 * nothing is cached. Any node or structure change in the tree model, or the tree component
 * switching to another model, cancels and drops the pending build, so the next request reflects
 * the edited tree.
 */
package ericsson.ere.gui.ratingrules;

import com.ericsson.ere.gui.ratingrules.SelectionTree;
import com.ericsson.ere.selectiontree.SelectionTreeNodeFactoryImpl;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.ratingrules.RatingBuilderErrorHandler;
import ericsson.ere.ratingrules.RatingRuleBuilder;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;

import org.w3c.dom.Element;

class TrafficTreeStructureHolder implements TreeModelListener
{
    private final SelectionTree mySelectionTree;
    private Future<TariffStructure> myCachedTreeStructure;
    /**
     * Static, so every holder shares the same two threads.
     */
    private static final ScheduledExecutorService myScheduler =
            Executors.newScheduledThreadPool(2, new BackgroundThreadFactory());
    private final ClassRepository myRepository;
    private final String myRatingPlan;

    TrafficTreeStructureHolder(SelectionTree tree, ClassRepository repository, String ratingPlan)
    {
        this.mySelectionTree = tree;
        this.myRepository = repository;
        this.myRatingPlan = ratingPlan;
        tree.getTreeRoot().getTreeModel().addTreeModelListener(this);
        // When the component gets a new model, the listener moves from the old model to the new
        // one, and any cached build is dropped.
        tree.getTreeComponent().addPropertyChangeListener("model", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                TreeModel oldModel = (TreeModel) evt.getOldValue();
                TreeModel newModel = (TreeModel) evt.getNewValue();
                oldModel.removeTreeModelListener(TrafficTreeStructureHolder.this);
                newModel.addTreeModelListener(TrafficTreeStructureHolder.this);
                invalidateCachedStructure();
            }
        });
    }

    TariffStructure getSelectionTreeStructure() throws Exception
    {
        // With no cached build, the structure is built on the caller's thread and is not stored,
        // so the next call builds again.
        if (myCachedTreeStructure == null)
        {
            return buildStructure();
        }
        try
        {
            return myCachedTreeStructure.get();
        }
        catch (ExecutionException ee)
        {
            // The build's own exception is rethrown in place of the ExecutionException wrapper.
            throw (Exception)ee.getCause();
        }
    }

    private void invalidateCachedStructure()
    {
        if (myCachedTreeStructure != null)
        {
            // cancel(true) interrupts a build that is still running; clearing the field lets the
            // next prepareTreeStructure submit a fresh one.
            myCachedTreeStructure.cancel(true);
            myCachedTreeStructure = null;
        }
    }

    void prepareTreeStructure()
    {
        // A pending or finished build is kept, so repeated calls do not queue duplicate work.
        if (myCachedTreeStructure != null)
        {
            return;
        }
        // Build the structure in the background so it is ready when requested.
        myCachedTreeStructure = myScheduler.submit(new Callable<TariffStructure>()
        {
            public TariffStructure call() throws Exception
            {
                return buildStructure();
            }
        });
    }

    private TariffStructure buildStructure() throws Exception
    {
        TariffDAGNode node = mySelectionTree.getTreeRoot();
        // The tree root must be a TSTariffStructure, since only that type provides the updated XML
        // configuration.
        Element root = (Element) ((TSTariffStructure) node).getUpdatedXMLConfiguration();
        // The anonymous subclass overrides finish to return the built node unchanged.
        SelectionTreeNodeFactory nodeFactory = new SelectionTreeNodeFactoryImpl(myRepository, myRatingPlan) {

			public TariffStructureNode finish(TariffStructureNode structure)
            {
                return structure;
			}
        };
        RatingRuleBuilderErrorHandler errorHandler = new RatingBuilderErrorHandler();
        RatingRuleBuilder builder = new RatingRuleBuilder(nodeFactory, errorHandler);
        return (TariffStructure) builder.buildFromElement(root, null);
    }

    public void treeNodesChanged(TreeModelEvent e)
    {
        invalidateCachedStructure();
    }

    public void treeNodesInserted(TreeModelEvent e)
    {
        invalidateCachedStructure();
    }

    public void treeNodesRemoved(TreeModelEvent e)
    {
        invalidateCachedStructure();
    }

    public void treeStructureChanged(TreeModelEvent e)
    {
        invalidateCachedStructure();
    }

    private static class BackgroundThreadFactory implements ThreadFactory
    {
        /**
         * Numbers the threads in creation order, giving names such as tree-builder-thread-0 and
         * tree-builder-thread-1.
         */
        final AtomicInteger myNum = new AtomicInteger(0);
        final ThreadGroup myGroup;

        BackgroundThreadFactory()
        {
            SecurityManager s = System.getSecurityManager();
            myGroup = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
        }

        public Thread newThread(Runnable r)
        {
            Thread t = new Thread(myGroup, r, "tree-builder-thread-" + myNum.getAndIncrement());
            // Daemon threads do not keep the JVM running on exit, and priority 3 is below the
            // normal 5, so builds yield to the GUI.
            t.setDaemon(true);
            t.setPriority(3);
            return (t);
        }

    }

}
