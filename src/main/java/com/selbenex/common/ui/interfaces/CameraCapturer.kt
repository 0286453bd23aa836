package com.selbenex.common.ui.interfaces

import java.io.File

/**
 * Interface to give the capabilities to provide a file output for the capture
 */
interface CameraCapturer {

    /**
     * The file where the camera output would be saved
     */
    var nextCameraFile: File?
}
