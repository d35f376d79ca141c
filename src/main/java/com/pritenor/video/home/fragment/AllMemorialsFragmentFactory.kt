/*
 * Top-level factory that returns a new, argument-free AllMemorialsFragment, callable from Java as
 * AllMemorialsFragmentFactory.newInstance().
 */
@file:JvmName("AllMemorialsFragmentFactory")

package com.pritenor.video.home.fragment

fun newInstance(): AllMemorialsFragment = AllMemorialsFragment()
