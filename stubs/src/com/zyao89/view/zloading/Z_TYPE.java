/*
 * Stand-in for ZLoading's animation types (ZLoading is served by no registry here); the stand-in
 * dialog shows one plain spinner for each.
 */
package com.zyao89.view.zloading;

public enum Z_TYPE {
    DOUBLE_CIRCLE
}
