/*
 * Stand-in for the update prompt library's display type (see com.github.b.a.a_2).
 */
package com.github.b.a.a;

public enum b_2 {
    DIALOG
}
