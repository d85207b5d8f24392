/*
 * Declares what a per-device camera profile provides: a check for given camera settings, defaults,
 * model matching, a fallback flag, a model name, and tuning of Camera.Parameters for a preview fps
 * range. The nested helper has static model tests that work on normalized Build.MODEL strings. It
 * also owns an offscreen EGL context. Its init builds the display, config, context and a 32x32
 * pbuffer in that order, and each step needs the one before it. The methods then make the pbuffer
 * or a window surface current, swap buffers or destroy them, and EGL failures throw
 * IllegalStateException with the decoded error.
 */
package com.belritra.datacapture.core.internal.module.device.profiles.camera

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Build
import com.belritra.datacapture.core.internal.module.egl.EglErrorCodes
import com.belritra.datacapture.core.source.CameraSettings
import java.util.Locale

internal interface CameraProfile {

    fun supportsSettings(settings: CameraSettings): Boolean
    fun getDefaultSettings(): CameraDefaults
    fun matchesModel(model: String): Boolean

    fun shouldUseFallback(): Boolean

    fun getModelName(): String

    /**
     * Returns nothing, so tuning can only take effect through changes made to the passed camParams
     * object.
     */
    fun tuneParameters(
        camParams: Camera.Parameters,
        previewMaxFps: Float,
        previewMinFps: Float
    )

    internal open class EglCameraHelper {
        private val display: EGLDisplay
        private val config: EGLConfig
        private val context: EGLContext
        private val surface: EGLSurface

        companion object {
            /**
             * Passes Build.MODEL through normalizeModel so the result can be compared with the
             * lowercase tokens used by the checks below.
             */
            internal fun getDeviceModel(): String {
                return normalizeModel(Build.MODEL)
            }

            /**
             * Example: "SAMSUNG-SM-A520F " becomes "sm-a520f". Locale.ENGLISH keeps the
             * lowercasing the same whatever the device locale is.
             */
            internal fun normalizeModel(modelName: String): String {
                // Lowercase the model, strip a samsung- prefix and trim it.
                return modelName.lowercase(Locale.ENGLISH)
                    .replace("samsung-", "")
                    .trim()
            }

            /**
             * These are substring tests, so "sm-a520" also matches suffixed variants such as
             * "sm-a520f". The tokens are lowercase, so pass in the output of normalizeModel.
             */
            internal fun isSamsungA520(model: String) = model.contains("sm-a520")
            internal fun isSamsungA205(model: String) = model.contains("sm-a205")
            internal fun isSamsungA705(model: String) = model.contains("sm-a705fn")

            internal fun isSamsungN920(model: String) = model.contains("sm-n920")
            internal fun isSamsungJ3(model: String) = model.contains("sm-j3109") ||
                model.contains("sm-j320") ||
                model.contains("samsung-sm-j32")

            internal fun isSamsungJ530(model: String) = model.contains("sm-j530")
            internal fun isSamsungJ337(model: String) = model.contains("sm-j337")
            internal fun isSamsungJ737(model: String) = model.contains("sm-j737")
            internal fun isSamsungG973(model: String) = model.contains("sm-g973f")
            internal fun isSamsungT395(model: String) = model.contains("sm-t395")
            internal fun isSamsungT54(model: String) = model.contains("sm-t54")
            fun isHuaweiGra(model: String) = model.contains("huawei gra-") ||
                model.contains("ale-")

            fun isHuaweiVnsL(model: String) = model.contains("huawei vns-l")

            /**
             * Most tokens are substring tests, but "lgv34" and "vs995" must equal the whole model
             * string.
             */
            fun isLegacyLg(model: String) = model.contains("lg-f800") ||
                model.contains("lg-h91") ||
                model.contains("lg-h99") ||
                model.contains("lg-ls99") ||
                model.contains("lg-uS99") ||
                model == "lgv34" ||
                model == "vs995"

            fun isSamsungG390(model: String) = model.contains("sm-g390")
            fun isSamsungG398(model: String) = model.contains("sm-g398fn")

            internal fun isXiaomiMi8(model: String) = model.contains("mi 8")
            fun isSamsungA510(model: String) = model.contains("sm-a510")

            internal fun isSamsungG531(model: String) = model.contains("sm-g531f")
            /**
             * Any model that matches this check also matches isSamsungG390, because "sm-g390" is a
             * prefix of "sm-g390f".
             */
            internal fun isSamsungG390F(model: String) = model.contains("sm-g390f")
            internal fun isSamsungG715(model: String) = model.contains("sm-g715fn") ||
                model.contains("sm-g715u1")

            /**
             * eglGetError returns and clears the calling thread's latest EGL error. So call this
             * right after the EGL call being checked, or an earlier error may be reported under
             * the wrong message.
             */
            private fun checkEglError(msg: String) {
                val error = EGL14.eglGetError()
                if (error != EGL14.EGL_SUCCESS) {
                    throw IllegalStateException(
                        "$msg: ${EglErrorCodes.EglErrorCode
                            .fromCode(error)
                            .describe()}"
                    )
                }
            }
        }

