// Stand-in for CameraX's AudioStream.AudioStreamCallback.
package h;

public interface a_2 {
}
