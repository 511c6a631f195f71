/*
 * Opens at most one bind-phone dialog per activity. The Java-callable entry points wrap Runnable
 * callbacks as Kotlin lambdas and all lead to one private show. That show sets the dialog's skip
 * flag and callbacks, then hands the dialog to the activity's fragment manager under a fixed tag.
 */
package com.bellenor.live.ui.main.dialog

object BindPhoneDialogLauncher {

    /**
     * The tag doubles as the duplicate check, because show looks it up before adding a new dialog.
     */
    private const val TAG = "TeamBindPhoneDialog"

    @JvmStatic
    fun show(fragment: androidx.fragment.app.Fragment) {
        // requireActivity throws if the fragment is not attached to an activity.
        show(fragment.requireActivity())
    }

    @JvmStatic
    fun show(
        activity: androidx.fragment.app.FragmentActivity
    ) {
        show(
            activity = activity,
            skipAllowed = false,
            onSuccess = null,
            onSkip = null,
            onDismiss = null
        )
    }

    @JvmStatic
    fun showWithDismiss(
        activity: androidx.fragment.app.FragmentActivity,
        onDismiss: Runnable
    ) {
        show(
            activity = activity,
            skipAllowed = false,
            onSuccess = null,
            onSkip = null,
            onDismiss = { onDismiss.run() }
        )
    }

    @JvmStatic
    fun showWithSuccess(
        activity: androidx.fragment.app.FragmentActivity,
        onSuccess: Runnable
    ) {
        show(
            activity = activity,
            skipAllowed = false,
            onSuccess = { onSuccess.run() },
            onSkip = null,
            onDismiss = null
        )
    }

    /**
     * Only this entry point turns on the skip button: onSkip runs when skip is tapped, and
     * onSuccess runs after binding succeeds.
     */
    @JvmStatic
    fun showWithSkip(
        activity: androidx.fragment.app.FragmentActivity,
        onSkip: Runnable,
        onSuccess: Runnable
    ) {
        show(
            activity = activity,
            skipAllowed = true,
            onSuccess = { onSuccess.run() },
            onSkip = { onSkip.run() },
            onDismiss = null
        )
    }

    private fun show(
        activity: androidx.fragment.app.FragmentActivity,
        skipAllowed: Boolean,
        onSuccess: (() -> Unit)?,
        onSkip: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        // A finishing activity gets no dialog, and none of the callbacks are invoked.
        if (activity.isFinishing) return
        val fragmentManager = activity.supportFragmentManager
        // If a dialog with this tag is already added, repeated calls open nothing, and the
        // callbacks passed to those calls are dropped.
        if (fragmentManager.findFragmentByTag(TAG) != null) return
        TeamBindPhoneDialog().apply {
            this.skipAllowed = skipAllowed
            this.onSuccess = onSuccess
            this.onSkip = onSkip
            this.onDismiss = onDismiss
        }.show(fragmentManager, TAG)
    }
}
