/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.pritenor.player.controller

interface FacadeVideoController {
}
