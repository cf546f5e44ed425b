/*
 * Stand-in for the rate prompt library's button listener (see a_2): a(int) gets the button that
 * was clicked, one of DialogInterface's BUTTON_POSITIVE (Rate), BUTTON_NEUTRAL (Later) and
 * BUTTON_NEGATIVE (No thanks).
 */
package a.a.a;

public interface e {
    void a(int which);
}
