package com.ericsson.ere.gui.multiupdate.presenter;

import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateInfoView;

/**
 * Presenter class for the Find function of Multi Data Update.
 * 
 */

public class MultiDataUpdateFindPresenter { //SUPPRESS CHECKSTYLE NON_FINAL_CLASS

    /**
     * Enum for the different type of filtering that the Find function provides.
     * ALL_BASED_ON_TAG = filter search on ALL parameters that have their variable Tag values the same as the input parameter
     * ALL_BASED_ON_PATH = filter search on ALL parameters that have a substring in their paths
     * SPECIFIC_PATHS = filter search for input parameters based on their exact path
     * SPECIFIC_TAGS = filter search for input parameters based on Arraylist of variable tags
     * BASED_ON_FILE = filter search for input parameters based on a XML file
     */
    public enum MDUFindFilterType {
        /**
         * The constant order carries no weight in this class; ordinals are not compared here.
         */
        ALL_BASED_ON_TAG, ALL_BASED_ON_PATH, SPECIFIC_PATHS, SPECIFIC_TAGS, BASED_ON_FILE
    }

    /**
     * Constructor.
     * @param infoView
     *             To point to the "Info" window
     */
    public MultiDataUpdateFindPresenter(final MultiDataUpdateInfoView infoView) {
    }

}
