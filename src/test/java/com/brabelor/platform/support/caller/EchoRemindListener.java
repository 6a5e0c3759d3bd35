/*
 * Answers one Remind per policy, in policy order. It copies messname to mescontent, classification
 * to c_TYPE, the wkCode argument to mestype and the port map's text to c_PORT_CODE. Its only type
 * is cl_echo, mapped to its own class name.
 */
package com.brabelor.platform.support.caller;

import com.brabelor.platform.support.comm.pojo.Remind;
import com.brabelor.platform.support.comm.pojo.RemindPolicy;
import com.brabelor.platform.support.workspace.panel.IRemindPanelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The deploying application's reminder listener, as a test supplies it: one remind a policy, echoing what it got. */
public class EchoRemindListener implements IRemindPanelListener {
	public List<Remind> getReminds(List<RemindPolicy> policies, Map<String, String> map, String wkCode) {
		List<Remind> reminds = new ArrayList<Remind>();
		for (RemindPolicy policy : policies) {
			Remind remind = new Remind();
			remind.setMescontent(policy.getMessname());
			remind.setC_TYPE(policy.getClassification());
			remind.setMestype(wkCode);
			// Copying into a TreeMap sorts by key, so the text is the same whatever map type and
			// order the caller passed in.
			remind.setC_PORT_CODE(new TreeMap<String, String>(map).toString());
			reminds.add(remind);
		}
		return reminds;
	}

	public Map<String, String> getRemindType() {
		return Collections.singletonMap("cl_echo", EchoRemindListener.class.getName());
	}

	public Map<String, String> getRemindByType(String key) {
		return Collections.emptyMap();
	}

	public String reloadRemindCache() {
		return "";
	}
}
