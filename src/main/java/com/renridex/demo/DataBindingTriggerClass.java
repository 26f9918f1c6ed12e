/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.renridex.demo;

public class DataBindingTriggerClass {
}
