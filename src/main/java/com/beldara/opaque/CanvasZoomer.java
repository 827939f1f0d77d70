/*
 * Tracks the zoom level of a RemoteCanvas and rebuilds the canvas image matrix whenever that level
 * changes. resetScaling sets the starting zoom from the canvas's minimum scale and resets scroll.
 * changeZoom multiplies the current zoom, clamps it, snaps values near 1:1 to exactly 1, and
 * pushes the new matrix.
 */
package com.beldara.opaque;

import android.graphics.Matrix;

public class CanvasZoomer {
    RemoteCanvas canvas;
    float zoomFactor;
    float maximumZoom;
    /**
     * Stays 0 until resetScaling reads it from the canvas, so zooming out before that is bounded
     * only by zero.
     */
    float minimumZoom;

    /**
     * Android matrix holding the translation and scaling applied to the canvas.
     */
    private Matrix matrix;
    final static String TAG = "CanvasZoomer";

    public CanvasZoomer(RemoteCanvas canvas) {
        this.canvas = canvas;
        matrix = new Matrix();

        zoomFactor = 1.0f;
        maximumZoom = 4.0f;
    }

    public float getZoomFactor() {
        return zoomFactor;
    }

    public void resetScaling() {
        // The starting zoom is the larger of the minimum scale and 1; for example, a minimum of
        // 1.5 gives 1.5 and a minimum of 0.6 gives 1.
        minimumZoom = canvas.getMinimumScale();
        if (minimumZoom > 1.0f) {
            // Start at minimum zoom
            zoomFactor = minimumZoom;
        } else {
            // Start at 1:1.
            zoomFactor = 1.0f;
        }
        reinitCanvasMatrix();
        canvas.resetScroll();
    }

    private void reinitCanvasMatrix() {
        canvas.computeShiftFromFullToView();

        matrix.reset();
        // preTranslate followed by postScale applies the shift in unscaled canvas coordinates
        // before zooming.
        matrix.preTranslate(-canvas.getShiftX(), -canvas.getShiftY());
        matrix.postScale(zoomFactor, zoomFactor);
        canvas.setImageMatrix(matrix);
    }

    public boolean changeZoom(float scaleFactor) {
        // Clamp the new zoom and snap it to 1:1 when it lands close to it.
        float oldZoomFactor = zoomFactor;
        zoomFactor *= scaleFactor;

        // Only the bound in the direction of the gesture is enforced: shrinking checks the
        // minimum, growing checks the maximum.
        if (scaleFactor < 1.0) {
            if (zoomFactor < minimumZoom)
                zoomFactor = minimumZoom;
        } else {
            if (zoomFactor > maximumZoom)
                zoomFactor = maximumZoom;
        }
        // Snap example: zoom 0.9 times 1.1 gives 0.99, which becomes 1.0, and because 0.9 was
        // outside 0.95 to 1.05 a toast is shown; further small steps inside that band stay silent.
        if (((zoomFactor > 0.95f) && (zoomFactor < 1.0f)) || ((zoomFactor > 1.0f) && (zoomFactor < 1.05f))) {
            zoomFactor = 1.0f;
            if ((oldZoomFactor < 0.95f) || (oldZoomFactor > 1.05f)) {
                canvas.displayShortToastMessage(com.beldara.remoteClientUi.R.string.snap_one_to_one);
            }
        }
        reinitCanvasMatrix();
        return oldZoomFactor != zoomFactor;
    }
}
