/*
 * Callback with no arguments, run by BaseDialog.onDismiss after loading-dialog cleanup.
 */
package app.dialog;

public interface DismissListener {
    void onDismiss();
}
