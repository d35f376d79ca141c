/*
 * Abstract subclass of BaseFragment that adds no members of its own.
 */
package app.databinding

abstract class ExtendedFragment: BaseFragment()
