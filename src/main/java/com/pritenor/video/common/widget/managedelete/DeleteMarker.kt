/*
 * Declares an empty class with no members or state.
 */
package com.pritenor.video.common.widget.managedelete

class DeleteMarker
