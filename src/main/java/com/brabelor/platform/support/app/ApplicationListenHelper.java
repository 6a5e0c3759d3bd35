/*
 * Declares a helper class that has no fields or methods.
 */
package com.brabelor.platform.support.app;

public class ApplicationListenHelper {

}
