/*
 * Declares an activator that adds nothing to the behavior it inherits from BaseSupportActivator.
 */
package com.brabelor.platform.support.activator;

import com.brabelor.framework.api.bundle.BaseSupportActivator;

public class PlatformSupportActivator extends BaseSupportActivator {

}
