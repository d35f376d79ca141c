/*
 * Empty marker interface that has no members to implement.
 */
package com.pritenor.video.common

interface ViewMarker
