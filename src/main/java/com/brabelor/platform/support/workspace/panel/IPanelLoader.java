/*
 * Declares a single no-argument load operation for panel settings.
 */
package com.brabelor.platform.support.workspace.panel;

/**
 * 解析Panel设置
 */
public interface IPanelLoader {
    void load();
}
