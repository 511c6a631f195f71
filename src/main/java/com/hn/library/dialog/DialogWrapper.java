/*
 * Gives callers one dialog API whatever the platform level. The static factories pick a concrete
 * DialogBuilder by SDK version, the builder forwards each setter to an underlying
 * AlertDialog.Builder and returns itself for chaining, and create() or show() wraps the built
 * AlertDialog in the matching DialogWrapper subclass. On API 21 (LOLLIPOP) and up the framework
 * android.app.AlertDialog is used; below it the AppCompat AlertDialog is used. All wrapper and
 * builder constructors are private, so the factories are the only way in, and a builder always
 * yields the wrapper of its own kind.
 */
package com.hn.library.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Dialog包装类。使用该包装类可统一兼容AppCompat的AlertDialog和系统的AlertDialog
 */

public abstract class DialogWrapper {
    /**
     * Deprecated alias that returns exactly what newBuilder returns for the same context, so both
     * paths pick the same implementation.
     */
    @Deprecated
    public static DialogBuilder createBuilder(Context context) {
        return newBuilder(context);
    }

    /**
     * Alias for newBuilderWithTheme; themeResId is passed unchanged to the chosen builder's
     * constructor.
     */
    public static DialogBuilder createBuilderWithTheme(Context context, int themeResId) {
        return newBuilderWithTheme(context, themeResId);
    }

    /**
     * Chooses the implementation at run time: for example SDK_INT 19 yields an
     * AppCompatDialogBuilder, while SDK_INT 21 or higher yields a FrameworkDialogBuilder. The
     * one-argument builder constructors pass theme 0, which both AlertDialog.Builder classes treat
     * as the default alert dialog theme taken from the context.
     */
    public static DialogBuilder newBuilder(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new FrameworkDialogBuilder(context)
                : new AppCompatDialogBuilder(context);
    }

