/*
 * Declares a package-private class with no fields, constructors or methods.
 */
package com.briletec.core.components;

class EmptyComponent {

}
