/*
 * Stand-in for Kongzue DialogV3's InputInfo: carries the input type that InputDialog gives its
 * text field.
 */
package com.kongzue.dialog.util;

public class InputInfo {

    private int inputType;

    public InputInfo setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public int getInputType() {
        return inputType;
    }
}
