package cameramotion;

/**
 * تعريف ("Listener") لاستقبال بيانات الحركة التي يتم معالجتها “input camera motion metadata”.
 */
public interface CameraMotionListener
{

    /**
     * Called on the playback by {@link CameraMotionRenderer}
     */
    void onCameraMotion ( long timeUs, float[] rotation );

    /**
     * Called when {@link CameraMotionRenderer} is reset or disabled
     */
    void onCameraMotionReset ();

}
