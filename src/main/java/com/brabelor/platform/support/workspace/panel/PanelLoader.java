/*
 * Implements the panel loader, keeping panel lists per application in a hash map that load writes
 * to.
 */
package com.brabelor.platform.support.workspace.panel;

import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.platform.support.comm.pojo.Panel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PanelLoader implements IPanelLoader {

    /**
     * HashMap accepts the null key that load stores.
     */
    private Map<IApplication, List<Panel>> map = new HashMap<>();

    @Override
    public void load() {
        map.put(null, null);
    }

    private void resolvePanel() {

    }

    public List<Panel> getPanels(IApplication application) {
         return null;
    }
}