        // Each step feeds the next: the display is needed to choose a config, the config to create
        // the context, and both to create the pbuffer. Any failure throws, so no helper is
        // returned half-built.
        init {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            if (display === EGL14.EGL_NO_DISPLAY) {
                throw IllegalStateException("unable to get EGL14 display")
            }

            // eglInitialize writes the major version into version[0] and the minor into
            // version[1]. Neither value is read afterwards.
            val version = IntArray(2)
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                throw IllegalStateException("unable to initialize EGL14")
            }

            // Choose EGL configuration for offscreen rendering
            val configAttributes = intArrayOf(
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_DEPTH_SIZE, 0,
                EGL14.EGL_STENCIL_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE
            )

            // There is one slot, so only the first config in EGL's own ranked order is kept.
            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfigs = IntArray(1)
            val configChosen = EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, configs.size, numConfigs, 0)

            // If the call fails or matches nothing, configs[0] stays null and the elvis operator
            // throws.
            config = (if (configChosen) configs[0] else null)
                ?: throw IllegalStateException("Unable to find a suitable EGLConfig")

            // Create EGL context with OpenGL ES 2.0
            val contextAttributes = intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
            )

            // EGL_NO_CONTEXT means this context shares no objects with any other context.
            context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0)
            checkEglError("eglCreateContext")

            // Create pbuffer surface for offscreen rendering
            val surfaceAttributes = intArrayOf(
                EGL14.EGL_WIDTH, 32,
                EGL14.EGL_HEIGHT, 32,
                EGL14.EGL_NONE
            )

            // The small pbuffer lets the context be made current without any window.
            surface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttributes, 0)
            checkEglError("createOffscreenSurface")
        }

        // Releases the pbuffer and context created in init. After this, makeCurrent and
        // makeCurrentSurface must not be used.
        fun destroy() {
            EGL14.eglDestroySurface(display, surface)
            EGL14.eglDestroyContext(display, context)
        }

        // Binds the pbuffer as both draw and read surface on the calling thread, and throws if EGL
        // reports an error.
        fun makeCurrent() {
            EGL14.eglMakeCurrent(display, surface, surface, context)
            checkEglError("makeCurrentWithoutSurface")
        }

        // A null surface does nothing. Otherwise the surface is destroyed on this helper's
        // display, and an error throws.
        fun destroySurface(surface: EGLSurface?) {
            surface?.let {
                EGL14.eglDestroySurface(display, it)
                checkEglError("destroySurface")
            }
        }

        // The Boolean result of eglSwapBuffers is discarded, so this method never reports a failed
        // swap.
        fun swapBuffers(surface: EGLSurface) {
            EGL14.eglSwapBuffers(display, surface)
        }

        // Unlike makeCurrent, this reports failure as false instead of throwing. Reading
        // eglGetError also clears the pending error.
        fun makeCurrentSurface(readAndWriteSurface: EGLSurface): Boolean {
            EGL14.eglMakeCurrent(display, readAndWriteSurface, readAndWriteSurface, context)
            return EGL14.eglGetError() == EGL14.EGL_SUCCESS
        }

        // Wraps the SurfaceTexture in a window surface using the config chosen in init and no
        // extra attributes. The EGL error check runs before the null check.
        fun createWindowSurface(surface: SurfaceTexture): EGLSurface {
            val windowSurface = EGL14.eglCreateWindowSurface(
                display,
                config,
                surface,
                intArrayOf(EGL14.EGL_NONE),
                0
            )
            checkEglError("createWindowSurface")

            return windowSurface ?: throw IllegalStateException("returned EGL surface is null")
        }
    }
}