    /**
     * Same version split as newBuilder, but the given style resource becomes the dialog theme;
     * passing 0 gives the same result as newBuilder.
     */
    public static DialogBuilder newBuilderWithTheme(Context context, int themeResId) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new FrameworkDialogBuilder(context, themeResId)
                : new AppCompatDialogBuilder(context, themeResId);
    }

    /**
     * Both implementations do nothing when the dialog is not showing, so cancel or dismiss on a
     * hidden or already closed dialog has no effect and triggers no listener from that call.
     */
    public abstract void cancel();

    public abstract void dismiss();

    /**
     * whichButton is one of the DialogInterface.BUTTON_* constants; the result may be null when
     * that button was never set or before the dialog has been shown.
     */
    public abstract Button getButton(int whichButton);

    /**
     * Returns the wrapped dialog's own context, which is wrapped with the dialog theme.
     */
    @NonNull
    public abstract Context getContext2();

    /**
     * View holding focus in the dialog window, or null when nothing has focus.
     */
    @Nullable
    public abstract View getCurrentFocusView();

    @NonNull
    public abstract LayoutInflater getLayoutInflater();

    /**
     * Non-null only for dialogs built with a list, that is when items, an adapter, a cursor or
     * choice items were set on the builder.
     */
    @Nullable
    public abstract ListView getListView();

    @Nullable
    public abstract Activity getOwnerActivity();

    /**
     * Audio stream the volume keys control while the dialog has focus, read from the wrapped
     * dialog.
     */
    public abstract int getVolumeControlStream();

    @Nullable
    public abstract Window getWindow();

    public abstract boolean isShowing();

    /**
     * Shows the wrapped dialog; both builders call it from their show() right after create().
     */
    public abstract void show2();

    /**
     * Adapter over the androidx.appcompat AlertDialog; every method delegates one-to-one, with
     * cancel and dismiss adding an isShowing check.
     */
    public static class AppCompatDialogWrapper extends DialogWrapper {
        private AlertDialog dialog;

        /**
         * Private, so only AppCompatDialogBuilder.create inside this class builds one, always
         * passing the dialog its builder just created.
         */
        private AppCompatDialogWrapper(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void cancel() {
            if (this.dialog.isShowing()) {
                this.dialog.cancel();
            }

        }

        @Override
        public void dismiss() {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

        }

        @Override
        public Button getButton(int whichButton) {
            return this.dialog.getButton(whichButton);
        }

        @Override
        @NonNull
        public Context getContext2() {
            return this.dialog.getContext();
        }

        @Nullable
        @Override
        public View getCurrentFocusView() {
            return this.dialog.getCurrentFocus();
        }

        @Override
        @NonNull
        public LayoutInflater getLayoutInflater() {
            return this.dialog.getLayoutInflater();
        }

        @Nullable
        @Override
        public ListView getListView() {
            return this.dialog.getListView();
        }

        @Nullable
        @Override
        public Activity getOwnerActivity() {
            return this.dialog.getOwnerActivity();
        }

        @Override
        public int getVolumeControlStream() {
            return this.dialog.getVolumeControlStream();
        }

        @Nullable
        @Override
        public Window getWindow() {
            return this.dialog.getWindow();
        }

        @Override
        public boolean isShowing() {
            return this.dialog.isShowing();
        }

        @Override
        public void show2() {
            this.dialog.show();
        }
    }

    /**
     * Same delegation as AppCompatDialogWrapper, but over the framework android.app.AlertDialog,
     * which the factories use from API 21 on.
     */
    public static class FrameworkDialogWrapper extends DialogWrapper {
        private android.app.AlertDialog dialog;

        /**
         * Only FrameworkDialogBuilder.create calls this constructor.
         */
        private FrameworkDialogWrapper(android.app.AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void cancel() {
            if (this.dialog.isShowing()) {
                this.dialog.cancel();
            }

        }

        @Override
        public void dismiss() {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

        }

        @Override
        public Button getButton(int whichButton) {
            return this.dialog.getButton(whichButton);
        }

        @Override
        @NonNull
        public Context getContext2() {
            return this.dialog.getContext();
        }

        @Nullable
        @Override
        public View getCurrentFocusView() {
            return this.dialog.getCurrentFocus();
        }

        @NonNull
        @Override
        public LayoutInflater getLayoutInflater() {
            return this.dialog.getLayoutInflater();
        }

        @Nullable
        @Override
        public ListView getListView() {
            return this.dialog.getListView();
        }

        @Nullable
        @Override
        public Activity getOwnerActivity() {
            return this.dialog.getOwnerActivity();
        }

        @Override
        public int getVolumeControlStream() {
            return this.dialog.getVolumeControlStream();
        }

        @Nullable
        @Override
        public Window getWindow() {
            return this.dialog.getWindow();
        }

        @Override
        public boolean isShowing() {
            return this.dialog.isShowing();
        }

        @Override
        public void show2() {
            this.dialog.show();
        }
    }

    /**
     * Chainable builder contract: every setter returns the builder so calls can be strung
     * together, and create or show ends the chain. Method names mostly mirror AlertDialog.Builder;
     * setViewResource and setSingleChoiceCursor map onto the builders' setView(int) and the cursor
     * form of setSingleChoiceItems.
     */
    public interface DialogBuilder {
        /**
         * Button setters accept a null listener; a click on any of the three buttons runs the
         * listener and then closes the dialog.
         */
        DialogBuilder setNegativeButton(@StringRes int resId, DialogInterface.OnClickListener listener);

        /**
         * checkedItems may be null, meaning nothing starts checked; otherwise it must be exactly
         * as long as items.
         */
        DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener);

        DialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener);

        DialogBuilder setCustomTitle(View view);

        /**
         * Builds a new dialog from the current settings without showing it; calling it twice gives
         * two separate dialogs.
         */
        DialogWrapper create();

        DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener);

        /**
         * checkedItem is the position shown as selected at start, or -1 for none.
         */
        DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener);

        DialogBuilder setNeutralButton(@StringRes int resId, DialogInterface.OnClickListener listener);

        /**
         * labelColumn names the cursor column whose text labels each row.
         */
        DialogBuilder setSingleChoiceCursor(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener);

        /**
         * Context the builder works with, already themed for the dialog, so a view inflated from
         * it picks up the dialog theme.
         */
        @NonNull
        Context getContext();

        DialogBuilder setMessage(@StringRes int resId);

        DialogBuilder setMessage(CharSequence message);

        /**
         * attrId is a theme attribute resolved against the builder's themed context to find the
         * icon drawable.
         */
        DialogBuilder setIconAttribute(@AttrRes int attrId);

        DialogBuilder setMultiChoiceItems(@ArrayRes int resId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener);

        /**
         * Takes a layout resource id that the dialog inflates itself; setView takes a view that
         * already exists.
         */
        DialogBuilder setViewResource(int layoutResId);

        DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener);

        DialogBuilder setPositiveButton(@StringRes int resId, DialogInterface.OnClickListener listener);

        DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener);

        /**
         * The cancel listener runs only when the dialog is cancelled, for example by the back key
         * or cancel(); a dismiss listener runs on every close, cancelled or not.
         */
        DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

        /**
         * Argument order is cursor, listener, then labelColumn, unlike setSingleChoiceCursor where
         * labelColumn comes before the listener.
         */
        DialogBuilder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn);

        DialogBuilder setItems(@ArrayRes int resId, DialogInterface.OnClickListener listener);

        DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener);

        DialogBuilder setIcon(@DrawableRes int iconResId);

        DialogBuilder setIcon(Drawable drawable);

        DialogBuilder setTitle(@StringRes int resId);

        DialogBuilder setTitle(CharSequence title);

        DialogBuilder setView(View view);

        /**
         * Shortcut for create followed by show2; returns the wrapper so the caller can close the
         * visible dialog later.
         */
        DialogWrapper show();

        DialogBuilder setMultiChoiceItems(Cursor cursor, String labelColumn, String isCheckedColumn, DialogInterface.OnMultiChoiceClickListener listener);

        DialogBuilder setSingleChoiceItems(@ArrayRes int resId, int checkedItem, DialogInterface.OnClickListener listener);

        DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener);

        DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener);

        /**
         * With false, neither the back key nor a touch outside cancels the dialog.
         */
        DialogBuilder setCancelable(boolean cancelable);

        DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener);

        /**
         * The framework implementation skips this below API 17.
         */
        DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener);
    }

    /**
     * Wraps the androidx AlertDialog.Builder; the factories choose it only when SDK_INT is below
     * 21.
     */
    public static class AppCompatDialogBuilder implements DialogBuilder {
        private AlertDialog.Builder builder;

        /**
         * Theme 0 is forwarded so the builder resolves the default alert dialog theme from the
         * context.
         */
        private AppCompatDialogBuilder(@NonNull Context context) {
            this(context, 0);
        }

        private AppCompatDialogBuilder(@NonNull Context context, @StyleRes int themeResId) {
            this.builder = new AlertDialog.Builder(context, themeResId);
        }

        @Override
        public DialogBuilder setNegativeButton(@StringRes int resId, DialogInterface.OnClickListener listener) {
            this.builder.setNegativeButton(resId, listener);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            this.builder.setMultiChoiceItems(items, checkedItems, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            this.builder.setOnItemSelectedListener(listener);
            return this;
        }

        @Override
        public DialogBuilder setCustomTitle(View view) {
            this.builder.setCustomTitle(view);
            return this;
        }

        @Override
        public DialogWrapper create() {
            // Each call asks the builder for a fresh dialog and wraps it; the builder keeps its
            // settings, so it can be reused.
            return new AppCompatDialogWrapper(this.builder.create());
        }

        @Override
        public DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            this.builder.setAdapter(adapter, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
            this.builder.setSingleChoiceItems(adapter, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setNeutralButton(@StringRes int resId, DialogInterface.OnClickListener listener) {
            this.builder.setNeutralButton(resId, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceCursor(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
            // Forwards to the cursor overload of setSingleChoiceItems, which carries a different
            // name in the interface.
            this.builder.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
            return this;
        }

        @NonNull
        @Override
        public Context getContext() {
            return this.builder.getContext();
        }

        @Override
        public DialogBuilder setMessage(@StringRes int resId) {
            this.builder.setMessage(resId);
            return this;
        }

        @Override
        public DialogBuilder setMessage(CharSequence message) {
            this.builder.setMessage(message);
            return this;
        }

        @Override
        public DialogBuilder setIconAttribute(@AttrRes int attrId) {
            this.builder.setIconAttribute(attrId);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(@ArrayRes int resId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            this.builder.setMultiChoiceItems(resId, checkedItems, listener);
            return this;
        }

        @Override
        public DialogBuilder setViewResource(int layoutResId) {
            // The androidx builder always offers setView(int), so no version check is needed here,
            // unlike in the framework builder.
            this.builder.setView(layoutResId);
            return this;
        }

        @Override
        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.builder.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(@StringRes int resId, DialogInterface.OnClickListener listener) {
            this.builder.setPositiveButton(resId, listener);
            return this;
        }

        @Override
        public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.builder.setNeutralButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.builder.setOnCancelListener(listener);
            return this;
        }

        @Override
        public DialogBuilder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
            this.builder.setCursor(cursor, listener, labelColumn);
            return this;
        }

        @Override
        public DialogBuilder setItems(@ArrayRes int resId, DialogInterface.OnClickListener listener) {
            this.builder.setItems(resId, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            this.builder.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setIcon(@DrawableRes int iconResId) {
            this.builder.setIcon(iconResId);
            return this;
        }

        @Override
        public DialogBuilder setTitle(@StringRes int resId) {
            this.builder.setTitle(resId);
            return this;
        }

        @Override
        public DialogBuilder setView(View view) {
            this.builder.setView(view);
            return this;
        }

        @Override
        public DialogWrapper show() {
            // create must come before show2 because the wrapper needs the built dialog; the same
            // wrapper is returned so the caller holds the visible instance.
            DialogWrapper wrapper = this.create();
            wrapper.show2();
            return wrapper;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(Cursor cursor, String labelColumn, String isCheckedColumn, DialogInterface.OnMultiChoiceClickListener listener) {
            this.builder.setMultiChoiceItems(cursor, labelColumn, isCheckedColumn, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(@ArrayRes int resId, int checkedItem, DialogInterface.OnClickListener listener) {
            this.builder.setSingleChoiceItems(resId, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            this.builder.setOnKeyListener(listener);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.builder.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setCancelable(boolean cancelable) {
            this.builder.setCancelable(cancelable);
            return this;
        }

        @Override
        public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.builder.setItems(items, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            // No version check here, unlike the framework builder, so the listener is always
            // registered.
            this.builder.setOnDismissListener(listener);
            return this;
        }

        @Override
        public DialogBuilder setIcon(Drawable drawable) {
            this.builder.setIcon(drawable);
            return this;
        }

        @Override
        public DialogBuilder setTitle(CharSequence title) {
            this.builder.setTitle(title);
            return this;
        }
    }

    /**
     * Wraps android.app.AlertDialog.Builder; the factories pick it when SDK_INT is 21 or higher.
     */
    public static class FrameworkDialogBuilder implements DialogBuilder {
        private android.app.AlertDialog.Builder builder;

        private FrameworkDialogBuilder(@NonNull Context context) {
            this(context, 0);
        }

        private FrameworkDialogBuilder(@NonNull Context context, @StyleRes int themeResId) {
            // A themeResId of 0 lets the framework builder take its default alert dialog theme
            // from the context.
            this.builder = new android.app.AlertDialog.Builder(context, themeResId);
        }

        @Override
        public DialogBuilder setNegativeButton(@StringRes int resId, DialogInterface.OnClickListener listener) {
            this.builder.setNegativeButton(resId, listener);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            this.builder.setMultiChoiceItems(items, checkedItems, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            this.builder.setOnItemSelectedListener(listener);
            return this;
        }

        @Override
        public DialogBuilder setCustomTitle(View view) {
            this.builder.setCustomTitle(view);
            return this;
        }

        @Override
        public DialogWrapper create() {
            // Wraps the new framework dialog in a FrameworkDialogWrapper, so callers only ever see
            // the DialogWrapper API.
            return new FrameworkDialogWrapper(this.builder.create());
        }

        @Override
        public DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            this.builder.setAdapter(adapter, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
            this.builder.setSingleChoiceItems(adapter, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setNeutralButton(@StringRes int resId, DialogInterface.OnClickListener listener) {
            this.builder.setNeutralButton(resId, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceCursor(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
            this.builder.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
            return this;
        }

        @NonNull
        @Override
        public Context getContext() {
            return this.builder.getContext();
        }

        @Override
        public DialogBuilder setMessage(@StringRes int resId) {
            this.builder.setMessage(resId);
            return this;
        }

        @Override
        public DialogBuilder setMessage(CharSequence message) {
            this.builder.setMessage(message);
            return this;
        }

        @Override
        public DialogBuilder setIconAttribute(@AttrRes int attrId) {
            this.builder.setIconAttribute(attrId);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(@ArrayRes int resId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            this.builder.setMultiChoiceItems(resId, checkedItems, listener);
            return this;
        }

        @Override
        public DialogBuilder setViewResource(int layoutResId) {
            // The framework Builder.setView(int) exists only from API 21; below it the layout
            // would be skipped without notice. Because the factories create this builder only on
            // API 21 and up, the check always passes on that path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.builder.setView(layoutResId);
            }
            return this;
        }

        @Override
        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.builder.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(@StringRes int resId, DialogInterface.OnClickListener listener) {
            this.builder.setPositiveButton(resId, listener);
            return this;
        }

        @Override
        public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.builder.setNeutralButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.builder.setOnCancelListener(listener);
            return this;
        }

        @Override
        public DialogBuilder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
            this.builder.setCursor(cursor, listener, labelColumn);
            return this;
        }

        @Override
        public DialogBuilder setItems(@ArrayRes int resId, DialogInterface.OnClickListener listener) {
            this.builder.setItems(resId, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            this.builder.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setIcon(@DrawableRes int iconResId) {
            this.builder.setIcon(iconResId);
            return this;
        }

        @Override
        public DialogBuilder setTitle(@StringRes int resId) {
            this.builder.setTitle(resId);
            return this;
        }

        @Override
        public DialogBuilder setView(View view) {
            this.builder.setView(view);
            return this;
        }

        @Override
        public DialogWrapper show() {
            // Same create-then-show order as the AppCompat builder; each call builds and shows a
            // new dialog.
            DialogWrapper wrapper = this.create();
            wrapper.show2();
            return wrapper;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(Cursor cursor, String labelColumn, String isCheckedColumn, DialogInterface.OnMultiChoiceClickListener listener) {
            this.builder.setMultiChoiceItems(cursor, labelColumn, isCheckedColumn, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(@ArrayRes int resId, int checkedItem, DialogInterface.OnClickListener listener) {
            this.builder.setSingleChoiceItems(resId, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            this.builder.setOnKeyListener(listener);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.builder.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setCancelable(boolean cancelable) {
            this.builder.setCancelable(cancelable);
            return this;
        }

        @Override
        public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.builder.setItems(items, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            // The framework Builder.setOnDismissListener exists from API 17; on older levels the
            // listener is never registered. Through the factories this builder only runs on API 21
            // or higher, so the listener is always set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                this.builder.setOnDismissListener(listener);
            }
            return this;
        }

        @Override
        public DialogBuilder setIcon(Drawable drawable) {
            this.builder.setIcon(drawable);
            return this;
        }

        @Override
        public DialogBuilder setTitle(CharSequence title) {
            this.builder.setTitle(title);
            return this;
        }

    }

}
