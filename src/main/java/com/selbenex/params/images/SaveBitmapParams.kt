/*
 * Pairs a Bitmap with a destination File.
 */
package com.selbenex.params.images

import android.graphics.Bitmap
import java.io.File

class SaveBitmapParams(
        val bitmap: Bitmap,
        val dest: File)
