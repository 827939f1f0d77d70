/*
 * Stand-in for Kongzue DialogV3's OnMenuItemClickListener: called with the text and position of
 * the BottomMenu item that was picked.
 */
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {

    void onClick(String text, int index);
}
