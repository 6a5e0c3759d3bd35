/*
 * Empty class with no fields, methods or supertype of its own.
 */
package com.brabelor.platform.support.comm.pojo;

public class PolicyPojo
{
}
