/*
 * Stand-in for Kongzue DialogV3's BaseDialog: the common base of the dialogs below. It holds the
 * Android dialog each one shows; listeners receive it as the dialog they belong to.
 */
package com.kongzue.dialog.util;

import android.app.Dialog;

public abstract class BaseDialog {

    protected Dialog dialog;
}
