package com.selbenex.common.ui.interfaces

import java.io.File

/**
 * Interface to give the capabilities to provide a file output for the capture
 */
interface CameraCapturer {

    /**
     * Sets the file where the camera output would be saved
     * @param file File to be used
     */
    fun setNextCameraFile(file: File)
}
