package com.obriria.screens.profile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView

import androidx.core.content.ContextCompat

import com.obriria.afbilling.R
import com.obriria.log.Logger
import com.obriria.screens.utils.ImageSaver
import com.obriria.sizefactor.SizeFactorFragment

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Semaphore

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Camera2 base of the photo screen. It shows the lens chosen by cameraType in the layout's
 * AutoFitTextureView (R.id.texture) while resumed; lockFocus takes the shown frame into file,
 * unlockFocus goes back to the live preview. The listener may hear of either on any thread.
 */
abstract class CoreCamera2Fragment : SizeFactorFragment() {

    interface Listener {
        fun onOpenedCamera()
        fun onCreateCapture()
    }

    val uiScope = MainScope()

    /**
     * The flash setting; it takes effect only on a lens that has a flash.
     */
    var flashSupported = false
    var cameraType = CameraCharacteristics.LENS_FACING_BACK

    /**
     * Where the taken photo is written; one file per screen, so a retake replaces it.
     */
    val file: File by lazy {
        val name = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + "_.jpg"
        File(requireContext().getDir("chat_images", Context.MODE_PRIVATE), name)
    }

    private var listener: Listener? = null
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var hasFlash = false
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private val cameraOpenCloseLock = Semaphore(1)

    private val textureView: AutoFitTextureView?
        get() = view?.findViewById(R.id.texture)

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) =
            openCamera(texture, width, height)

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
    }

    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            try {
                createCameraPreviewSession()
            } finally {
                cameraOpenCloseLock.release()
            }
        }

        override fun onDisconnected(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            camera.close()
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            onDisconnected(camera)
            activity?.finish()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

    override fun onResume() {
        super.onResume()
        startBackgroundThread()
        val textureView = textureView ?: return
        val texture = textureView.surfaceTexture
        if (textureView.isAvailable && texture != null) {
            openCamera(texture, textureView.width, textureView.height)
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    override fun onPause() {
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }

    /**
     * Starts focusing and takes the frame now shown into file, then tells onCreateCapture. With no
     * frame to take, the preview goes on and onOpenedCamera is told instead.
     */
    fun lockFocus() {
        val session = captureSession
        val builder = previewRequestBuilder
        val frame = if (session != null && builder != null) {
            try {
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
                session.capture(builder.build(), null, backgroundHandler)
            } catch (e: CameraAccessException) {
                Logger.exception(e)
            }
            textureView?.bitmap
        } else {
            null
        }
        val handler = backgroundHandler
        if (frame == null || handler == null) {
            unlockFocus()
            return
        }
        handler.post(ImageSaver(file, frame))
        handler.post { listener?.onCreateCapture() }
    }

    /**
     * Cancels the focus lock and resumes the live preview, then tells onOpenedCamera.
     */
    fun unlockFocus() {
        val session = captureSession
        val builder = previewRequestBuilder
        if (session != null && builder != null) {
            try {
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)
                session.capture(builder.build(), null, backgroundHandler)
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
                setFlash(builder)
                session.setRepeatingRequest(builder.build(), null, backgroundHandler)
            } catch (e: CameraAccessException) {
                Logger.exception(e)
            }
        }
        listener?.onOpenedCamera()
    }

    private fun openCamera(texture: SurfaceTexture, width: Int, height: Int) {
        val activity = activity ?: return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        surfaceTexture = texture.apply { setDefaultBufferSize(width, height) }
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val cameraId = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == cameraType
            } ?: manager.cameraIdList.firstOrNull() ?: return
            hasFlash = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            if (!cameraOpenCloseLock.tryAcquire()) return
            try {
                manager.openCamera(cameraId, stateCallback, backgroundHandler)
            } catch (e: CameraAccessException) {
                cameraOpenCloseLock.release()
                throw e
            }
        } catch (e: CameraAccessException) {
            Logger.exception(e)
        }
    }

    private fun createCameraPreviewSession() {
        val device = cameraDevice ?: return
        val texture = surfaceTexture ?: return
        try {
            val surface = Surface(texture)
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder.addTarget(surface)
            previewRequestBuilder = builder
            device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    if (cameraDevice == null) return
                    captureSession = session
                    try {
                        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                        setFlash(builder)
                        session.setRepeatingRequest(builder.build(), null, backgroundHandler)
                    } catch (e: CameraAccessException) {
                        Logger.exception(e)
                    }
                    listener?.onOpenedCamera()
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    Logger.exception(IllegalStateException("Camera session configuration failed"))
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            Logger.exception(e)
        }
    }

    private fun setFlash(builder: CaptureRequest.Builder) {
        if (hasFlash) {
            builder.set(
                CaptureRequest.CONTROL_AE_MODE,
                if (flashSupported) CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH else CaptureRequest.CONTROL_AE_MODE_ON
            )
        }
    }

    private fun closeCamera() {
        cameraOpenCloseLock.acquireUninterruptibly()
        try {
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    private fun startBackgroundThread() {
        if (backgroundThread != null) return
        backgroundThread = HandlerThread("CameraBackground").also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    private fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
        } catch (e: InterruptedException) {
            Logger.exception(e)
        }
        backgroundThread = null
        backgroundHandler = null
    }
}
