/*
 * Stand-in for bVNC's Constants: the name of the intent extra that carries a connection (its ContentValues from
 * ConnectionBean.Gen_getValues()) to RemoteCanvasActivity.
 */
package com.iiordanov.bVNC;

public class Constants {
    public static final String CONNECTION = "com.iiordanov.bVNC.CONNECTION";
}
