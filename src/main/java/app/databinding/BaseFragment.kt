/*
 * Abstract Fragment subclass with no members, used as a common base.
 */
package app.databinding

import androidx.fragment.app.Fragment

abstract class BaseFragment:Fragment()
