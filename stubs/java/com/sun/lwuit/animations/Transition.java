/*
 * Stand-in for LWUIT's Transition: held by forms, not drawn.
 */
package com.sun.lwuit.animations;

public abstract class Transition {
}
