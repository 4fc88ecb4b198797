/*
 * Makes every info view an Observer, so it receives changes through update calls.
 */
package com.ericsson.ere.gui.multiupdate.view;

import java.util.Observer;

public interface MultiDataUpdateInfoView extends Observer {
}
