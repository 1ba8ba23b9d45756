package camera.bridge;

/** A reply callback of the camera plugin, as MultiApiHandler.reply checks for it. */
public interface CallbackOwner {
}
