/*
 * Gives a ShapeDrawable a radial gradient centred on its bounds, fading from color to transparent
 * over half the width.
 */
package com.selbenex.discover.ui.components;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public class BackgroundShader extends ShapeDrawable.ShaderFactory {
    int color;

    @Override
    public Shader resize(int width, int height) {
        return new RadialGradient(width/2, height/2, width/2, color, 0, Shader.TileMode.CLAMP);
    }
}
