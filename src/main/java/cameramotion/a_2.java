package cameramotion;

/**
 * تعريف ("Listener") لاستقبال بيانات الحركة التي يتم معالجتها “input camera motion metadata”.
 */
public interface a_2
{

    /**
     * Called on the playback by {@link CameraMotionRenderer}
     */
    void c ( long timeUs, float[] rotation );

    /**
     * Called when {@link CameraMotionRenderer} is reset or disabled
     */
    void e ();

}
