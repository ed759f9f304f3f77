/*
 * A one-method callback, so a lambda can stand for it.
 */
package unnamed;

/** Told that a dialog's button was pressed. */
public interface DialogCallback {
    void onButtonClick();
}
