package com.ericsson.ere.gui.simulator.testgenerator;

import com.ericsson.ere.gui.simulator.SimulationDataTableModel;
import com.ericsson.ere.gui.util.UniqueId;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Row-major table of simulation rows; each row is a Vector of column values, and the model shares
 * the given Vector rather than copying it.
 */
public class GenerationDataModel
{
	private	Vector<Vector<Object>>	myData;

	/*
	 * Hold a reference here to the options instance so that we can
	 * check if the operation has been canceled in cloneModel().
	 */
	private TestCaseGenerationWizardOptions	myWizardOptions;
	
	
    GenerationDataModel(Vector<Vector<Object>> data, TestCaseGenerationWizardOptions wizardOptions)
    {
		// The caller's Vector is kept as is, so later edits through this model show up in the
		// caller's data and the reverse.
		myData = data;
		myWizardOptions = wizardOptions;
    }
    
	public Object getValueAt(int row, int col)
	{
		return myData.get(row).get(col);
	}
	
	
	public void setValueAt(Object value, int row, int col)
	{
		myData.get(row).set(col, value);
	}
	
	
	void removeRow(int row)
	{
		// Later rows shift up by one, so indices held by callers past this row become stale.
		myData.remove(row);
	}

	
	public int getRowCount()
	{
		return myData.size();
	}
	
	
	/**
	 * Returns the live backing data; mergeModels relies on this to append rows in place.
	 */
	Vector<Vector<Object>> getData()
	{
		return myData;
	}

	

	
	
	/*
	 * Clone this object n number of times.
	 */
	List<GenerationDataModel> cloneModel(int copies, boolean mergeClones)
	{
		// Each copy is cloned from this model, not from the previous copy, so every copy starts
		// from the same rows with fresh row Ids.
		List<GenerationDataModel> modelCopies = new ArrayList<GenerationDataModel>(copies);
		
		for (int i = 0; i < copies; i++)
		{
			modelCopies.add(cloneModel());
		}
		
		if (mergeClones)
		{
			/*
			 * Merge the copies if specified.
			 */
			GenerationDataModel mergedModel = mergeModels(modelCopies.toArray(new GenerationDataModel[0]));
			// After merging, the list holds only the merged model, so callers get one model whose
			// row count is copies times the original count.
			modelCopies.clear();
			modelCopies.add(mergedModel);
			return modelCopies;
		}
		else
		{
			return modelCopies;
		}
		
	}
	
	
	/*
	 * Clone all of the render data, giving each cloned row a new unique Id.
	 */
	GenerationDataModel cloneModel()
	{
		/*
		 * Check the flag that gets set when the user cancels operation.
		 */
		if (myWizardOptions.isStopped) return new GenerationDataModel(new Vector<Vector<Object>>(myData), myWizardOptions);
		
		Vector<Vector<Object>>	clonedData = null;
		
		clonedData = new Vector<Vector<Object>>();
		
		int	rowCount = myData.size();
		
		for (int row = 0; row < rowCount; row++)
		{
			/*
			 * Create a copy of the row
			 */
			int	colCount = myData.get(row).size();
			
			Vector<Object>	originalRow = myData.get(row);
			
			Vector<Object>  clonedRow = new Vector<Object>(originalRow.size());
			
			for (int col = 0; col < colCount; col++)
			{
				// Only the row Vector is new; the cell objects are shared with the original row.
				clonedRow.add(originalRow.get(col));
			}
		
			/*
			 * Add the row to the data
			 */
			clonedData.add(clonedRow);
			
			/*
			 * Create and install a unique row Id
			 */
			String	rowId = UniqueId.generate();
			
			// Replaces the copied Id so no two rows share one; assumes every row has at least
			// INDEX_OF_ROW_ID + 1 columns, or set throws.
			clonedRow.set(SimulationDataTableModel.INDEX_OF_ROW_ID, rowId);
			
			// Progress advances once per cloned row, so a run of n copies of r rows advances it n
			// times r.
			if (myWizardOptions.myProgressPanel != null) myWizardOptions.myProgressPanel.increaseProgress();
		}
		
		GenerationDataModel clonedModel = new GenerationDataModel(clonedData, myWizardOptions);
		
		return clonedModel; 
	}
	
	
	/*
	 * Merge all of the other models into this one (the first one)
	 */
	public static GenerationDataModel mergeModels(GenerationDataModel[] models)
	{
	    // The first model is changed in place and returned; an empty array throws
	    // ArrayIndexOutOfBoundsException.
	    GenerationDataModel newModel = models[0];
	    
	    for (int i = 1; i < models.length; i++)
	    {
	        // Rows are appended by reference, so the merged model shares row Vectors with the
	        // other models.
	        newModel.getData().addAll(models[i].getData());
	    }
	    
	    return newModel;
	}

}
