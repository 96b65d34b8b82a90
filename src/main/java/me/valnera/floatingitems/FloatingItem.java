/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package me.valnera.floatingitems;

public class FloatingItem {

}
