/*
 * Stand-in for the Radaee PDF engine (a native renderer that no registry serves): the transform
 * from page space to bitmap pixels, x' = scaleX * x + x0 and y' = scaleY * y + y0.
 */
package com.radaee.pdf;

public class Matrix {

    final float scaleX;
    final float scaleY;
    final float x0;
    final float y0;

    public Matrix(float scaleX, float scaleY, float x0, float y0) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.x0 = x0;
        this.y0 = y0;
    }

    public void Destroy() {
    }
}
