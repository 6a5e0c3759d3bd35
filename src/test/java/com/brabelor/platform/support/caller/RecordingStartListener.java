package com.brabelor.platform.support.caller;

import com.brabelor.framework.api.common.ApplicationState;
import com.brabelor.framework.api.common.pi.IApplicationListener;

/** The deploying application's start listener, as a test supplies it: records the state in a system property. */
public class RecordingStartListener implements IApplicationListener {
	public static final String PROPERTY = "caller.startListener.state";

	public void stateChenge(ApplicationState state) {
		// A system property is visible to the test even though the war runs under its own class
		// loader.
		System.setProperty(PROPERTY, state.name());
	}
}
